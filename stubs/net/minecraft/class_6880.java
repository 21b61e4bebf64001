package net.minecraft;

/** Stand-in for Minecraft's registry entry: a value and the id it is registered under; not part of the mod. */
public record class_6880<T>(class_2960 id, T value) {
}
