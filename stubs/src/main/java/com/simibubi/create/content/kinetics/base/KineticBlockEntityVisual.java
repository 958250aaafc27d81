// Stand-in for Create's KineticBlockEntityVisual.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.content.kinetics.waterwheel.*;

import dev.engine_room.flywheel.api.instance.*;
import dev.engine_room.flywheel.api.visualization.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

import java.util.function.*;

public abstract class KineticBlockEntityVisual<T extends KineticBlockEntity> {
	protected final T blockEntity;
	protected final BlockState blockState;
	private final VisualizationContext context;

	protected KineticBlockEntityVisual(VisualizationContext context, T blockEntity, float partialTick) {
		this.context = context;
		this.blockEntity = blockEntity;
		this.blockState = blockEntity.getBlockState();
	}

	protected VisualizationContext instancerProvider() {
		return context;
	}

	protected BlockPos getVisualPosition() {
		return blockEntity.getBlockPos();
	}

	/**
	 * Reads the wheel's AXIS property for every block, whereas Create asks the block for its
	 * rotation axis.
	 */
	protected Direction.Axis rotationAxis() {
		return blockState.m_61143_(LargeWaterWheelBlock.AXIS);
	}

	/** No light is kept in the stand-in. */
	protected void relight(Instance... instances) {
	}

	public abstract void update(float partialTick);

	public abstract void updateLight(float partialTick);

	protected abstract void _delete();

	public abstract void collectCrumblingInstances(Consumer<Instance> consumer);

	public final void delete() {
		_delete();
	}
}
