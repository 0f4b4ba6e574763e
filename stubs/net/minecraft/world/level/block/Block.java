// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class Block {
	private final BlockState defaultState = new BlockState(this);

	/**
	 * Ignores the properties, which Minecraft's Block keeps and applies.
	 */
	public Block(BlockBehaviour.Properties properties) {
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}

	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
	}
}
