// Stand-in for Create's KineticBlockEntity.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class KineticBlockEntity extends BlockEntity {
	protected KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/** The speed this block generates; 0 for one that only passes rotation on. */
	public float getGeneratedSpeed() {
		return 0;
	}
}
