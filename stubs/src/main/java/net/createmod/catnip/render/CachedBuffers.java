// Stand-in for catnip's CachedBuffers.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public final class CachedBuffers {
    private CachedBuffers() {
    }

    /** The partial model, authored facing up, turned to face that direction. */
    public static SuperByteBuffer partialFacingVertical(PartialModel partial, BlockState state, Direction facing) {
        return new SuperByteBuffer(partial.get(), facing);
    }
}
