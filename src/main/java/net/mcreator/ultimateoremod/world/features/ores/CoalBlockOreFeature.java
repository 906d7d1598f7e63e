/*
 * Defines the coal ore feature and builds its configured and placed variants when the feature
 * register asks for it. feature() fills the three static fields, which placedFeature() later hands
 * to the biome handler. Placement itself is limited to levels whose key is in generate_dimensions,
 * and a nested rule test decides which existing blocks the vein may replace.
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

public class CoalBlockOreFeature extends OreFeature {

    /**
     * Static holders start null and are set only by feature(), so reading them earlier yields
     * null.
     */
    public static CoalBlockOreFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new CoalBlockOreFeature();
        // Calls COAL_BLOCK_ORE.get(), so this supplier requires the block register to have run
        // first; 16 is the OreConfiguration size for this vein.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("ultimateoremod:coal_block_ore", FEATURE, new OreConfiguration(
                CoalBlockOreFeatureRuleTest.INSTANCE,
                UltimateoremodModBlocks.COAL_BLOCK_ORE.get().m_49966_(),
                16));
        // Placement modifiers applied in list order: a CountPlacement built from 10,
        // InSquarePlacement, a HeightRangePlacement with anchors 0 and 64, then BiomeFilter.
        PLACED_FEATURE = PlacementUtils.m_206509_("ultimateoremod:coal_block_ore", CONFIGURED_FEATURE, List.of(
                CountPlacement.m_191628_(10),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)),
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    /**
     * Returns null if called before feature(), which is why the biome handler depends on
     * registration order.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Left null, which the biome handler treats as generating in every biome.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;
    /**
     * Holds a single level key; any level whose key is absent gets no coal ore from this feature.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public CoalBlockOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // Returns false without delegating when the key obtained from the context's level is not
        // in generate_dimensions; otherwise OreFeature's own logic runs unchanged.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        return super.m_142674_(context);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class CoalBlockOreFeatureRuleTest extends RuleTest {
        /**
         * One shared instance, which the unit codec always returns, so decoding never creates a
         * second test.
         */
        static final CoalBlockOreFeatureRuleTest INSTANCE = new CoalBlockOreFeatureRuleTest();
        private static final Codec<CoalBlockOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
        private static final RuleTestType<CoalBlockOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Registers the rule-test type during common setup under the coal-specific "_match"
            // name, so the type returned by m_7319_ has a registry entry.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("ultimateoremod:coal_block_ore_match"), CUSTOM_MATCH);
        }

        /**
         * Filled lazily on the first match call rather than at construction.
         */
        private List<Block> base_blocks = null;

        /**
         * A block state matches only when its block is in base_blocks, which holds exactly one
         * block; the random source is not consulted.
         */
        public boolean m_7715_(BlockState blockAt, Random random) {
            if (base_blocks == null)
                base_blocks = List.of(Blocks.f_50069_);
            return base_blocks.contains(blockAt.m_60734_());
        }

        /**
         * Reports the same CUSTOM_MATCH object that init registers.
         */
        protected RuleTestType<?> m_7319_() {
            return CUSTOM_MATCH;
        }
    }
}
