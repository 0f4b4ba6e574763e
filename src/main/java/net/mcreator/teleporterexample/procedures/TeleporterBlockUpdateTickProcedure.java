/*
 * Keeps the flags the walk-on procedure reads up to date: on each call it finds the player nearest
 * the point one block above the teleporter, within a 17-block cube, and sets that player's
 * CanEntityTeleport to whether the block just below their feet is a teleporter block. When it
 * isn't, PortalTimer is also reset to 200, so stepping off restarts the countdown. A Player pass
 * and a ServerPlayer pass do the same work.
 */
package net.mcreator.teleporterexample.procedures;

import java.util.Comparator;

import net.mcreator.teleporterexample.init.TeleporterExampleModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TeleporterBlockUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// inflate(8.5) on the zero-size box gives a 17-block cube, the same box the range-17
		// lookup builds, so the lookups below find a player once this list is non-empty.
		if (!world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(8.5), e -> true).isEmpty()) {
			// Sampling 0.15 below the feet picks the block being stood on: feet at Y 65.0 give
			// 64.85, which falls in block 64.
			if ((world.getBlockState(
					BlockPos.containing(findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getX(), findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getY() - 0.15,
							findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getZ())))
					.getBlock() == TeleporterExampleModBlocks.TELEPORTER_BLOCK.get()) {
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", true);
			} else {
				// Only the nearest player is updated; other players in range keep their stored
				// values.
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", false);
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putDouble("PortalTimer", 200);
			}
		}
		if (!world.getEntitiesOfClass(ServerPlayer.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(8.5), e -> true).isEmpty()) {
			if ((world.getBlockState(
					BlockPos.containing(findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getX(), findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getY() - 0.15,
							findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getZ())))
					.getBlock() == TeleporterExampleModBlocks.TELEPORTER_BLOCK.get()) {
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", true);
			} else {
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putBoolean("CanEntityTeleport", false);
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 17).getPersistentData().putDouble("PortalTimer", 200);
			}
		}
	}

	/**
	 * Same nearest-entity lookup as in the walk-on procedure; range 17 reaches 8.5 each way from
	 * the centre.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
