// Stand-in for Minecraft's BlockBehaviour and its Properties, which the stand-in game does not read.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	public static class Properties {
		/** A copy of that block's properties. */
		public static Properties copy(BlockBehaviour block) {
			return new Properties();
		}

		/** No occlusion. */
		public Properties m_60955_() {
			return this;
		}

		/** The sound type. */
		public Properties m_60918_(SoundType sound) {
			return this;
		}

		/** Strength: destroy time and explosion resistance. */
		public Properties m_60978_(float strength) {
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}
	}
}
