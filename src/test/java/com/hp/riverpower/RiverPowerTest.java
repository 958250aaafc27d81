/*
 * Checks the mod end to end after a single load: the three wheels' registration and creative tab,
 * their per-wheel config files, speed and stress capacity, the tooltip, the right-click upgrade of
 * Create's large wheel, the structural blocks around an upgraded wheel, and each wheel's renderer
 * and visual. start loads the mod once, and every test then reads the same static registries and
 * the same loaded configs. The two tests that write configs therefore reload from an empty folder
 * in a finally block, so later tests see the default values again. The helpers build each scene:
 * wheel lays out Create's wheel with its structural blocks, placed sets one wheel with a given
 * flow, and click posts a right-click event on the Forge bus for the mod's listener to handle.
 */
package com.hp.riverpower;

import static com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.hp.riverpower.content.*;
import com.simibubi.create.*;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.api.stress.BlockStressValues.GeneratedRpm;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.waterwheel.*;
import com.simibubi.create.foundation.item.TooltipModifier;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.LevelTickAccess.ScheduledTick;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.*;

import java.nio.file.*;
import java.util.*;

/** Each job through the mod as the stand-in loader starts it, with the mixin agent from surefire's argLine. */
class RiverPowerTest {

	/**
	 * Every helper puts the wheel centre here, so the level lookups in the tests all read this one
	 * position.
	 */
	static final BlockPos CENTRE = new BlockPos(0, 64, 0);
	/** A structural corner: it leads to the centre through the edge below it. */
	static final BlockPos CORNER = CENTRE.relative(UP).relative(EAST);
	/**
	 * Same order as wheels(), andesite, brass, sturdy. The tests index both arrays with the same
	 * i, and the default capacity multipliers follow this order as 2, 3 and 4.
	 */
	static final String[] MATERIALS = { "andesite", "brass", "sturdy" };

	/**
	 * Runs once before every test with a fresh temporary game folder and the mod's two classes.
	 * All later tests share the registries this load fills.
	 */
	@BeforeAll
	static void start() throws Exception {
		ModLoader.load(Files.createTempDirectory("riverpower"), RiverPower.class.getName(),
			WheelUpgradeHandler.class.getName());
	}

