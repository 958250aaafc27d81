// Stand-in for Minecraft's Property: a named key for a block state value.
package net.minecraft.world.level.block.state.properties;

public final class Property<T extends Comparable<T>> {
	private final String name;

	public Property(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
