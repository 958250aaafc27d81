// Stand-in for Forge's DistExecutor. The dist is the client unless -Dforge.dist=DEDICATED_SERVER says otherwise.
package net.minecraftforge.fml;

import net.minecraftforge.api.distmarker.*;

import java.util.function.*;

public final class DistExecutor {
	public static final Dist DIST = Dist.valueOf(System.getProperty("forge.dist", "CLIENT"));

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == DIST) {
			toRun.get().run();
		}
	}
}
