// Stand-in for Create's KineticBlockEntity: a block entity in a kinetic network.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class KineticBlockEntity extends BlockEntity {
    protected KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** The speed this block generates; 0 for one that only passes rotation on. */
    public float getGeneratedSpeed() {
        return 0;
    }
}
