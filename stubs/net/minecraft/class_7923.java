package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's built-in registries; not part of the mod. */
public final class class_7923 {
    /**
     * Only three registries exist in this stub; Minecraft has many more built-in ones.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
    public static final class_2378<class_1320> field_41190 = new class_2378<>(class_7924.field_41251);

    private class_7923() {
    }

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> byKey(class_5321<class_2378<T>> key) {
        return (class_2378<T>) Stream.of(field_41178, field_44687, field_41190)
                .filter(registry -> registry.key().equals(key)).findFirst().orElseThrow();
    }
}
