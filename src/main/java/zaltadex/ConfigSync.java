/*
 * Mirrors the server's COMMON options onto clients. setup creates the channel and its one message
 * type; onLogin snapshots every COMMON option as text keyed by path and sends it to the joining
 * player; the client's handler stores the pairs in RECEIVED, which ArteriesConfig.value reads in
 * place of local values. setup has to run before any login, since onLogin sends through the
 * channel it creates.
 */
package zaltadex;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Sends the server's COMMON values to each joining client.
 */
public final class ConfigSync
{
	/** The server's COMMON values by path, as this client received them. */
	static final Map<String, String> RECEIVED = new ConcurrentHashMap<>();
	private static SimpleChannel channel;

	private record Values(Map<String, String> byPath)
	{
	}

	public static void setup(final FMLCommonSetupEvent event)
	{
		// Both sides report version "1" and accept only "1", so a peer with another version is
		// refused.
		channel = NetworkRegistry.newSimpleChannel(ZaltaDex.id("config"), () -> "1", "1"::equals, "1"::equals);
		channel.registerMessage(0, Values.class, ConfigSync::encode, ConfigSync::decode, (message, context) ->
		{
			// The map is filled on the main thread through enqueueWork; putAll overwrites paths
			// already present and keeps the others.
			context.get().enqueueWork(() -> RECEIVED.putAll(message.byPath()));
			context.get().setPacketHandled(true);
		});
	}

	@SubscribeEvent
	public void onLogin(final PlayerEvent.PlayerLoggedInEvent event)
	{
		if (event.getEntity() instanceof ServerPlayer player)
		{
			final Map<String, String> values = new HashMap<>();
			// Each value goes out as toString text, for example selfLp as "250";
			// ArteriesConfig.value parses it back by the kind of the local option.
			ArteriesConfig.SPEC.getValues().valueMap().forEach((path, option) -> values.put(path, ((ForgeConfigSpec.ConfigValue<?>) option).get().toString()));
			channel.send(PacketDistributor.PLAYER.with(() -> player), new Values(values));
		}
	}

	private static void encode(final Values message, final FriendlyByteBuf buf)
	{
		// The entry count comes first, then a path and a value per entry; decode reads them back
		// in the same order.
		buf.m_130130_(message.byPath().size());
		message.byPath().forEach((path, value) -> buf.m_130070_(path).m_130070_(value));
	}

	private static Values decode(final FriendlyByteBuf buf)
	{
		final Map<String, String> values = new HashMap<>();
		for (int count = buf.m_130242_(); count > 0; count--)
		{
			values.put(buf.m_130277_(), buf.m_130277_());
		}
		return new Values(values);
	}
}
