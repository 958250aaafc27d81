// Stand-in for catnip's CachedBuffers.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public final class CachedBuffers {
	/** The partial model, authored facing up, turned to face that direction. */
	public static SuperByteBuffer partialFacingVertical(PartialModel partial, BlockState state, Direction facing) {
		return new SuperByteBuffer(partial.get(), facing);
	}
}
