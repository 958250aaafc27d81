// Stand-in for Minecraft's LevelTickAccess.
package net.minecraft.world.ticks;

import net.minecraft.core.*;

import java.util.*;

public final class LevelTickAccess<T> {
	public final List<ScheduledTick<T>> pending = new ArrayList<>();

	/** Whether a tick is pending at that position for that type. */
	public boolean m_183582_(BlockPos pos, T type) {
		return pending.stream().anyMatch(tick -> tick.pos().equals(pos) && tick.type() == type);
	}

	public void schedule(BlockPos pos, T type, int delay) {
		pending.add(new ScheduledTick<>(pos, type, delay));
	}

	public record ScheduledTick<T>(BlockPos pos, T type, int delay) {
	}
}
