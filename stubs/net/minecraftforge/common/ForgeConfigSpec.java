// Stand-in for Forge's config spec.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
	private final Map<String, Object> values;
	private ForgeConfigSpec(Map<String, Object> values) { this.values = values; }
	// The spec is its own config view here.
	public ForgeConfigSpec getValues() { return this; }
	public Map<String, Object> valueMap() { return values; }
	public static class Builder {
		private final Map<String, Object> values = new LinkedHashMap<>();
		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
		public <T> ConfigValue<T> define(String path, T defaultValue) {
			final ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
			values.put(path, value);
			return value;
		}
	}
	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private T value;
		ConfigValue(String path, T defaultValue) { this.path = path; this.defaultValue = value = defaultValue; }
		public List<String> getPath() { return List.of(path); }
		/**
		 * Reads a plain field; Forge's get throws until the config is loaded.
		 */
		public T get() { return value; }
		public T getDefault() { return defaultValue; }
		public void set(T value) { this.value = value; }
	}
}
