package net.minecraft;

/** Stand-in for Minecraft's text formatting; not part of the mod. */
public record class_124(String name) {
    public static final class_124 field_1065 = new class_124("gold");
    public static final class_124 field_1079 = new class_124("dark_red");
    public static final class_124 field_1056 = new class_124("italic");
}
