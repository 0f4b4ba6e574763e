/*
 * Runs while an entity is on the teleporter block. It reads a destination dimension and X/Y/Z from
 * the custom data of the item in slot 0 of the block's item handler, and counts down a PortalTimer
 * kept in the nearest player's persistent data. When that timer reaches zero it teleports the
 * player with an "execute in ... run tp" command, plays a sound and spawns particles. The
 * CanEntityTeleport flag it checks is written by the block's tick procedure; this code only reads
 * it. The same steps run in two passes, one over Player on the client side and one over
 * ServerPlayer.
 */
package net.mcreator.teleporterexample.procedures;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class TeleporterBlockEntityWalksOnTheBlockProcedure {
	/**
	 * All timer and teleport state goes to the player nearest the block's top centre, looked up
	 * again at each step; the entity argument is only null-checked and used to choose who sees the
	 * countdown message.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String portalWorld = "";
		double portalX = 0;
		double portalY = 0;
		double portalZ = 0;
		// Each read fetches slot 0 again and works on a copy of its data tag. With no item
		// handler, an empty slot or missing keys, the coordinates fall back to 0 and the dimension
		// to an empty string, which later keeps the command from running.
		portalX = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("ItemPortalX", 0);
		portalY = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("ItemPortalY", 0);
		portalZ = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("ItemPortalZ", 0);
		portalWorld = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getStringOr("ItemPortalWorld", "");
		// A zero-size box at the block's top centre, inflated by 0.5, is the 1x1x1 space directly
		// above the block, from (x, y+1, z) to (x+1, y+2, z+1). On the server the ServerPlayer pass
		// below acts instead, so the timer drops once per call.
		if (world.isClientSide() && !world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(0.5), e -> true).isEmpty()) {
			// The lookup box here, of edge 1 around the same centre, equals the inflated box
			// tested above, so after that non-empty check the lookup finds a player rather than
			// null.
			if (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getBooleanOr("CanEntityTeleport", false)) {
				// A stored timer above zero drops by one; a timer at zero or not yet stored is set
				// to 200. Starting from 200, the 200th call brings it to 0 and the check below
				// fires in that same call.
				if (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 0) > 0) {
					findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData()
							.putDouble("PortalTimer", findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 0) - 1);
				} else {
					findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				}
			}
			// The message goes to the entity passed in but shows the nearest player's timer,
			// printed as a double such as "TP In: 199.0"; it is sent only when that entity's level
			// is not client-side.
			if (entity instanceof Player _plr && !_plr.level().isClientSide())
				_plr.displayClientMessage(Component.literal("TP In: " + findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 0)), (true));
			// A player with no PortalTimer stored reads as 200 here, so only a finished countdown
			// reaches it.
			if (findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 200) == 0) {
				// Without this reset the timer would stay at 0, and the check above, which does
				// not look at CanEntityTeleport, would fire again on the next call.
				findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				{
					// The target is moved to the block centre and slightly up: stored coordinates
					// 10, 64, -3 give "tp @s 10.5 64.25 -2.5".
					Entity _ent = findEntityInWorldRange(world, Player.class, x + 0.5, y + 1.5, z + 0.5, 1);
					// The command runs only on the server and only when the dimension name is set
					// and parses as a resource location; permission level 4 allows execute in.
					if (!_ent.level().isClientSide() && _ent.getServer() != null && !portalWorld.isEmpty() && ResourceLocation.tryParse(portalWorld) != null)
						_ent.getServer().getCommands()
								.performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
												_ent.getDisplayName(), _ent.level().getServer(), _ent),
										("execute in " + portalWorld + " run tp @s " + (portalX + 0.5) + " " + (portalY + 0.25) + " " + (portalZ + 0.5)));
				}
				// On the server the sound is sent with no excluded player to those nearby; on the
				// client it plays locally at the block's corner.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Particles start at the block's minimum corner and one and two blocks above it;
				// the last three arguments are the particle's speed values, stepped 0 to 3 along X
				// and Z and 3 to 6 along Y.
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (0), (3), (0));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (1), (4), (1));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (2), (5), (2));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (3), (6), (3));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 1, z, (0), (3), (0));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 1, z, (1), (4), (1));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 2, z, (2), (5), (2));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 2, z, (3), (6), (3));
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 1, z, (0), (3), (0));
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 1, z, (1), (4), (1));
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 2, z, (2), (5), (2));
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 2, z, (3), (6), (3));
			}
		}
		// Mirrors the pass above for ServerPlayer with no side check; its lookup box again equals
		// the tested box, so the lookups below find a player.
		if (!world.getEntitiesOfClass(ServerPlayer.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + 0.5, y + 1.5, z + 0.5)).inflate(0.5), e -> true).isEmpty()) {
			if (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getBooleanOr("CanEntityTeleport", false)) {
				if (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 0) > 0) {
					findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData()
							.putDouble("PortalTimer", findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 0) - 1);
				} else {
					findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				}
			}
			if (entity instanceof Player _plr && !_plr.level().isClientSide())
				_plr.displayClientMessage(Component.literal("TP In: " + findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 0)),
						(true));
			if (findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().getDoubleOr("PortalTimer", 200) == 0) {
				findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1).getPersistentData().putDouble("PortalTimer", 200);
				{
					Entity _ent = findEntityInWorldRange(world, ServerPlayer.class, x + 0.5, y + 1.5, z + 0.5, 1);
					if (!_ent.level().isClientSide() && _ent.getServer() != null && !portalWorld.isEmpty() && ResourceLocation.tryParse(portalWorld) != null)
						_ent.getServer().getCommands()
								.performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
												_ent.getDisplayName(), _ent.level().getServer(), _ent),
										("execute in " + portalWorld + " run tp @s " + (portalX + 0.5) + " " + (portalY + 0.25) + " " + (portalZ + 0.5)));
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (0), (3), (0));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (1), (4), (1));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (2), (5), (2));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, (3), (6), (3));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 1, z, (0), (3), (0));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 1, z, (1), (4), (1));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 2, z, (2), (5), (2));
				world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y + 2, z, (3), (6), (3));
				// Unlike the client pass, all four sonic-boom particles here start one block above
				// the corner.
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 1, z, (0), (3), (0));
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 1, z, (1), (4), (1));
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 1, z, (2), (5), (2));
				world.addParticle(ParticleTypes.SONIC_BOOM, x, y + 1, z, (3), (6), (3));
			}
		}
	}

	/**
	 * Returns the stack in the given slot of the block's item-handler capability at pos, queried
	 * with a null side, or ItemStack.EMPTY when the world has no capability lookup or the position
	 * has no handler.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(index);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Builds a cube of edge range centred on (x, y, z), so range 1 reaches 0.5 each way, and
	 * returns the entity of the given class nearest that centre by squared distance, or null when
	 * none is inside.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
