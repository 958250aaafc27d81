// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private boolean canOcclude = true;
        private SoundType sound;
        private float destroyTime;
        private float explosionResistance;

        /** A copy of that block's properties. */
        public static Properties copy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.canOcclude = block.properties.canOcclude;
            copy.sound = block.properties.sound;
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            return copy;
        }

        /** No occlusion. */
        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            this.sound = sound;
            return this;
        }

        /** Strength: the same destroy time and explosion resistance. */
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
