/*
 * Declares the mod's block register under the namespace teleporter_example. Its holder yields the
 * block only after the register's entries have run on RegisterEvent.
 */
package net.mcreator.teleporterexample.init;

import net.mcreator.teleporterexample.block.TeleporterBlockBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TeleporterExampleModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, "teleporter_example");
	/**
	 * The id is teleporter_example:teleporter_block. The constructor reference is called only when
	 * registration runs, not when this class loads.
	 */
	public static final DeferredHolder<Block, Block> TELEPORTER_BLOCK = REGISTRY.register("teleporter_block", TeleporterBlockBlock::new);
}
