/*
 * Defines the diamond ore feature in the same shape as the coal one but with a smaller, rarer
 * vein. feature() builds the feature, its configured form and its placed form, storing all three
 * in static fields that placedFeature() and the biome handler read afterwards. Placement is
 * blocked outside the level keys in generate_dimensions, and a nested rule test limits which
 * blocks a vein may replace.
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

public class DiamondBlockOreFeature extends OreFeature {

    /**
     * All three holders stay null until the feature register invokes feature().
     */
    public static DiamondBlockOreFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new DiamondBlockOreFeature();
        // Needs DIAMOND_BLOCK_ORE already registered because of the get() call; 5 is the
        // OreConfiguration size, against 16 in the coal version.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("ultimateoremod:diamond_block_ore", FEATURE, new OreConfiguration(
                DiamondBlockOreFeatureRuleTest.INSTANCE,
                UltimateoremodModBlocks.DIAMOND_BLOCK_ORE.get().m_49966_(),
                5));
        // Modifiers run in this order: a CountPlacement built from 5, InSquarePlacement, a
        // HeightRangePlacement with anchors 0 and 16, and BiomeFilter last, giving a narrower
        // height band and lower count than the coal version's 10 and 0 to 64.
        PLACED_FEATURE = PlacementUtils.m_206509_("ultimateoremod:diamond_block_ore", CONFIGURED_FEATURE, List.of(
                CountPlacement.m_191628_(5),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(16)),
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    /**
     * Yields null before feature() has run, so the biome handler must fire after feature
     * registration.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Null here means the biome handler adds diamond ore to every biome.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;
    /**
     * Contains one level key; placement in any other level returns false early.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public DiamondBlockOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // The dimension check runs before OreFeature does any work, so excluded levels cost
        // nothing beyond the lookup.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class DiamondBlockOreFeatureRuleTest extends RuleTest {
        /**
         * Singleton shared by OreConfiguration and the codec, so identity comparisons against
         * INSTANCE stay valid.
         */
        static final DiamondBlockOreFeatureRuleTest INSTANCE = new DiamondBlockOreFeatureRuleTest();
        private static final Codec<DiamondBlockOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
        private static final RuleTestType<DiamondBlockOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Registered at common setup under a "_match" name distinct from the coal one, since
            // each name in a registry can hold only one entry.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("ultimateoremod:diamond_block_ore_match"), CUSTOM_MATCH);
        }

        /**
         * Initialised on the first call to m_7715_, not in the constructor.
         */
        private List<Block> base_blocks = null;

        /**
         * Returns true only when the tested state's block equals the single entry in base_blocks;
         * the Random argument is ignored.
         */
        public boolean m_7715_(BlockState blockAt, Random random) {
            if (base_blocks == null)
                base_blocks = List.of(Blocks.f_50069_);
            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Must return the instance registered in init so the rule test's type resolves to a
         * registered entry.
         */
        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }
    }
}
