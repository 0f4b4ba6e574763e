// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.*;

public class Commands {
	public final List<String> ran = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Only records the text here, unlike Minecraft, which parses and runs the command.
		ran.add(command);
	}
}
