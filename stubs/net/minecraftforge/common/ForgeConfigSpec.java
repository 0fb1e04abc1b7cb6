// Stand-in for Forge's ForgeConfigSpec: values answer once the loader has loaded the spec.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    public final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public void load() {
        values.forEach(ConfigValue::load);
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        /**
         * Discards the comment, which Forge writes into the config file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(this, path, defaultValue);
        }

        /**
         * Ignores min and max, which Forge uses to reset out-of-range file values to the default.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(this, path, defaultValue);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(Builder builder, String name, T defaultValue) {
            path = new ArrayList<>(builder.currentPath);
            path.add(name);
            this.defaultValue = defaultValue;
            builder.values.add(this);
        }

        /**
         * Always takes the default, where Forge reads the value from the config file.
         */
        private void load() {
            value = defaultValue;
        }

        public List<String> getPath() {
            return path;
        }

        public T get() {
            if (value == null) {
                throw new IllegalStateException("Config not loaded: " + String.join(".", path));
            }
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder builder, String name, boolean defaultValue) {
            super(builder, name, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder builder, String name, int defaultValue) {
            super(builder, name, defaultValue);
        }
    }
}
