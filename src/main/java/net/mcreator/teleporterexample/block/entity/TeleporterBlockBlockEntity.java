/*
 * A block entity that holds a single item stack. The block's procedures and the item capability
 * both see that stack as slot 0, and every face exposes that same slot.
 */
package net.mcreator.teleporterexample.block.entity;

import net.mcreator.teleporterexample.init.TeleporterExampleModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TeleporterBlockBlockEntity extends BlockEntity implements WorldlyContainer {
	/**
	 * Starts as the shared ItemStack.EMPTY. Any slot index other than 0 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final ItemStack[] stacks = { ItemStack.EMPTY };

	public TeleporterBlockBlockEntity(BlockPos position, BlockState state) {
		// The type holder's get() throws until RegisterEvent has filled it, so this block entity
		// can only be created after registration.
		super(TeleporterExampleModBlockEntities.TELEPORTER_BLOCK.get(), position, state);
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return new int[] { 0 };
	}

	@Override
	public ItemStack getItem(int slot) {
		return stacks[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}
}
