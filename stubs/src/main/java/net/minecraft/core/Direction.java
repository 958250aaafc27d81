// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(Axis.Y, AxisDirection.NEGATIVE), UP(Axis.Y, AxisDirection.POSITIVE),
	NORTH(Axis.Z, AxisDirection.NEGATIVE), SOUTH(Axis.Z, AxisDirection.POSITIVE),
	WEST(Axis.X, AxisDirection.NEGATIVE), EAST(Axis.X, AxisDirection.POSITIVE);

	public enum Axis { X, Y, Z }

	public enum AxisDirection { POSITIVE, NEGATIVE }

	public final Axis axis;
	public final AxisDirection axisDirection;

	Direction(Axis axis, AxisDirection axisDirection) {
		this.axis = axis;
		this.axisDirection = axisDirection;
	}

	/** The direction of that sign along that axis. */
	public static Direction m_122390_(AxisDirection axisDirection, Axis axis) {
		for (Direction direction : values()) {
			if (direction.axis == axis && direction.axisDirection == axisDirection) {
				return direction;
			}
		}
		throw new IllegalArgumentException(axisDirection + " " + axis);
	}
}
