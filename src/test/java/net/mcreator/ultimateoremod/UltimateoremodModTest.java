/*
 * Checks what loading the mod once through Host left in the shared static registries: the four ore
 * blocks and their items, each ore's configured and placed feature, one rule test type per ore,
 * the resource files per block, and the network channel. The single load in load fills the
 * registries that every test then reads. BLOCKS supplies the expected names and classes. The
 * message test adds to the mod's channel, so it changes state that the other channel test also
 * reads.
 */
package net.mcreator.ultimateoremod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.ultimateoremod.block.CoalBlockOreBlock;
import net.mcreator.ultimateoremod.block.DiamondBlockOreBlock;
import net.mcreator.ultimateoremod.block.EmeraldBlockOreBlock;
import net.mcreator.ultimateoremod.block.IronBlockOreBlock;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.fml.Host;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.IndexedMessageCodec;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UltimateoremodModTest {
	/**
	 * Maps each ore's registry path to the exact class its block must have. Its size of four is
	 * also the expected count of blocks and of rule test types.
	 */
	private static final Map<String, Class<?>> BLOCKS = Map.of("diamond_block_ore", DiamondBlockOreBlock.class, "emerald_block_ore",
			EmeraldBlockOreBlock.class, "iron_block_ore", IronBlockOreBlock.class, "coal_block_ore", CoalBlockOreBlock.class);

	@BeforeAll
	static void load() throws Exception {
		// Runs once before all tests; the tests share the static registries it fills and none
		// reloads them.
		new Host().load();
	}

	/**
	 * Builds an id in the mod's namespace, so id(name) finds the entry the mod registered under
	 * that path.
	 */
	private static ResourceLocation id(String name) {
		return new ResourceLocation(UltimateoremodMod.MODID, name);
	}

	@Test
	void loadingRegistersEachOreBlockWithItsItemInBuildingBlocks() {
		// Allows no block beyond the four.
		assertEquals(BLOCKS.size(), ForgeRegistries.BLOCKS.entries().size());
		// Equal key sets mean every block id has an item of the same id, and no item lacks a
		// block.
		assertEquals(ForgeRegistries.BLOCKS.entries().keySet(), ForgeRegistries.ITEMS.entries().keySet());
		BLOCKS.forEach((name, type) -> {
			Block block = ForgeRegistries.BLOCKS.entries().get(id(name));
			// assertSame on the class demands that exact class, not a subclass.
			assertSame(type, block.getClass(), name);
			BlockItem item = (BlockItem) ForgeRegistries.ITEMS.entries().get(id(name));
			// The item must place this very block instance, not another one of the same class.
			assertSame(block, item.block, name);
			assertSame(CreativeModeTab.f_40749_, item.tab, name);
		});
	}

	@Test
	void eachFeatureVeinsItsOwnBlockWithTheSizeCountAndHeightsItSets() {
		// Each expected string joins the configuration's toString with the placement list, which
		// prints its modifiers in order. Coal, for example, reads size 16, count 10, in square,
		// heights 0 to 64, then biome. Coal is the only ore whose size and count differ.
		// Reordering the modifiers changes the string and fails the check.
		Map<String, String> values = Map.of("diamond_block_ore", "size 5 [count 5, in square, height 0..16, biome]", "emerald_block_ore",
				"size 5 [count 5, in square, height 0..25, biome]", "iron_block_ore", "size 10 [count 10, in square, height 0..44, biome]",
				"coal_block_ore", "size 16 [count 10, in square, height 0..64, biome]");
		values.forEach((name, expected) -> {
			ConfiguredFeature<?, ?> configured = FeatureUtils.CONFIGURED_FEATURES.entries().get(id(name));
			// Each ore has its own Feature, registered in FEATURES under the ore's id, and the
			// configured feature must use that one.
			assertSame(ForgeRegistries.FEATURES.entries().get(id(name)), configured.feature(), name);
			// The vein places the default state of the block that has the same id.
			assertSame(ForgeRegistries.BLOCKS.entries().get(id(name)).m_49966_(), ((OreConfiguration) configured.config()).state, name);
			// The placed feature must hold this same configured feature, not a copy.
			assertSame(configured, PlacementUtils.PLACED_FEATURES.entries().get(id(name)).feature().value(), name);
			assertEquals(expected, configured.config() + " " + PlacementUtils.PLACED_FEATURES.entries().get(id(name)).placement(), name);
		});
	}

	@Test
	void commonSetupRegistersEachFeaturesRuleTestWhichAcceptsOnlyStone() {
		// Requires exactly one rule test type per ore and no others.
		assertEquals(BLOCKS.size(), Registry.f_122861_.entries().size());
		for (String name : BLOCKS.keySet()) {
			// Each type is registered under the ore's name plus _match. decode gets null because
			// the codec must ignore its input and return the one shared rule test, which the next
			// line checks by identity.
			RuleTest test = Registry.f_122861_.entries().get(id(name + "_match")).m_74324_().decode(null);
			assertSame(((OreConfiguration) FeatureUtils.CONFIGURED_FEATURES.entries().get(id(name)).config()).target, test, name);
			// The default state of f_50069_ must pass, while air and the ore's own block must
			// fail.
			assertTrue(test.m_7715_(Blocks.f_50069_.m_49966_(), new Random()), name);
			assertFalse(test.m_7715_(Blocks.AIR.m_49966_(), new Random()), name);
			assertFalse(test.m_7715_(ForgeRegistries.BLOCKS.entries().get(id(name)).m_49966_(), new Random()), name);
		}
	}

	@Test
	void eachRegisteredBlockHasItsBlockstateItemModelAndLootTable() {
		// For each registered block's path, the blockstate, item model and block loot table JSON
		// must be on the class path. A failure names the missing resource, e.g.
		// assets/ultimateoremod/blockstates/coal_block_ore.
		for (ResourceLocation id : ForgeRegistries.BLOCKS.entries().keySet())
			for (String resource : List.of("assets/ultimateoremod/blockstates/", "assets/ultimateoremod/models/item/", "data/ultimateoremod/loot_tables/blocks/"))
				assertNotNull(getClass().getClassLoader().getResource(resource + id.m_135815_() + ".json"), resource + id.m_135815_());
	}

	/**
	 * Two distinct empty message types, so the channel's entries can be told apart by class.
	 */
	private record Ping() {
	}

	private record Pong() {
	}

	@Test
	void addNetworkMessageRegistersMessagesInCallOrderOnTheModChannel() {
		// The handlers are kept in variables so the assertions below can check that the channel
		// stores these very objects.
		BiConsumer<Ping, FriendlyByteBuf> encoder = (message, buffer) -> {
		};
		Function<FriendlyByteBuf, Ping> decoder = buffer -> new Ping();
		BiConsumer<Ping, Supplier<NetworkEvent.Context>> consumer = (message, context) -> {
		};
		// Registration order sets the index: Ping, registered first, gets 0 and Pong gets 1.
		UltimateoremodMod.addNetworkMessage(Ping.class, encoder, decoder, consumer);
		UltimateoremodMod.addNetworkMessage(Pong.class, (message, buffer) -> {
		}, buffer -> new Pong(), (message, context) -> {
		});
		SimpleChannel channel = UltimateoremodMod.PACKET_HANDLER;
		assertEquals(id("ultimateoremod"), channel.name);
		// Requires exactly indices 0 and 1, so loading must not have registered any message of its
		// own.
		assertEquals(List.of(0, 1), List.copyOf(channel.messages.keySet()));
		IndexedMessageCodec.MessageHandler<?> ping = channel.messages.get(0);
		assertSame(Ping.class, ping.messageType);
		assertSame(encoder, ping.encoder);
		assertSame(decoder, ping.decoder);
		assertSame(consumer, ping.messageConsumer);
		assertSame(Pong.class, channel.messages.get(1).messageType);
	}

	@Test
	void theChannelAcceptsOnlySidesOfTheSameProtocolVersion() {
		SimpleChannel channel = UltimateoremodMod.PACKET_HANDLER;
		// Version 1 must be accepted from both client and server, and version 2 refused on either
		// side.
		assertTrue(channel.acceptsClient("1") && channel.acceptsServer("1"));
		assertFalse(channel.acceptsClient("2") || channel.acceptsServer("2"));
	}
}
