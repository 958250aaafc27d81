// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.ticks.*;

public interface LevelAccessor extends BlockGetter {
	/** The scheduled block ticks. */
	LevelTickAccess<Block> m_183326_();

	/** Schedules a tick for that block after the delay. */
	default void m_186460_(BlockPos pos, Block block, int delay) {
		m_183326_().schedule(pos, block, delay);
	}
}
