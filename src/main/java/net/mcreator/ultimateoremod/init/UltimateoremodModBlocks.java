/*
 * Declares this mod's blocks through a deferred register whose suppliers build each block only
 * when the block registry event fires, after the constructor attaches REGISTRY to the mod bus.
 */
package net.mcreator.ultimateoremod.init;

import net.mcreator.ultimateoremod.UltimateoremodMod;
import net.mcreator.ultimateoremod.block.CoalBlockOreBlock;
import net.mcreator.ultimateoremod.block.DiamondBlockOreBlock;
import net.mcreator.ultimateoremod.block.EmeraldBlockOreBlock;
import net.mcreator.ultimateoremod.block.IronBlockOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltimateoremodModBlocks {

	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, UltimateoremodMod.MODID);

	/**
	 * Entry names are resolved under the mod id; the feature and item classes read these objects
	 * with get(), which only works after block registration has run.
	 */
	public static final RegistryObject<Block> DIAMOND_BLOCK_ORE = REGISTRY.register("diamond_block_ore", () -> new DiamondBlockOreBlock());

    public static final RegistryObject<Block> EMERALD_BLOCK_ORE = REGISTRY.register("emerald_block_ore", () -> new EmeraldBlockOreBlock());

    public static final RegistryObject<Block> IRON_BLOCK_ORE = REGISTRY.register("iron_block_ore", () -> new IronBlockOreBlock());

    public static final RegistryObject<Block> COAL_BLOCK_ORE = REGISTRY.register("coal_block_ore", () -> new CoalBlockOreBlock());
}
