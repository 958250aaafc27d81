// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;

public class Block extends BlockBehaviour implements ItemLike {
	private BlockState defaultState = new BlockState(this, Map.of());

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/** The default state. */
	public final BlockState m_49966_() {
		return defaultState;
	}

	protected final void registerDefaultState(BlockState state) {
		defaultState = state;
	}

	/** The block entity that a placed block gets; most blocks have none. */
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return null;
	}

	@Override
	public Item m_5456_() {
		// Null when the block has no item; Minecraft gives air.
		return Item.BY_BLOCK.get(this);
	}
}
