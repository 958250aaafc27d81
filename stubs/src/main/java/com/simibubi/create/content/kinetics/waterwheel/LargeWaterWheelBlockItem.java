// Stand-in for Create's LargeWaterWheelBlockItem: the item that places a large water wheel.
package com.simibubi.create.content.kinetics.waterwheel;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class LargeWaterWheelBlockItem extends BlockItem {
    public LargeWaterWheelBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
