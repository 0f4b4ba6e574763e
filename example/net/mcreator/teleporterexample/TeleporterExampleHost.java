// Example host: does the game's part (starts the mod, fires its events, ticks a world) to run the teleporter.
package net.mcreator.teleporterexample;

import net.mcreator.teleporterexample.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class TeleporterExampleHost {
	/**
	 * The teleporter's position. addPlayer stands the player at 0.5 65 0.5, and the level looks
	 * 0.2 below the feet (y 64.8, floored to 64), so the player is on this block on every tick.
	 */
	static final BlockPos TELEPORTER = new BlockPos(0, 64, 0);

	/**
	 * Builds a ready world: the mod registers on a fresh bus, the posted events fill the
	 * registries, and then the teleporter is placed. The order matters because
	 * TELEPORTER_BLOCK.get() throws until RegisterEvent has been posted.
	 */
	static ServerLevel start() {
		// Selects log4j's simple logger context. The property only takes effect if it is set
		// before the first logger is created.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		IEventBus modBus = BusBuilder.builder().build();
		new TeleporterExampleMod(modBus);
		modBus.register(TeleporterExampleModBlockEntities.class);
		modBus.post(new RegisterEvent());
		// Posted after RegisterEvent, so listeners that call a registry holder's get() do not
		// throw.
		modBus.post(new RegisterCapabilitiesEvent());
		ServerLevel level = new ServerLevel(new MinecraftServer());
		// Placing the block creates its block entity and, through onPlace, schedules the block's
		// first tick.
		level.setBlock(TELEPORTER, TeleporterExampleModBlocks.TELEPORTER_BLOCK.get().defaultBlockState(), 3);
		return level;
	}

	/**
	 * Needs start() first, because the cast and the slot write need the block entity at
	 * TELEPORTER. CustomData.of copies the tag, so later edits to it do not reach the stored
	 * stack.
	 */
	static void insertDestination(ServerLevel level, String world, double x, double y, double z) {
		CompoundTag tag = new CompoundTag();
		tag.putString("ItemPortalWorld", world);
		tag.putDouble("ItemPortalX", x);
		tag.putDouble("ItemPortalY", y);
		tag.putDouble("ItemPortalZ", z);
		ItemStack stack = new ItemStack();
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		WorldlyContainer container = (WorldlyContainer) level.getBlockEntity(TELEPORTER);
		container.setItem(container.getSlotsForFace(Direction.UP)[0], stack);
	}

	static ServerPlayer addPlayer(ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level, "Dev");
		player.setPos(0.5, 65, 0.5);
		level.addFreshEntity(player);
		return player;
	}

	/**
	 * The arguments are world, x, y, z and an optional tick count. With fewer than four arguments
	 * no destination is set, and without a fifth, 220 ticks run. A non-numeric number throws
	 * NumberFormatException.
	 */
	public static void main(String[] args) {
		ServerLevel level = start();
		if (args.length >= 4)
			insertDestination(level, args[0], Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
		ServerPlayer player = addPlayer(level);
		for (int tick = args.length > 4 ? Integer.parseInt(args[4]) : 220; tick > 0; tick--)
			level.tick();
		player.actionBar.forEach(text -> System.out.println("action bar: " + text));
		level.getServer().getCommands().ran.forEach(command -> System.out.println("server ran: " + command));
		level.sounds.forEach(sound -> System.out.println("sound: " + sound));
		System.out.println(level.particles.size() + " particles added");
	}
}
