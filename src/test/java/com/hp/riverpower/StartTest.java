package com.hp.riverpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlock;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockItem;
import com.hp.riverpower.content.BrassLargeWaterWheelBlock;
import com.hp.riverpower.content.BrassLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.BrassLargeWaterWheelBlockItem;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlock;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlockItem;
import com.simibubi.create.AllBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.junit.jupiter.api.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

class StartTest {

	@Test
	void registersTheThreeWheelsAndTheirTab() throws Exception {
		TestGame.start();
		Item andesite = wheel("andesite_large_water_wheel", AndesiteLargeWaterWheelBlock.class,
			AndesiteLargeWaterWheelBlockItem.class, AndesiteLargeWaterWheelBlockEntity.class);
		Item brass = wheel("brass_large_water_wheel", BrassLargeWaterWheelBlock.class,
			BrassLargeWaterWheelBlockItem.class, BrassLargeWaterWheelBlockEntity.class);
		Item sturdy = wheel("sturdy_large_water_wheel", SturdyLargeWaterWheelBlock.class,
			SturdyLargeWaterWheelBlockItem.class, SturdyLargeWaterWheelBlockEntity.class);

		CreativeModeTab tab = Registries.f_279569_.get(id("main"));
		assertEquals("itemGroup.riverpower", tab.getTitle().key());
		try (InputStream lang = getClass().getResourceAsStream("/assets/riverpower/lang/en_us.json")) {
			assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"itemGroup.riverpower\""));
		}
		assertSame(andesite, tab.getIconItem().getItem());
		assertEquals(List.of(andesite, brass, sturdy), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	private static Item wheel(String name, Class<?> blockClass, Class<?> itemClass, Class<?> blockEntityClass) {
		Block block = Registries.BLOCK.get(id(name));
		Item item = Registries.ITEM.get(id(name));
		BlockEntityType<?> type = Registries.BLOCK_ENTITY_TYPE.get(id(name));
		assertInstanceOf(blockClass, block);
		assertInstanceOf(itemClass, item);
		assertSame(item, block.m_5456_());
		assertTrue(type.isValid(block.m_49966_()));
		assertFalse(type.isValid(AllBlocks.LARGE_WATER_WHEEL.get().m_49966_()));
		assertInstanceOf(blockEntityClass, type.create(TestGame.CENTRE, block.m_49966_()));
		return item;
	}

	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(RiverPower.MOD_ID, path);
	}
}
