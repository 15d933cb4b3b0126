// Stand-in for Minecraft's network buffer.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

public class FriendlyByteBuf {
	private final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(1 << 16);
	private int read;
	/**
	 * Writes four fixed bytes; Minecraft's writeVarInt writes one to five.
	 */
	public FriendlyByteBuf m_130130_(int value) { bytes.putInt(value); return this; }
	public int m_130242_() { read += 4; return bytes.getInt(read - 4); }
	public FriendlyByteBuf m_130070_(String text) { byte[] utf = text.getBytes(UTF_8); bytes.putInt(utf.length).put(utf); return this; }
	public String m_130277_() { int length = m_130242_(); read += length; return new String(bytes.array(), read - length, length, UTF_8); }
}
