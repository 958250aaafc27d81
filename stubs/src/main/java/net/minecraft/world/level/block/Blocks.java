// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public final class Blocks {
	public static final Block AIR = new Block(new BlockBehaviour.Properties());
	/** The block whose properties the wheels start from. */
	public static final Block f_50334_ = new Block(new BlockBehaviour.Properties());
}
