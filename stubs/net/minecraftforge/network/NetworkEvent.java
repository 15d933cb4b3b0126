// Stand-in for Forge's network event.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		public void enqueueWork(Runnable runnable) { runnable.run(); }
		public void setPacketHandled(boolean handled) {}
	}
}
