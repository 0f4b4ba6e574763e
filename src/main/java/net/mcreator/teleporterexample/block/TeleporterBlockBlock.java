/*
 * A block that owns a one-slot block entity and drives two procedures, each given the block's
 * integer coordinates. The first runs from a scheduled tick that starts when the block is placed
 * and reschedules itself one tick ahead each time, so it runs once per game tick. The second runs
 * for every entity the level reports standing on the block.
 */
package net.mcreator.teleporterexample.block;

import net.mcreator.teleporterexample.block.entity.TeleporterBlockBlockEntity;
import net.mcreator.teleporterexample.procedures.TeleporterBlockEntityWalksOnTheBlockProcedure;
import net.mcreator.teleporterexample.procedures.TeleporterBlockUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TeleporterBlockBlock extends Block implements EntityBlock {
	public TeleporterBlockBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// The level calls this when the block is set, so every placed teleporter gets its own
		// block entity.
		return new TeleporterBlockBlockEntity(pos, state);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the tick loop. Without it, tick never runs and the update procedure is never
		// called.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		TeleporterBlockUpdateTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// The reschedule comes after the procedure, and the level has already dropped the entry
		// that fired, so the new tick one step ahead is accepted.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// In the example host this runs on every tick the player stays at 0.5 65 0.5.
		TeleporterBlockEntityWalksOnTheBlockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
