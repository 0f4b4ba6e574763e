/*
 * Registers one block entity type, bound to the teleporter block, under the "teleporter_example"
 * namespace through a deferred register, and on the capability event exposes that block entity's
 * slots as a block item handler. The holder resolves only once the register has run, and
 * registerCapabilities calls get() on it, so it relies on registration coming first.
 */
package net.mcreator.teleporterexample.init;

import net.mcreator.teleporterexample.block.entity.TeleporterBlockBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TeleporterExampleModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "teleporter_example");
	/**
	 * REGISTRY must stay declared above this field, since static fields initialise in source order
	 * and register() uses it.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TeleporterBlockBlockEntity>> TELEPORTER_BLOCK = register("teleporter_block",
			TeleporterExampleModBlocks.TELEPORTER_BLOCK, TeleporterBlockBlockEntity::new);

	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The supplier defers block.get() until the register runs, so the block holder need not be
		// resolved when this class loads.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Slot reads go through the side-aware wrapper.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TELEPORTER_BLOCK.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
	}
}
