// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>();
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();
	static {
		// Only this sound exists here, while Minecraft registers every vanilla sound.
		ResourceLocation powerSelect = ResourceLocation.parse("block.beacon.power_select");
		Registry.register(SOUND_EVENT, powerSelect, new SoundEvent(powerSelect));
	}
}
