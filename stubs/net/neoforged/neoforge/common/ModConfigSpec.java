// Plain stand-in for NeoForge.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public record ModConfigSpec(List<ConfigValue<?>> getValues) {
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build()) {
            config.load();
            boolean changed = false;
            for (ConfigValue<?> value : getValues) {
                Object read = config.get(value.key), corrected = value.correct(read);
                if (!corrected.equals(read)) {
                    config.set(value.key, corrected);
                    changed = true;
                }
                config.setComment(value.key, value.comment);
                value.accept(corrected);
            }
            if (changed) config.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> comment = new ArrayList<>();

        public Builder comment(String... lines) { comment.addAll(List.of(lines)); return this; }
        public BooleanValue define(String key, boolean defaultValue) { return add(new BooleanValue(key, defaultValue)); }
        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) { return add(new DoubleValue(key, defaultValue, min, max)); }
        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = String.join("\n", comment);
            comment.clear();
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final String key;
        final T defaultValue;
        String comment;
        private T value;

        ConfigValue(String key, T defaultValue) { this.key = key; this.defaultValue = value = defaultValue; }
        /**
         * Before loading this returns the default, while NeoForge throws.
         */
        public T get() { return value; }
        /**
         * NeoForge writes through to the config; here only the in-memory value changes.
         */
        public void set(T value) { this.value = value; }
        /**
         * NeoForge splits dotted keys into path parts; here the key stays whole.
         */
        public List<String> getPath() { return List.of(key); }
        Object correct(Object read) { return defaultValue.getClass().isInstance(read) ? read : defaultValue; }
        @SuppressWarnings("unchecked")
        private void accept(Object read) { value = (T) read; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(String key, boolean defaultValue) { super(key, defaultValue); }
        public boolean getAsBoolean() { return get(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min, max;

        DoubleValue(String key, double defaultValue, double min, double max) { super(key, defaultValue); this.min = min; this.max = max; }
        Object correct(Object read) { return read instanceof Number number ? Math.clamp(number.doubleValue(), min, max) : defaultValue; }
    }
}
