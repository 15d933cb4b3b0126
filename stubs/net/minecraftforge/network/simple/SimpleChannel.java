// Stand-in for Forge's network channel for one message, handled in this process.
package net.minecraftforge.network.simple;

import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private Consumer<Object> handler;
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		this.handler = message -> {
			var buf = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buf);
			handler.accept(decoder.apply(buf), NetworkEvent.Context::new);
		};
	}
	/**
	 * Only the last registered message is kept; the target is ignored and the message is handled
	 * at once.
	 */
	public void send(Object target, Object message) { handler.accept(message); }
}
