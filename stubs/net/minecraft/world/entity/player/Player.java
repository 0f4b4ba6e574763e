// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final List<String> actionBar = new ArrayList<>();

	public Player(Level level, String name) {
		super(level, name);
	}

	/**
	 * Chat messages are dropped here, unlike Minecraft, which delivers them.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		if (overlay)
			actionBar.add(message.getString());
	}
}
