// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public final class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private final Map<List<String>, String> comments = new HashMap<>();
	private CommentedConfig config;

	public boolean isLoaded() {
		return config != null;
	}

	/** Reads the file; writes it back when it was missing or a value was put back to its default. */
	public void load(Path file) throws IOException {
		// Forge's spec has no such method; configs reach it through its config tracker.
		Files.createDirectories(file.getParent());
		boolean write = !Files.exists(file);
		CommentedFileConfig loaded = CommentedFileConfig.of(file, TomlFormat.instance());
		if (!write) {
			loaded.load();
		}
		for (ConfigValue<?> value : values) {
			// Any invalid value goes back to its default; Forge clamps an out-of-range number to
			// the nearest bound instead.
			if (!value.valid.test(loaded.get(value.path))) {
				loaded.set(value.path, value.defaultValue);
				write = true;
			}
		}
		comments.forEach(loaded::setComment);
		if (write) {
			loaded.save();
		}
		loaded.close();
		config = loaded;
	}

	public static final class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> section = new ArrayList<>();
		private String comment;

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public Builder push(String name) {
			section.add(name);
			spec.comments.put(List.copyOf(section), comment);
			comment = null;
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return define(name, new IntValue(defaultValue, min, max));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return define(name, new DoubleValue(defaultValue, min, max));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return define(name, new BooleanValue(defaultValue));
		}

		public ForgeConfigSpec build() {
			return spec;
		}

		private <V extends ConfigValue<?>> V define(String name, V defined) {
			ConfigValue<?> value = defined;
			value.path.addAll(section);
			value.path.add(name);
			value.spec = spec;
			spec.values.add(value);
			spec.comments.put(value.path, comment);
			comment = null;
			return defined;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path = new ArrayList<>();
		private final Object defaultValue;
		private final Predicate<Object> valid;
		private final Function<Object, T> read;
		private ForgeConfigSpec spec;

		private ConfigValue(Object defaultValue, Predicate<Object> valid, Function<Object, T> read) {
			this.defaultValue = defaultValue;
			this.valid = valid;
			this.read = read;
		}

		public T get() {
			// Before load, config is null and this throws a NullPointerException; Forge throws
			// IllegalStateException there.
			return read.apply(spec.config.get(path));
		}
	}

	public static final class IntValue extends ConfigValue<Integer> {
		private IntValue(int defaultValue, int min, int max) {
			super(defaultValue, v -> v instanceof Integer i && i >= min && i <= max, Integer.class::cast);
		}
	}

	public static final class DoubleValue extends ConfigValue<Double> {
		// TOML reads 5.0 as a double and 5 as an integer; both are valid here.
		private DoubleValue(double defaultValue, double min, double max) {
			super(defaultValue, v -> v instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max,
				v -> ((Number) v).doubleValue());
		}
	}

	public static final class BooleanValue extends ConfigValue<Boolean> {
		private BooleanValue(boolean defaultValue) {
			super(defaultValue, v -> v instanceof Boolean, Boolean.class::cast);
		}
	}
}
