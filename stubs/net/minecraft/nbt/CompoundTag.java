// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	/**
	 * Only a stored Double counts here, while Minecraft also reads other numeric tags as doubles.
	 */
	public double getDoubleOr(String key, double fallback) {
		return tags.get(key) instanceof Double value ? value : fallback;
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return tags.get(key) instanceof Boolean value ? value : fallback;
	}

	public String getStringOr(String key, String fallback) {
		return tags.get(key) instanceof String value ? value : fallback;
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}
}
