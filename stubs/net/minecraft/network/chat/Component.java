// Stand-in for Minecraft's chat component; keys go through the loaded mods' en_us lang files.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.*;
import com.google.gson.*;
import net.minecraft.ChatFormatting;

public class Component {
	private static final Map<String, JsonObject> LANG = new HashMap<>();
	private final String text, key;
	private final Object[] args;
	private Component(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
	public static Component m_237113_(String text) { return new Component(text, null); }
	public static Component m_237115_(String key) { return new Component(null, key); }
	public static Component m_237110_(String key, Object... args) { return new Component(null, key, args); }
	/**
	 * The format is dropped here; Minecraft applies it to the component's style.
	 */
	public Component m_130940_(ChatFormatting format) { return this; }
	public Component m_130944_(ChatFormatting... formats) { return this; }
	public String getString() {
		if (key == null) return text;
		for (String mod : net.minecraftforge.fml.ModList.get().loaded) {
			JsonObject lang = LANG.computeIfAbsent(mod, id -> {
				var in = getClass().getResourceAsStream("/assets/" + id + "/lang/en_us.json");
				return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			});
			if (lang.has(key)) return String.format(lang.get(key).getAsString(), args);
		}
		return key;
	}
}
