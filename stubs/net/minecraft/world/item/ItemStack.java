// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	/**
	 * Returns a new stack even for EMPTY; Minecraft returns EMPTY itself.
	 */
	public ItemStack copy() {
		ItemStack copy = new ItemStack();
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<T> type, T value) {
		return (T) components.put(type, value);
	}
}
