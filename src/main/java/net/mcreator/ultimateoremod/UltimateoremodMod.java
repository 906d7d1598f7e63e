/*
 * Sets up the mod entry point: the constructor hooks the block, item and feature registers onto
 * the mod event bus, and a shared network channel hands out message IDs in the order messages are
 * added.
 */
package net.mcreator.ultimateoremod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.ultimateoremod.init.UltimateoremodModBlocks;
import net.mcreator.ultimateoremod.init.UltimateoremodModFeatures;
import net.mcreator.ultimateoremod.init.UltimateoremodModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(UltimateoremodMod.MODID)
public class UltimateoremodMod {

	public static final Logger LOGGER = LogManager.getLogger(UltimateoremodMod.class);
	public static final String MODID = "ultimateoremod";

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance predicates compare the peer's protocol string with "1", so a client and
	 * server connect only when both sides report exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Shared counter behind addNetworkMessage: the first call registers under ID 0, the second
	 * under 1, and so on, so both sides must add messages in the same order for IDs to line up.
	 */
	private static int messageID = 0;

	/**
	 * The registers must be attached here, during mod construction, so their entries are created
	 * when the bus fires registry events.
	 */
	public UltimateoremodMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		UltimateoremodModBlocks.REGISTRY.register(bus);
		UltimateoremodModItems.REGISTRY.register(bus);
		UltimateoremodModFeatures.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

}
