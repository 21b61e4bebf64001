package net.minecraft;

/** Stand-in for Minecraft's registry key: the id of a registry and of a value in it; not part of the mod. */
public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<T> of(String registry, String value) {
        return new class_5321<>(class_2960.method_60654(registry), class_2960.method_60654(value));
    }
}
