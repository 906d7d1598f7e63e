/*
 * Loads the mod once through a shared Host and then checks world generation. One test checks which
 * placed features a biome's ore step receives. Another runs the features over a stone chunk and
 * checks where ore ends up. The overworld test cuts a gap into the stone, generates with a fixed
 * seed and compares each ore's highest y with its placement's top. The nether test expects no ore
 * even though the biome still lists the features.
 */
package net.mcreator.ultimateoremod.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.ultimateoremod.UltimateoremodMod;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UltimateoremodModFeaturesTest {
	/**
	 * One Host serves all tests, since loadBiome runs on the instance that loaded the mod.
	 */
	private static final Host HOST = new Host();

	@BeforeAll
	static void load() throws Exception {
		HOST.load();
	}

	@Test
	void biomeLoadingAddsTheFourPlacedOreFeatures() {
		BiomeLoadingEvent desert = HOST.loadBiome(new ResourceLocation("minecraft:desert"));
		// List equality, so the ore step must hold exactly the registered placed features, in
		// registration order, and nothing else.
		assertEquals(List.copyOf(PlacementUtils.PLACED_FEATURES.entries().values()),
				desert.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).stream().map(Holder::value).toList());
	}

	@Test
	void anOverworldChunkGetsEachOreOnlyInStoneWithinItsHeights() {
		ServerLevel level = Host.stoneChunk(Level.f_46428_);
		// Clears the four layers y 8 to 11. Every ore's range starts at 0 and reaches at least 16,
		// so each has a band of air to miss.
		level.blocks.keySet().removeIf(pos -> pos.y() >= 8 && pos.y() < 12);
		// Counted after the gap is cut, so the size check below sees only ore that replaces stone.
		int stone = level.blocks.size();
		// Seed 1 keeps the veins, and so the checked heights, the same on every run.
		Host.generate(level, HOST.loadBiome(new ResourceLocation("minecraft:plains")), new Random(1));
		// ore set on air, in the gap or outside the chunk, would add blocks
		assertEquals(stone, level.blocks.size());
		Map<ResourceLocation, IntSummaryStatistics> ores = Host.oreHeights(level);
		Map.of("diamond_block_ore", 16, "emerald_block_ore", 25, "iron_block_ore", 44, "coal_block_ore", 64).forEach((name, top) -> {
			IntSummaryStatistics heights = ores.get(new ResourceLocation(UltimateoremodMod.MODID, name));
			assertNotNull(heights, name);
			// a vein reaches one block past the height its placement picked
			assertTrue(heights.getMax() <= top + 1, name + " up to y " + heights.getMax());
		});
	}

	@Test
	void aNetherChunkGetsNoOre() {
		ServerLevel level = Host.stoneChunk(Level.f_46429_);
		BiomeLoadingEvent netherWastes = HOST.loadBiome(new ResourceLocation("minecraft:nether_wastes"));
		// The nether biome still gets all four features, so the empty result below is not caused
		// by the features missing from the biome.
		assertEquals(4, netherWastes.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).size());
		Host.generate(level, netherWastes, new Random(1));
		assertEquals(Map.of(), Host.oreHeights(level));
	}
}
