package com.hp.riverpower.content;

import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Item form of the brass large water wheel; it places like Create's large wheel.
 */
public final class BrassLargeWaterWheelBlockItem extends LargeWaterWheelBlockItem {

    /**
     * It adds nothing to Create's item; its own class lets the test tell each wheel's item apart.
     */
    public BrassLargeWaterWheelBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
