package net.minecraft;

/** Stand-in for Minecraft's attribute modifier; not part of the mod. */
public record class_1322(class_2960 id, double amount, class_1322.class_1323 operation) {

    /** Stand-in for the modifier's operation; {@code name()} gives the game's own names. */
    public record class_1323(String name) {
        public static final class_1323 field_6328 = new class_1323("ADD_VALUE");
        public static final class_1323 field_6330 = new class_1323("ADD_MULTIPLIED_BASE");
        public static final class_1323 field_6331 = new class_1323("ADD_MULTIPLIED_TOTAL");
    }
}
