package net.minecraft;

/** Stand-in for Minecraft's item rarity; not part of the mod. */
public record class_1814(String name) {
    public static final class_1814 field_8906 = new class_1814("common");
    public static final class_1814 field_8904 = new class_1814("epic");
}
