// Stand-in for Minecraft's Blocks: only the blocks that the mod and the stand-ins name.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = new Block(new BlockBehaviour.Properties());
    /** The block whose properties the wheels start from. */
    public static final Block f_50334_ = new Block(new BlockBehaviour.Properties().m_60978_(2.0F));

    private Blocks() {
    }
}
