package net.minecraft;

/** Stand-in for Minecraft's entity type; not part of the mod. */
public record class_1299(String name) {
    public static final class_1299 field_6116 = new class_1299("ender_dragon");
    public static final class_1299 field_6119 = new class_1299("wither");
    public static final class_1299 field_38095 = new class_1299("warden");
    public static final class_1299 field_6086 = new class_1299("elder_guardian");

    /** The key of this entity's loot table. */
    public class_5321<class_52> method_16351() {
        return class_5321.of("loot_table", "entities/" + name);
    }
}
