/*
 * Registers the ore features and remembers, for each, the generation stage, the biome set and a
 * supplier of its placed feature. Each register call adds one record to FEATURE_REGISTRATIONS and
 * queues the feature supplier in the deferred register. On every BiomeLoadingEvent the records are
 * replayed to add the placed features to matching biomes, so the feature suppliers must have run
 * before biomes load.
 */
package net.mcreator.ultimateoremod.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.ultimateoremod.UltimateoremodMod;
import net.mcreator.ultimateoremod.world.features.ores.CoalBlockOreFeature;
import net.mcreator.ultimateoremod.world.features.ores.DiamondBlockOreFeature;
import net.mcreator.ultimateoremod.world.features.ores.EmeraldBlockOreFeature;
import net.mcreator.ultimateoremod.world.features.ores.IronBlockOreFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class UltimateoremodModFeatures {

    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, UltimateoremodMod.MODID);

    /**
     * Filled only by register, during static initialisation, in the order the constants below are
     * declared; the event handler reads it afterwards.
     */
    private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();


    public static final RegistryObject<Feature<?>> DIAMOND_BLOCK_ORE = register("diamond_block_ore",
            DiamondBlockOreFeature::feature,
            new FeatureRegistration(
                    GenerationStep.Decoration.UNDERGROUND_ORES,
                    DiamondBlockOreFeature.GENERATE_BIOMES,
                    DiamondBlockOreFeature::placedFeature));

    public static final RegistryObject<Feature<?>> EMERALD_BLOCK_ORE = register("emerald_block_ore",
            EmeraldBlockOreFeature::feature,
            new FeatureRegistration(
                    GenerationStep.Decoration.UNDERGROUND_ORES,
                    EmeraldBlockOreFeature.GENERATE_BIOMES,
                    EmeraldBlockOreFeature::placedFeature));

    public static final RegistryObject<Feature<?>> IRON_BLOCK_ORE = register("iron_block_ore",
            IronBlockOreFeature::feature,
            new FeatureRegistration(
                    GenerationStep.Decoration.UNDERGROUND_ORES,
                    IronBlockOreFeature.GENERATE_BIOMES,
                    IronBlockOreFeature::placedFeature));

    public static final RegistryObject<Feature<?>> COAL_BLOCK_ORE = register("coal_block_ore",
            CoalBlockOreFeature::feature,
            new FeatureRegistration(
                    GenerationStep.Decoration.UNDERGROUND_ORES,
                    CoalBlockOreFeature.GENERATE_BIOMES,
                    CoalBlockOreFeature::placedFeature));

    /**
     * Stores the record before registering, so a feature is known to the biome handler even though
     * its supplier runs later during the registry event.
     */
    private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
        FEATURE_REGISTRATIONS.add(featureRegistration);
            return REGISTRY.register(registryname, feature);
    }

    @SubscribeEvent
    public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
        // registration.placedFeature().get() returns whatever the feature class stored when its
        // feature() supplier ran; for the coal and diamond classes that value stays null until
        // then.
        for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
            // a null biome set means the feature generates in every biome
            if (registration.biomes() == null || registration.biomes().contains(event.getName()))
                event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
        }
    }

    /**
     * Groups what the biome handler needs per feature: which decoration step to add to, which
     * biomes qualify, and a deferred lookup of the placed feature.
     */
    private record FeatureRegistration(
            GenerationStep.Decoration stage,
            Set<ResourceLocation> biomes,
            Supplier<Holder<PlacedFeature>> placedFeature
    ) {}
}
