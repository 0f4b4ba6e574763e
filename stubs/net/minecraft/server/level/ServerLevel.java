// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) {
		super(server);
	}

	public void tick() {
		time++;
		for (BlockPos pos : List.copyOf(scheduledTicks.keySet())) {
			if (scheduledTicks.get(pos) <= time) {
				scheduledTicks.remove(pos);
				BlockState state = getBlockState(pos);
				// Passes null as the random source, unlike Minecraft, which passes the level's
				// random.
				state.getBlock().tick(state, this, pos, null);
			}
		}
		for (Entity entity : List.copyOf(entities)) {
			BlockPos below = BlockPos.containing(entity.getX(), entity.getY() - 0.2, entity.getZ());
			BlockState state = getBlockState(below);
			state.getBlock().stepOn(this, below, state, entity);
		}
	}
}