	/**
	 * For each material, the block, item and block entity type all sit under
	 * riverpower:<material>_large_water_wheel. The item must be the mod's own item class and the
	 * one block.m_5456_() returns, and the type must accept the block's default state and create
	 * the material's own block entity.
	 */
	@Test
	void startRegistersTheWheelsAndTheirTab() throws Exception {
		Class<?>[][] classes = { { AndesiteLargeWaterWheelBlockItem.class, AndesiteLargeWaterWheelBlockEntity.class },
			{ BrassLargeWaterWheelBlockItem.class, BrassLargeWaterWheelBlockEntity.class },
			{ SturdyLargeWaterWheelBlockItem.class, SturdyLargeWaterWheelBlockEntity.class } };
		List<Item> items = new ArrayList<>();
		// The index i pairs classes[i] with MATERIALS[i], so row 0 is checked against "andesite".
		for (int i = 0; i < 3; i++) {
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath("riverpower", MATERIALS[i] + "_large_water_wheel");
			Block block = Registries.BLOCK.get(id);
			BlockEntityType<?> type = Registries.BLOCK_ENTITY_TYPE.get(id);
			items.add(Registries.ITEM.get(id));
			assertInstanceOf(classes[i][0], items.get(i));
			assertSame(items.get(i), block.m_5456_());
			assertTrue(type.isValid(block.m_49966_()));
			assertInstanceOf(classes[i][1], type.create(CENTRE, block.m_49966_()));
		}
		// The tab is riverpower:main. Its title key must have a line in the English lang file, its
		// icon is the first (andesite) item, and it lists exactly the three items in material
		// order.
		CreativeModeTab tab = Registries.f_279569_.get(ResourceLocation.fromNamespaceAndPath("riverpower", "main"));
		assertEquals("itemGroup.riverpower", tab.getTitle().key());
		assertTrue(new String(getClass().getResourceAsStream("/assets/riverpower/lang/en_us.json").readAllBytes())
			.contains("\"itemGroup.riverpower\""));
		assertSame(items.get(0), tab.getIconItem().getItem());
		assertEquals(items, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	/**
	 * The first load, with no sections written, must leave a config file for each wheel. The
	 * second load gives brass speed 16, multiplier 5 and no upgrade, and gives andesite 0 and
	 * sturdy 999, which are both out of range and fall back to the default 4 RPM.
	 */
	@Test
	void eachWheelReadsItsOwnConfigFileAndOutOfRangeFallsBack() throws Exception {
		try {
			Path game = loadConfigs(Map.of());
			for (String material : MATERIALS)
				assertTrue(Files.exists(game.resolve("config/riverpower-" + material + "_large_water_wheel.toml")));
			loadConfigs(Map.of("brass", "rotationSpeed = 16\nstressMultiplier = 5.0\nrightClickUpgrade = false",
				"andesite", "rotationSpeed = 0", "sturdy", "rotationSpeed = 999"));
			Block[] wheels = wheels();
			Level level = new Level(false);
			// With flow 1 the generated speed equals the configured RPM: 1 × 16 = 16.
			assertEquals(16f, placed(level, wheels[1], 1).getGeneratedSpeed());
			assertEquals(16, BlockStressValues.RPM.get(wheels[1]).value());
			assertEquals(5 * BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get()), BlockStressValues.getCapacity(wheels[1]));
			assertFalse(RiverPowerConfig.BRASS.upgradeEnabled());
			// Both 0 and 999 are rejected, so andesite and sturdy each turn at the default 4.
			// Sturdy's file does not set rightClickUpgrade, so the upgrade stays enabled.
			assertEquals(4f, placed(level, wheels[0], 1).getGeneratedSpeed());
			assertEquals(4f, placed(level, wheels[2], 1).getGeneratedSpeed());
			assertTrue(RiverPowerConfig.STURDY.upgradeEnabled());
		} finally {
			// Restores the defaults even if an assertion failed, because the brass speed of 16
			// would otherwise leak into the other tests.
			loadConfigs(Map.of());
		}
	}

	/**
	 * Each wheel registers 4 RPM, and its speed is the sign of the flow times 4. The mod's wheels
	 * answer PASS to a material, while Create's wheel takes it with SUCCESS.
	 */
	@Test
	void speedFollowsTheFlowAndOnlyCreatesWheelTakesAMaterial() {
		Level level = new Level(false);
		// Pairs of flow and expected speed. The flow is clamped to -1..1 and then multiplied by 4:
		// 3 gives 1 × 4 = 4, -2 gives -4, and 0 gives 0.
		int[][] flowAndSpeed = { { 3, 4 }, { -2, -4 }, { 0, 0 } };
		ItemStack material = new ItemStack(AllBlocks.ANDESITE_CASING);
		for (Block wheel : wheels()) {
			assertEquals(new GeneratedRpm(4, false), BlockStressValues.RPM.get(wheel));
			for (int[] expected : flowAndSpeed)
				assertEquals(expected[1], placed(level, wheel, expected[0]).getGeneratedSpeed());
			// PASS means a casing does not retexture the mod's wheels the way it does Create's.
			assertEquals(InteractionResult.PASS, placed(level, wheel, 0).applyMaterialIfValid(material));
		}
		assertEquals(InteractionResult.SUCCESS,
			placed(level, AllBlocks.LARGE_WATER_WHEEL.get(), 0).applyMaterialIfValid(material));
		// The wheels' providers answer null for any other block, so a later provider still answers for it.
		Block casing = AllBlocks.ANDESITE_CASING.get();
		BlockStressValues.RPM.registerProvider(block -> block == casing ? new GeneratedRpm(7, true) : null);
		assertEquals(new GeneratedRpm(7, true), BlockStressValues.RPM.get(casing));
	}

	/**
	 * With default configs, andesite, brass and sturdy hold 2, 3 and 4 times the capacity of
	 * Create's wheel. Sturdy's tooltip shows its 4 RPM and a capacity equal to Create's per-RPM
	 * capacity × multiplier 4 × 4 RPM.
	 */
	@Test
	void capacityIsCreatesWheelTimesTheMultiplierAndTheTooltipShowsIt() {
		double create = BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get());
		for (int i = 0; i < 3; i++)
			assertEquals(create * (i + 2), BlockStressValues.getCapacity(wheels()[i]));
		List<String> tooltip = new ArrayList<>();
		// The modifier is looked up by the sturdy item, and modify appends its lines to the list.
		TooltipModifier.REGISTRY.get(wheels()[2].m_5456_()).modify(tooltip);
		assertEquals(List.of("Generated speed: 4 RPM", "Stress capacity: " + create * 4 * 4 + " su"), tooltip);
	}

