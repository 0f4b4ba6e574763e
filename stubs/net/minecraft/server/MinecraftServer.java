// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.commands.Commands;

/**
 * Concrete here; Minecraft's is abstract.
 */
public class MinecraftServer {
	private final Commands commands = new Commands();

	public Commands getCommands() {
		return commands;
	}
}
