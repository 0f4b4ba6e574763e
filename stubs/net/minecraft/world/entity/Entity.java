// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	private final Level level;
	private final String name;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public Level level() {
		return level;
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec2 getRotationVector() {
		// Always zero here, while Minecraft returns the entity's actual rotation.
		return new Vec2(0, 0);
	}

	public Component getName() {
		return Component.literal(name);
	}

	public Component getDisplayName() {
		return getName();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public double distanceToSqr(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public AABB getBoundingBox() {
		// Every entity is player-sized here, while Minecraft sizes the box by entity type.
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
}