	/**
	 * A survival click in the main hand on the server turns Create's Z-axis wheel into the
	 * andesite wheel. The axis is kept, the block entity is replaced, one sound plays at the
	 * centre, and the single casing is used up. A creative click on a corner reaches the centre
	 * through the structural blocks, keeps both axis and extension, and leaves the sheet's count
	 * at 1.
	 */
	@Test
	void rightClickUpgradesFromTheCentreAndFromACorner() {
		Level level = wheel(false);
		ItemStack casing = new ItemStack(AllBlocks.ANDESITE_CASING);
		RightClickBlock event = click(level, new Player(), InteractionHand.MAIN_HAND, CENTRE, casing);
		assertTrue(event.isCanceled());
		assertEquals(InteractionResult.CONSUME, event.getCancellationResult());
		assertEquals(wheels()[0].m_49966_().m_61124_(AXIS, Axis.Z), level.m_8055_(CENTRE));
		assertInstanceOf(AndesiteLargeWaterWheelBlockEntity.class, level.getBlockEntity(CENTRE));
		assertEquals(List.of(CENTRE), level.sounds);
		assertEquals(0, casing.getCount());

		level = wheel(false);
		level.m_7731_(CENTRE, level.m_8055_(CENTRE).m_61124_(EXTENSION, true), 3);
		Player creative = new Player();
		creative.m_150110_().f_35937_ = true;
		ItemStack sheet = new ItemStack(AllItems.STURDY_SHEET.get());
		assertTrue(click(level, creative, InteractionHand.MAIN_HAND, CORNER, sheet).isCanceled());
		assertEquals(wheels()[2].m_49966_().m_61124_(AXIS, Axis.Z)
			.m_61124_(EXTENSION, true), level.m_8055_(CENTRE));
		assertInstanceOf(SturdyLargeWaterWheelBlockEntity.class, level.getBlockEntity(CENTRE));
		assertEquals(1, sheet.getCount());
	}

	/**
	 * On the client, the click is cancelled with SUCCESS but the block stays Create's wheel. The
	 * listener leaves a click alone in the off hand, with an item that is not an upgrade material,
	 * on a wheel already upgraded, on a corner whose centre is gone, and when brass's config turns
	 * the upgrade off.
	 */
	@Test
	void rightClickOnlyCancelsOnTheClientAndLeavesOtherClicksAlone() throws Exception {
		Level client = wheel(true);
		RightClickBlock event = click(client, new Player(), InteractionHand.MAIN_HAND, CENTRE, new ItemStack(AllBlocks.BRASS_CASING));
		assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
		assertTrue(event.isCanceled() && client.m_8055_(CENTRE).m_60713_(AllBlocks.LARGE_WATER_WHEEL.get()));

		assertLeftAlone(wheel(false), InteractionHand.OFF_HAND, CENTRE, AllBlocks.BRASS_CASING);
		assertLeftAlone(wheel(false), InteractionHand.MAIN_HAND, CENTRE, AllBlocks.WATER_WHEEL_STRUCTURAL);
		Level level = wheel(false);
		click(level, new Player(), InteractionHand.MAIN_HAND, CENTRE, new ItemStack(AllBlocks.ANDESITE_CASING));
		// The centre is now the andesite wheel, so a brass casing on the corner changes nothing.
		assertLeftAlone(level, InteractionHand.MAIN_HAND, CORNER, AllBlocks.BRASS_CASING);
		level.m_7731_(CENTRE, Blocks.AIR.m_49966_(), 3);
		// With the centre set to air, the corner leads to no wheel.
		assertLeftAlone(level, InteractionHand.MAIN_HAND, CORNER, AllBlocks.BRASS_CASING);
		try {
			loadConfigs(Map.of("brass", "rightClickUpgrade = false"));
			assertLeftAlone(wheel(false), InteractionHand.MAIN_HAND, CENTRE, AllBlocks.BRASS_CASING);
		} finally {
			loadConfigs(Map.of());
		}
	}

