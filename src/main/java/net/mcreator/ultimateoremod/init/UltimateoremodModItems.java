/*
 * Gives each registered ore block a matching item via a deferred item register, all placed in the
 * same creative tab.
 */
package net.mcreator.ultimateoremod.init;

import net.mcreator.ultimateoremod.UltimateoremodMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UltimateoremodModItems {

	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, UltimateoremodMod.MODID);

	public static final RegistryObject<Item> DIAMOND_BLOCK_ORE = block(UltimateoremodModBlocks.DIAMOND_BLOCK_ORE, CreativeModeTab.f_40749_);

	public static final RegistryObject<Item> EMERALD_BLOCK_ORE = block(UltimateoremodModBlocks.EMERALD_BLOCK_ORE, CreativeModeTab.f_40749_);

	public static final RegistryObject<Item> IRON_BLOCK_ORE = block(UltimateoremodModBlocks.IRON_BLOCK_ORE, CreativeModeTab.f_40749_);

	public static final RegistryObject<Item> COAL_BLOCK_ORE = block(UltimateoremodModBlocks.COAL_BLOCK_ORE, CreativeModeTab.f_40749_);

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The item is named from the block's registry id, so item and block share a name;
		// block.get() sits inside the supplier because the block only exists once block
		// registration has run.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
