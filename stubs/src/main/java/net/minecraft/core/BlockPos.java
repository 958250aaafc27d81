// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

	public BlockPos relative(Direction direction) {
		int step = direction.axisDirection == Direction.AxisDirection.POSITIVE ? 1 : -1;
		return new BlockPos(x + (direction.axis == Direction.Axis.X ? step : 0),
				y + (direction.axis == Direction.Axis.Y ? step : 0),
				z + (direction.axis == Direction.Axis.Z ? step : 0));
	}
}
