// Stand-in for Forge's ForgeConfigSpec, on night-config's TOML: defines values with comments, defaults and
// ranges, and loads them from a file, putting back the default where a value is missing or invalid.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private CommentedConfig config;

    public boolean isLoaded() {
        return config != null;
    }

    /** Reads the file; writes it back when it was missing or a value was put back to its default. */
    public void load(Path file) throws java.io.IOException {
        Files.createDirectories(file.getParent());
        CommentedFileConfig loaded = CommentedFileConfig.of(file, TomlFormat.instance());
        boolean changed = !Files.exists(file);
        if (!changed) {
            loaded.load();
        }
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(loaded.get(value.path))) {
                loaded.set(value.path, value.defaultValue);
                changed = true;
            }
        }
        comments.forEach(loaded::setComment);
        if (changed) {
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
            takeComment(section);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(path(name), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(new DoubleValue(path(name), defaultValue, min, max));
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return define(new BooleanValue(path(name), defaultValue));
        }

        public ForgeConfigSpec build() {
            return spec;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            return path;
        }

        private <V extends ConfigValue<?>> V define(V defined) {
            ConfigValue<?> value = defined;
            value.spec = spec;
            spec.values.add(value);
            takeComment(value.path);
            return defined;
        }

        private void takeComment(List<String> path) {
            if (comment != null) {
                spec.comments.put(List.copyOf(path), comment);
                comment = null;
            }
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final Object defaultValue;
        private final Predicate<Object> valid;
        private final Function<Object, T> read;
        private ForgeConfigSpec spec;

        private ConfigValue(List<String> path, Object defaultValue, Predicate<Object> valid, Function<Object, T> read) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
            this.read = read;
        }

        public T get() {
            return read.apply(spec.config.get(path));
        }
    }

    public static final class IntValue extends ConfigValue<Integer> {
        private IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max, Integer.class::cast);
        }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        // TOML writes 5.0 as a float and 5 as an integer; both are a valid double.
        private DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, defaultValue, v -> v instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max,
                    v -> ((Number) v).doubleValue());
        }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
        private BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue, v -> v instanceof Boolean, Boolean.class::cast);
        }
    }
}
