// Stand-in for the Forge 40 loader and the Minecraft 1.18.2 server, in the part they play for a mod: finds the mod
// through its META-INF/mods.toml and annotations, constructs it, posts the registry and common setup events, loads
// a few biomes and generates one chunk of the overworld and one of the nether, printing what came of it.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryEvent;

import org.tomlj.Toml;

public class Host {
	public final IEventBus modBus = new EventBus();
	public final IEventBus forgeBus = new EventBus();

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		host.load();
		ForgeRegistries.BLOCKS.entries().forEach((id, block) -> System.out.println("block " + id + ": " + block.getClass().getSimpleName()));
		ForgeRegistries.ITEMS.entries().forEach((id, item) -> System.out.println("item " + id + ": "
				+ (item instanceof BlockItem blockItem ? "block " + idOf(ForgeRegistries.BLOCKS.entries(), blockItem.block) + ", " : "") + "tab " + item.tab));
		ForgeRegistries.FEATURES.entries().forEach((id, feature) -> System.out.println("feature " + id + ": " + feature.getClass().getSimpleName()));
		FeatureUtils.CONFIGURED_FEATURES.entries().forEach((id, configured) -> System.out.println("configured feature " + id + ": " + configured.config()));
		PlacementUtils.PLACED_FEATURES.entries().forEach((id, placed) -> System.out.println("placed feature " + id + ": " + placed.placement()));
		Registry.f_122861_.entries().keySet().forEach(id -> System.out.println("rule test type " + id));

		Map<String, BiomeLoadingEvent> biomes = new LinkedHashMap<>();
		for (String biome : List.of("minecraft:plains", "minecraft:desert", "minecraft:nether_wastes")) {
			biomes.put(biome, host.loadBiome(new ResourceLocation(biome)));
			System.out.println("biome " + biome + " underground ores: " + biomes.get(biome).getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES)
					.stream().map(feature -> idOf(PlacementUtils.PLACED_FEATURES.entries(), feature.value())).toList());
		}
		Random random = new Random(1);
		for (Map.Entry<ResourceKey<Level>, String> chunk : List.of(Map.entry(Level.f_46428_, "minecraft:plains"), Map.entry(Level.f_46429_, "minecraft:nether_wastes"))) {
			ServerLevel level = stoneChunk(chunk.getKey());
			generate(level, biomes.get(chunk.getValue()), random);
			Map<ResourceLocation, IntSummaryStatistics> ores = oreHeights(level);
			System.out.println("chunk of " + chunk.getKey() + " in " + chunk.getValue() + ": " + (ores.isEmpty() ? "no ore" : ores.size() + " ores"));
			ores.forEach((id, heights) -> System.out.println("  " + id + ": " + heights.getCount() + " blocks, y " + heights.getMin() + ".." + heights.getMax()));
		}
	}

	/**
	 * Finds the mod whose id its META-INF/mods.toml gives, in the folder or jar holding that file, constructs it with
	 * the mod bus as its context, registers its subscribers on their buses, then posts the registry events (blocks,
	 * items, features) and common setup on the mod bus.
	 */
	public void load() throws Exception {
		URI modsToml = Host.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		String modId;
		try (InputStream in = modsToml.toURL().openStream()) {
			modId = Toml.parse(in).getArray("mods").getTable(0).getString("modId");
		}
		if (modsToml.getScheme().equals("jar"))
			FileSystems.newFileSystem(modsToml, Map.of());
		Path root = Path.of(modsToml).getParent().getParent();
		FMLJavaModLoadingContext.begin(modBus);
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace('/', '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader());
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					type.getDeclaredConstructor().newInstance();
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
			}
		}
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		modBus.post(new FMLCommonSetupEvent());
	}

	public BiomeLoadingEvent loadBiome(ResourceLocation name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(name);
		forgeBus.post(event);
		return event;
	}

	/**
	 * A chunk at the world's origin, of stone from y 0 to 127.
	 */
	public static ServerLevel stoneChunk(ResourceKey<Level> dimension) {
		ServerLevel level = new ServerLevel(dimension);
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 128; y++)
				for (int z = 0; z < 16; z++)
					level.setBlock(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_());
		return level;
	}

	/**
	 * Places each underground ore feature of the biome in the chunk at the world's origin.
	 */
	public static void generate(ServerLevel level, BiomeLoadingEvent biome, Random random) {
		for (Holder<PlacedFeature> feature : biome.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES))
			feature.value().place(level, random, new BlockPos(0, 0, 0));
	}

	/**
	 * The heights of each registered block found in the level, for those found at all.
	 */
	public static Map<ResourceLocation, IntSummaryStatistics> oreHeights(ServerLevel level) {
		Map<ResourceLocation, IntSummaryStatistics> ores = new LinkedHashMap<>();
		ForgeRegistries.BLOCKS.entries().forEach((id, block) -> {
			IntSummaryStatistics heights = level.blocks.entrySet().stream().filter(entry -> entry.getValue().m_60734_() == block)
					.mapToInt(entry -> entry.getKey().y()).summaryStatistics();
			if (heights.getCount() > 0)
				ores.put(id, heights);
		});
		return ores;
	}

	private static <T> ResourceLocation idOf(Map<ResourceLocation, T> entries, T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().orElseThrow().getKey();
	}
}