	/**
	 * Pick-block on a corner gives the item of whichever wheel is at the centre. Two shape updates
	 * keep the corner and leave one tick scheduled on the centre. Once the centre is removed, the
	 * corner gives Create's item and turns to air.
	 */
	@Test
	void structuralBlocksOfAnUpgradedWheelPickItAndStay() {
		Level level = wheel(false);
		WaterWheelStructuralBlock structural = AllBlocks.WATER_WHEEL_STRUCTURAL.get();
		BlockState corner = level.m_8055_(CORNER);
		BlockPos above = CORNER.relative(UP);
		assertSame(AllBlocks.LARGE_WATER_WHEEL.m_5456_(), structural.m_7397_(level, CORNER, corner).getItem());
		for (Block wheel : wheels()) {
			level.m_7731_(CENTRE, wheel.m_49966_().m_61124_(AXIS, Axis.Z), 3);
			assertSame(wheel.m_5456_(), structural.m_7397_(level, CORNER, corner).getItem());
		}
		for (int update = 0; update < 2; update++)
			assertEquals(corner, structural.m_7417_(corner, UP, Blocks.AIR.m_49966_(), level, CORNER, above));
		// The loop ended with the sturdy wheel at the centre, so the single tick targets sturdy
		// with delay 1.
		assertEquals(List.of(new ScheduledTick<>(CENTRE, wheels()[2], 1)), level.m_183326_().pending);

		// Detached, it answers as Create's block does without the mixin.
		level.m_7731_(CENTRE, Blocks.AIR.m_49966_(), 3);
		assertSame(AllBlocks.LARGE_WATER_WHEEL.m_5456_(), structural.m_7397_(level, CORNER, corner).getItem());
		assertEquals(Blocks.AIR.m_49966_(), structural.m_7417_(corner, UP, corner, level, CORNER, above));
	}

	@Test
	void eachWheelDrawsItsOwnModelsThroughItsRendererAndVisual() {
		draws(RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL_ENTITY, wheels()[0], MATERIALS[0]);
		draws(RiverPowerContent.BRASS_LARGE_WATER_WHEEL_ENTITY, wheels()[1], MATERIALS[1]);
		draws(RiverPowerContent.STURDY_LARGE_WATER_WHEEL_ENTITY, wheels()[2], MATERIALS[2]);
	}

	/**
	 * For each extension value, a wheel on the X axis must render and instance
	 * riverpower:block/<material>_large_water_wheel/block, with "_extension" added when extension
	 * is true. For axis X the renderer's buffer faces EAST.
	 */
	private static <T extends LargeWaterWheelBlockEntity> void draws(BlockEntityEntry<T> entry, Block wheel, String material) {
		VisualizationContext context = new VisualizationContext();
		for (boolean extension : new boolean[] { false, true }) {
			T blockEntity = entry.get().create(CENTRE, wheel.m_49966_().m_61124_(AXIS, Axis.X)
				.m_61124_(EXTENSION, extension));
			String model = "riverpower:block/" + material + "_large_water_wheel/block" + (extension ? "_extension" : "");
			SuperByteBuffer buffer = entry.renderer.get().create(new BlockEntityRendererProvider.Context()).render(blockEntity);
			assertEquals(model, buffer.model().location().toString());
			assertEquals(EAST, buffer.facing());

			// The visual must hold exactly one RotatingInstance, which is also the only instance
			// in its instancer, and it must use the same model at the centre on axis X.
			KineticBlockEntityVisual<? super T> visual = entry.visual.get().create(context, blockEntity, 0);
			List<Instance> crumbling = new ArrayList<>();
			visual.collectCrumblingInstances(crumbling::add);
			RotatingInstance instance = (RotatingInstance) crumbling.get(0);
			assertEquals(List.of(instance), crumbling);
			assertEquals(List.of(instance), instance.instancer.instances);
			assertEquals(model, instance.instancer.model.source().location().toString());
			assertEquals(CENTRE, instance.position);
			assertEquals(Axis.X, instance.axis);
			// The flow changes after the visual was made, so update has to reread the speed: 1 × 4
			// = 4.
			blockEntity.flowScore = 1;
			visual.update(0);
			assertEquals(4f, instance.speed);
			// Deleting the visual must take its instance out of the instancer.
			visual.delete();
			assertTrue(instance.instancer.instances.isEmpty());
		}
	}

