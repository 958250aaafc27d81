// Stand-in for Create's LargeWaterWheelBlockItem.
package com.simibubi.create.content.kinetics.waterwheel;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

/**
 * Places with no room check, unlike Create's.
 */
public class LargeWaterWheelBlockItem extends BlockItem {
	public LargeWaterWheelBlockItem(Block block, Properties properties) {
		super(block, properties);
	}
}
