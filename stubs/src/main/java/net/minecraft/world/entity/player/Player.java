// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

public class Player {
	private final Abilities abilities = new Abilities();

	public Abilities m_150110_() {
		return abilities;
	}

	public static final class Abilities {
		/** Creative building: placing takes no items. */
		public boolean f_35937_;
	}
}