	/**
	 * Fetches the blocks on each call in the order of MATERIALS.
	 */
	private static Block[] wheels() {
		return new Block[] { RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL.get(),
			RiverPowerContent.BRASS_LARGE_WATER_WHEEL.get(), RiverPowerContent.STURDY_LARGE_WATER_WHEEL.get() };
	}

	/** Loads the configs from a new game folder with these wheels' [wheel] sections. */
	private static Path loadConfigs(Map<String, String> wheels) throws Exception {
		// A new folder on every call, so files from an earlier call never carry over. Only the
		// wheels named get a file. For example, ("andesite", "rotationSpeed = 0") writes
		// config/riverpower-andesite_large_water_wheel.toml containing "[wheel]\nrotationSpeed =
		// 0\n".
		Path game = Files.createTempDirectory("riverpower");
		Files.createDirectories(game.resolve("config"));
		for (Map.Entry<String, String> wheel : wheels.entrySet())
			Files.writeString(game.resolve("config/riverpower-" + wheel.getKey() + "_large_water_wheel.toml"),
				"[wheel]\n" + wheel.getValue() + "\n");
		ModLoader.loadConfigs(game);
		// Returned so a caller can check which files the load wrote.
		return game;
	}

	/**
	 * Replaces whatever stands at CENTRE in this level and sets the new block entity's flow, so
	 * one level serves several placements in a row.
	 */
	private static LargeWaterWheelBlockEntity placed(Level level, Block wheel, int flow) {
		level.m_7731_(CENTRE, wheel.m_49966_(), 3);
		LargeWaterWheelBlockEntity blockEntity = (LargeWaterWheelBlockEntity) level.getBlockEntity(CENTRE);
		blockEntity.flowScore = flow;
		return blockEntity;
	}

	/** Create's large water wheel on the Z axis at the centre, with its eight structural blocks. */
	private static Level wheel(boolean clientSide) {
		Level level = new Level(clientSide);
		level.m_7731_(CENTRE, AllBlocks.LARGE_WATER_WHEEL.get().m_49966_().m_61124_(AXIS, Axis.Z), 3);
		// Each side with the direction back to the centre; a corner faces the vertical edge beside it.
		Direction[][] sides = { { UP, DOWN }, { DOWN, UP },
			{ EAST, WEST }, { WEST, EAST } };
		// Sides UP and DOWN are the only ones on the Y axis, and each of them adds two corners, to
		// the east and west from sides[2] and sides[3]. That gives 4 edge blocks and 4 corners.
		// For example, CENTRE.up().east() faces WEST to CENTRE.up(), which faces DOWN to the
		// centre.
		for (Direction[] side : sides) {
			structural(level, CENTRE.relative(side[0]), side[1]);
			for (int h = 2; side[0].axis == Axis.Y && h < 4; h++)
				structural(level, CENTRE.relative(side[0]).relative(sides[h][0]), sides[h][1]);
		}
		return level;
	}

	private static void structural(Level level, BlockPos pos, Direction facing) {
		level.m_7731_(pos, AllBlocks.WATER_WHEEL_STRUCTURAL.get().m_49966_().m_61124_(WaterWheelStructuralBlock.FACING, facing), 3);
	}

	/**
	 * A click left alone is not cancelled, does not change the centre and does not use up the
	 * single item.
	 */
	private static void assertLeftAlone(Level level, InteractionHand hand, BlockPos pos, ItemLike item) {
		BlockState before = level.m_8055_(CENTRE);
		ItemStack stack = new ItemStack(item);
		assertFalse(click(level, new Player(), hand, pos, stack).isCanceled());
		assertEquals(before, level.m_8055_(CENTRE));
		assertEquals(1, stack.getCount());
	}

	/**
	 * Posting runs the mod's listener synchronously, so the returned event already carries its
	 * cancellation and result.
	 */
	private static RightClickBlock click(Level level, Player player, InteractionHand hand, BlockPos pos, ItemStack stack) {
		RightClickBlock event = new RightClickBlock(player, level, hand, pos, stack);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
