/*
 * Places the mod's iron block ore into matching host blocks during world generation, restricted to
 * one dimension. Calling feature() creates the feature and registers a configured and a placed
 * feature from it under one name. All three are stored in static fields that placedFeature() later
 * reads. At generation time the override checks the level's dimension key before deferring to
 * OreFeature. The nested rule test chooses which blocks the ore may replace, and its type is
 * registered on the mod bus at common setup.
 */
package net.mcreator.ultimateoremod.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.ultimateoremod.init.UltimateoremodModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class IronBlockOreFeature extends OreFeature {
	/**
	 * Null until feature() runs; that call then fills the configured and placed holders, in that
	 * order.
	 */
	public static IronBlockOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new IronBlockOreFeature();
		// Combines the nested rule test with the ore block's default state; the third
		// OreConfiguration argument, 10, is the vein size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("ultimateoremod:iron_block_ore", FEATURE,
				new OreConfiguration(IronBlockOreFeatureRuleTest.INSTANCE,
						UltimateoremodModBlocks.IRON_BLOCK_ORE.get().m_49966_(), 10));
		// Modifiers run in order: CountPlacement repeats the origin 10 times, InSquarePlacement
		// spreads each copy, HeightRangePlacement chooses a height between anchors 0 and 44, and
		// BiomeFilter removes positions in unsuitable biomes. It depends on CONFIGURED_FEATURE
		// having been assigned just above.
		PLACED_FEATURE = PlacementUtils.m_206509_("ultimateoremod:iron_block_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(44)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives null before feature() has run, because only feature() assigns PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public final static Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * The placement override accepts only this one level key; veins are skipped in every other
	 * dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public IronBlockOreFeature() {
		// Supplies OreFeature with the OreConfiguration codec for serializing this feature's
		// configuration.
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Runs OreFeature's vein placement only after the dimension check succeeds; false above
		// signals nothing was placed.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class IronBlockOreFeatureRuleTest extends RuleTest {
		/**
		 * The unit codec always yields this one instance, so the rule test holds no per-use data.
		 */
		static final IronBlockOreFeatureRuleTest INSTANCE = new IronBlockOreFeatureRuleTest();
		private static final Codec<IronBlockOreFeatureRuleTest> CODEC = Codec
				.unit(() -> IronBlockOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<IronBlockOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH on the rule-test type registry as iron_block_ore_match during
			// common setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("ultimateoremod:iron_block_ore_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Created on the first match call and kept for all following calls.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Does not use the random source; a candidate matches only if its block is in base_blocks,
		 * a single-entry list here.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Returns the registered type, which ties this rule test to its codec.
			return CUSTOM_MATCH;
		}
	}
}
