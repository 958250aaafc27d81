// Stand-in for Minecraft's Level: a map of block states and block entities, one side (client or server).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.LevelTickAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
