// Stand-in for Create's KineticStats.
package com.simibubi.create.foundation.item;

import com.simibubi.create.api.stress.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

import java.util.*;

public final class KineticStats implements TooltipModifier {
	private final Block block;

	private KineticStats(Block block) {
		this.block = block;
	}

	/** Null for an item with no stress values. */
	public static KineticStats create(Item item) {
		if (item instanceof BlockItem blockItem && BlockStressValues.RPM.get(blockItem.getBlock()) != null) {
			return new KineticStats(blockItem.getBlock());
		}
		return null;
	}

	@Override
	public void modify(List<String> tooltip) {
		// Read at each showing, so a changed config shows at once.
		int rpm = BlockStressValues.RPM.get(block).value();
		tooltip.add("Generated speed: " + rpm + " RPM");
		tooltip.add("Stress capacity: " + BlockStressValues.getCapacity(block) * rpm + " su");
	}
}
