// Stand-in for Forge 40's IndexedMessageCodec: MessageHandler is a message type's handling under its index.
package net.minecraftforge.network.simple;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Unlike Forge, a handler here joins no codec and takes no network direction, and its parts sit in
 * public fields.
 */
public class IndexedMessageCodec {
	public static class MessageHandler<MSG> {
		public final int index;
		public final Class<MSG> messageType;
		public final BiConsumer<MSG, FriendlyByteBuf> encoder;
		public final Function<FriendlyByteBuf, MSG> decoder;
		public final BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer;

		MessageHandler(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
			this.index = index;
			this.messageType = messageType;
			this.encoder = encoder;
			this.decoder = decoder;
			this.messageConsumer = messageConsumer;
		}
	}
}
