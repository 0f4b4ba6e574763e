// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String namespace;
	private final List<Runnable> entries = new ArrayList<>();

	private DeferredRegister(Registry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		ResourceLocation id = new ResourceLocation(namespace, name);
		DeferredHolder<T, I> holder = new DeferredHolder<>(id);
		entries.add(() -> holder.value = Registry.register(registry, id, supplier.get()));
		return holder;
	}

	public void register(IEventBus bus) {
		// Runs every entry on each RegisterEvent, while NeoForge registers only for the event that
		// names this register's registry.
		bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
	}
}
