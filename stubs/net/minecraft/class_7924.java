package net.minecraft;

/** Stand-in for Minecraft's registry keys; not part of the mod. */
public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.of("root", "item");
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.of("root", "item_group");
    public static final class_5321<class_2378<class_1320>> field_41251 = class_5321.of("root", "attribute");

    private class_7924() {
    }
}
