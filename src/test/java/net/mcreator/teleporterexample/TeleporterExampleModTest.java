/*
 * JUnit tests that build the example world through TeleporterExampleHost and check what the level,
 * player and command list record: the block entity and its capability, the marker data the update
 * tick writes, and the walk-on countdown that ends in a single teleport command.
 */
package net.mcreator.teleporterexample;

import static net.mcreator.teleporterexample.TeleporterExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.teleporterexample.init.TeleporterExampleModBlockEntities;
import net.minecraft.server.level.*;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;

class TeleporterExampleModTest {
	@Test
	void loadPlacesTheBlockEntityAndReadsItsSlotThroughTheCapability() {
		ServerLevel level = start();
		assertSame(TeleporterExampleModBlockEntities.TELEPORTER_BLOCK.get(), level.getBlockEntity(TELEPORTER).getType());
		ItemStack stack = new ItemStack();
		((WorldlyContainer) level.getBlockEntity(TELEPORTER)).setItem(0, stack);
		// The capability must return the very stack written to slot 0, which shows that both views
		// share the block entity's storage.
		assertSame(stack, level.getCapability(Capabilities.ItemHandler.BLOCK, TELEPORTER, null).getStackInSlot(0));
	}

	@Test
	void updateTickMarksThePlayerOnTheTeleporterAndResetsThemOnceOff() {
		ServerLevel level = start();
		ServerPlayer player = addPlayer(level);
		level.tick();
		assertTrue(player.getPersistentData().getBooleanOr("CanEntityTeleport", false));
		// Moves the player off the teleporter. x 3.5 floors to block 3, which holds no teleporter,
		// so the next tick is expected to clear the flag and set PortalTimer to 200.
		player.setPos(3.5, 65, 0.5);
		level.tick();
		assertFalse(player.getPersistentData().getBooleanOr("CanEntityTeleport", true));
		assertEquals(200, player.getPersistentData().getDoubleOr("PortalTimer", 0));
	}

	@Test
	void walkOnCountsDownThenTeleportsOnce() {
		// The destination 100, 64, -20 is expected to come out as tp 100.5 64.25 -19.5 in the
		// nether.
		assertEquals(List.of("execute in minecraft:the_nether run tp @s 100.5 64.25 -19.5"), walkOn("minecraft:the_nether"));
	}

	@Test
	void walkOnToAWorldNameThatIsNoResourceLocationRunsNoCommand() {
		// The name Far_Lands has uppercase letters, so ResourceLocation.tryParse rejects it and no
		// command is expected.
		assertEquals(List.of(), walkOn("Far_Lands"));
	}

	private static List<String> walkOn(String world) {
		ServerLevel level = start();
		insertDestination(level, world, 100, 64, -20);
		ServerPlayer player = addPlayer(level);
		// No command may run during the first 200 ticks. On tick 201, action-bar entries 199 and
		// 200 must read TP In: 1.0 and 0.0, and the sound must have played exactly once.
		for (int tick = 0; tick < 200; tick++)
			level.tick();
		assertEquals(List.of(), level.getServer().getCommands().ran);
		level.tick();
		assertEquals(List.of("TP In: 1.0", "TP In: 0.0"), player.actionBar.subList(199, 201));
		assertEquals(List.of("minecraft:block.beacon.power_select at 0 64 0"), level.sounds);
		return level.getServer().getCommands().ran;
	}
}
