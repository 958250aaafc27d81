// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public final class Registries {
	/**
	 * Minecraft's Registries holds keys; these are the registries.
	 */
	public static final Registry<Block> BLOCK = new Registry<>("block");
	public static final Registry<Item> ITEM = new Registry<>("item");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
	/** Creative mode tabs. */
	public static final Registry<CreativeModeTab> f_279569_ = new Registry<>("creative_mode_tab");
}
