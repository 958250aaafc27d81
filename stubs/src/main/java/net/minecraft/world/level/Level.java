// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.ticks.*;

import java.util.*;

public class Level implements LevelAccessor {
	/** Whether this is the client side. */
	public final boolean f_46443_;
	/** Where sounds were played, in order. */
	public final List<BlockPos> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final LevelTickAccess<Block> blockTicks = new LevelTickAccess<>();

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	/** Sets the block; a new block gets the block entity its block provides, in place of the old one. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = states.put(pos, state);
		if (old == null || old.m_60734_() != state.m_60734_()) {
			BlockEntity blockEntity = state.m_60734_().newBlockEntity(pos, state);
			if (blockEntity == null) {
				blockEntities.remove(pos);
			} else {
				blockEntities.put(pos, blockEntity);
			}
		}
		// The flags are ignored and this is always true; Minecraft's returns false when nothing
		// changed.
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Plays a sound; the stand-in only records where. */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(pos);
	}

	@Override
	public LevelTickAccess<Block> m_183326_() {
		return blockTicks;
	}
}
