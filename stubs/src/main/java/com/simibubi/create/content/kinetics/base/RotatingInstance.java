// Stand-in for Create's RotatingInstance.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.instance.*;
import dev.engine_room.flywheel.api.visualization.*;

import net.minecraft.core.*;

public class RotatingInstance implements Instance {
	public final VisualizationContext.Instancer<RotatingInstance> instancer;
	public float speed;
	public BlockPos position;
	public Direction.Axis axis;
	/** How often it was marked changed, for upload. */
	public int changes;

	public RotatingInstance(VisualizationContext.Instancer<RotatingInstance> instancer) {
		this.instancer = instancer;
	}

	public RotatingInstance setup(KineticBlockEntity blockEntity) {
		speed = blockEntity.getGeneratedSpeed();
		return this;
	}

	public RotatingInstance setPosition(BlockPos position) {
		this.position = position;
		return this;
	}

	public RotatingInstance rotateToFace(Direction.Axis axis) {
		this.axis = axis;
		return this;
	}

	public void setChanged() {
		changes++;
	}

	public void delete() {
		instancer.instances.remove(this);
	}
}
