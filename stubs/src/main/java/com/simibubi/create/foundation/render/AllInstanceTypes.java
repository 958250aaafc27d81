// Stand-in for Create's AllInstanceTypes.
package com.simibubi.create.foundation.render;

import com.simibubi.create.content.kinetics.base.*;

import dev.engine_room.flywheel.api.instance.*;

public final class AllInstanceTypes {
	public static final InstanceType<RotatingInstance> ROTATING = RotatingInstance::new;
}
