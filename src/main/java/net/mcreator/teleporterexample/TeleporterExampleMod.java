/*
 * Mod entry point: its constructor hooks the block and block-entity deferred registers onto the
 * mod event bus, so their entries are created when that bus posts RegisterEvent.
 */
package net.mcreator.teleporterexample;

import net.mcreator.teleporterexample.init.TeleporterExampleModBlockEntities;
import net.mcreator.teleporterexample.init.TeleporterExampleModBlocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("teleporter_example")
public class TeleporterExampleMod {
	public TeleporterExampleMod(IEventBus modEventBus) {
		TeleporterExampleModBlocks.REGISTRY.register(modEventBus);
		TeleporterExampleModBlockEntities.REGISTRY.register(modEventBus);
	}
}
