/*
 * Upgrades an existing Create large water wheel in place when a player right-clicks it, or a valid
 * structural block of it, with an andesite casing, brass casing or sturdy sheet whose upgrade is
 * enabled in RiverPowerConfig. onRightClickBlock picks the target block through targetFor,
 * resolves the wheel's master position, and cancels the event on both sides. Then, only where
 * level.f_46443_ is false, it swaps the master block while keeping shared property values through
 * copyProperties, plays a sound and uses up one item.
 */
package com.hp.riverpower.content;

import com.hp.riverpower.RiverPower;
import com.hp.riverpower.RiverPowerConfig;
import com.hp.riverpower.RiverPowerContent;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RiverPower.MOD_ID)
public final class WheelUpgradeHandler {

    private WheelUpgradeHandler() {
    }

    /**
     * HIGH priority lets this listener cancel the click before normal-priority listeners handle
     * it.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Off-hand clicks are ignored, so an off-hand item never triggers an upgrade and one click
        // is handled at most once.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }

        ItemStack stack = event.getItemStack();
        Block target = targetFor(stack);
        // A null target means the held item is not an upgrade item or its upgrade is switched off,
        // and the event is left alone.
        if (target == null) {
            return;
        }

        Level level = event.getLevel();
        BlockPos clickedPos = event.getPos();
        BlockState clickedState = level.m_8055_(clickedPos);
        BlockPos master;
        // Clicking the wheel uses its own position, a structural block defers to getMaster only
        // when stillValid accepts it, and any other block ends here untouched.
        if (clickedState.m_60713_(AllBlocks.LARGE_WATER_WHEEL.get())) {
            master = clickedPos;
        } else if (clickedState.m_60713_(AllBlocks.WATER_WHEEL_STRUCTURAL.get())
                && AllBlocks.WATER_WHEEL_STRUCTURAL.get().stillValid(level, clickedPos, clickedState, false)) {
            master = WaterWheelStructuralBlock.getMaster(level, clickedPos, clickedState);
        } else {
            return;
        }

        // The resolved master must pass the same wheel test, otherwise the click goes on to normal
        // handling.
        BlockState masterState = level.m_8055_(master);
        if (!masterState.m_60713_(AllBlocks.LARGE_WATER_WHEEL.get())) {
            return;
        }

        // Cancelling before the side check, on both sides, keeps client and server agreeing that
        // the click was consumed.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));

        if (level.f_46443_) {
            return;
        }

        // Properties the new block shares with the old one keep their values, and the rest stay at
        // the target's default.
        BlockState replacement = copyProperties(masterState, target.m_49966_());
        // Flag 3 both notifies neighbors and sends the change to clients.
        level.m_7731_(master, replacement, 3);
        level.m_5594_(null, master, SoundEvents.f_11671_, SoundSource.BLOCKS, 0.6F, 1.2F);

        // One item is used per upgrade, except when the player's m_150110_().f_35937_ flag is set.
        if (!event.getEntity().m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }

    /**
     * Checks run in the order andesite, brass, sturdy, and an item whose upgrade is disabled falls
     * through to the next check and finally to null.
     */
    private static Block targetFor(ItemStack stack) {
        if (stack.m_150930_(AllBlocks.ANDESITE_CASING.m_5456_()) && RiverPowerConfig.ANDESITE.upgradeEnabled()) {
            return RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL.get();
        }
        if (stack.m_150930_(AllBlocks.BRASS_CASING.m_5456_()) && RiverPowerConfig.BRASS.upgradeEnabled()) {
            return RiverPowerContent.BRASS_LARGE_WATER_WHEEL.get();
        }
        if (stack.m_150930_(AllItems.STURDY_SHEET.get()) && RiverPowerConfig.STURDY.upgradeEnabled()) {
            return RiverPowerContent.STURDY_LARGE_WATER_WHEEL.get();
        }
        return null;
    }

    private static BlockState copyProperties(BlockState from, BlockState to) {
        for (Property<?> property : from.m_61147_()) {
            if (to.m_61138_(property)) {
                to = copyProperty(from, to, property);
            }
        }
        return to;
    }

    /**
     * The type parameter ties the value read from from to the property set on to, which a
     * Property<?> wildcard alone would not allow.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState from, BlockState to,
            Property<T> property) {
        return to.m_61124_(property, from.m_61143_(property));
    }
}
