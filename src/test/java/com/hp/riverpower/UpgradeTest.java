package com.hp.riverpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

class UpgradeTest {

	@BeforeAll
	static void start() throws Exception {
		TestGame.start();
	}

	@Test
	void upgradesFromTheCentreAndFromACorner() {
		Level level = TestGame.wheel(false);
		ItemStack casing = new ItemStack(AllBlocks.ANDESITE_CASING);
		PlayerInteractEvent.RightClickBlock event = click(level, new Player(), InteractionHand.MAIN_HAND,
			TestGame.CENTRE, casing);
		assertTrue(event.isCanceled());
		assertEquals(InteractionResult.CONSUME, event.getCancellationResult());
		BlockState centre = level.m_8055_(TestGame.CENTRE);
		assertTrue(centre.m_60713_(RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL.get()));
		assertEquals(Direction.Axis.Z, centre.m_61143_(LargeWaterWheelBlock.AXIS));
		assertInstanceOf(AndesiteLargeWaterWheelBlockEntity.class, level.getBlockEntity(TestGame.CENTRE));
		assertEquals(List.of(TestGame.CENTRE), level.sounds);
		assertEquals(0, casing.getCount());

		level = TestGame.wheel(false);
		level.m_7731_(TestGame.CENTRE, level.m_8055_(TestGame.CENTRE).m_61124_(LargeWaterWheelBlock.EXTENSION, true), 3);
		Player creative = new Player();
		creative.m_150110_().f_35937_ = true;
		ItemStack sheet = new ItemStack(AllItems.STURDY_SHEET.get());
		assertTrue(click(level, creative, InteractionHand.MAIN_HAND, TestGame.CORNER, sheet).isCanceled());
		centre = level.m_8055_(TestGame.CENTRE);
		assertTrue(centre.m_60713_(RiverPowerContent.STURDY_LARGE_WATER_WHEEL.get()));
		assertTrue(centre.m_61143_(LargeWaterWheelBlock.EXTENSION));
		assertInstanceOf(SturdyLargeWaterWheelBlockEntity.class, level.getBlockEntity(TestGame.CENTRE));
		assertEquals(1, sheet.getCount());
	}

	@Test
	void theClientOnlyCancelsAndEveryOtherClickIsLeftAlone() throws Exception {
		Level client = TestGame.wheel(true);
		ItemStack casing = new ItemStack(AllBlocks.BRASS_CASING);
		PlayerInteractEvent.RightClickBlock event = click(client, new Player(), InteractionHand.MAIN_HAND,
			TestGame.CENTRE, casing);
		assertTrue(event.isCanceled());
		assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
		assertTrue(client.m_8055_(TestGame.CENTRE).m_60713_(AllBlocks.LARGE_WATER_WHEEL.get()));
		assertEquals(1, casing.getCount());

		assertLeftAlone(TestGame.wheel(false), InteractionHand.OFF_HAND, TestGame.CENTRE, new ItemStack(AllBlocks.BRASS_CASING));
		assertLeftAlone(TestGame.wheel(false), InteractionHand.MAIN_HAND, TestGame.CENTRE,
			new ItemStack(AllBlocks.WATER_WHEEL_STRUCTURAL));

		Level upgraded = TestGame.wheel(false);
		click(upgraded, new Player(), InteractionHand.MAIN_HAND, TestGame.CENTRE, new ItemStack(AllBlocks.ANDESITE_CASING));
		assertLeftAlone(upgraded, InteractionHand.MAIN_HAND, TestGame.CORNER, new ItemStack(AllBlocks.BRASS_CASING));

		Level gone = TestGame.wheel(false);
		gone.m_7731_(TestGame.CENTRE, Blocks.AIR.m_49966_(), 3);
		assertLeftAlone(gone, InteractionHand.MAIN_HAND, TestGame.CORNER, new ItemStack(AllBlocks.BRASS_CASING));

		try {
			TestGame.loadConfigs(Map.of("riverpower-brass_large_water_wheel.toml", "[wheel]\nrightClickUpgrade = false\n"));
			assertLeftAlone(TestGame.wheel(false), InteractionHand.MAIN_HAND, TestGame.CENTRE,
				new ItemStack(AllBlocks.BRASS_CASING));
		} finally {
			TestGame.loadConfigs(Map.of());
		}
	}

	private static void assertLeftAlone(Level level, InteractionHand hand, BlockPos pos, ItemStack stack) {
		BlockState before = level.m_8055_(TestGame.CENTRE);
		assertFalse(click(level, new Player(), hand, pos, stack).isCanceled());
		assertEquals(before, level.m_8055_(TestGame.CENTRE));
		assertEquals(1, stack.getCount());
	}

	private static PlayerInteractEvent.RightClickBlock click(Level level, Player player, InteractionHand hand,
			BlockPos pos, ItemStack stack) {
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, level, hand, pos, stack);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
