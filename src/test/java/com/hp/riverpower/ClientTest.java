package com.hp.riverpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.content.kinetics.base.KineticBlockEntityVisual;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

class ClientTest {

	@Test
	void eachWheelDrawsItsOwnModelsThroughItsRendererAndVisual() throws Exception {
		TestGame.start();
		draws(RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL, RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL_ENTITY, "andesite");
		draws(RiverPowerContent.BRASS_LARGE_WATER_WHEEL, RiverPowerContent.BRASS_LARGE_WATER_WHEEL_ENTITY, "brass");
		draws(RiverPowerContent.STURDY_LARGE_WATER_WHEEL, RiverPowerContent.STURDY_LARGE_WATER_WHEEL_ENTITY, "sturdy");
	}

	private static <T extends LargeWaterWheelBlockEntity> void draws(BlockEntry<?> wheel, BlockEntityEntry<T> entry,
			String material) {
		VisualizationContext context = new VisualizationContext();
		for (boolean extension : new boolean[] { false, true }) {
			BlockState state = wheel.get().m_49966_().m_61124_(LargeWaterWheelBlock.AXIS, Direction.Axis.X)
				.m_61124_(LargeWaterWheelBlock.EXTENSION, extension);
			T blockEntity = entry.get().create(TestGame.CENTRE, state);
			String model = "riverpower:block/" + material + "_large_water_wheel/block" + (extension ? "_extension" : "");

			SuperByteBuffer buffer = entry.renderer.get().apply(new BlockEntityRendererProvider.Context()).render(blockEntity);
			assertEquals(model, buffer.model().location().toString());
			assertEquals(Direction.EAST, buffer.facing());

			KineticBlockEntityVisual<? super T> visual = entry.visual.get().create(context, blockEntity, 0);
			List<Instance> crumbling = new ArrayList<>();
			visual.collectCrumblingInstances(crumbling::add);
			RotatingInstance instance = (RotatingInstance) crumbling.get(0);
			assertEquals(List.of(instance), crumbling);
			assertEquals(List.of(instance), instance.instancer.instances);
			assertEquals(model, instance.instancer.model.source().location().toString());
			assertEquals(TestGame.CENTRE, instance.position);
			assertEquals(Direction.Axis.X, instance.axis);

			blockEntity.flowScore = 1;
			visual.update(0);
			assertEquals(4f, instance.speed);
			visual.delete();
			assertTrue(instance.instancer.instances.isEmpty());
		}
	}
}
