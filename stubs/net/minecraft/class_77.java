package net.minecraft;

/** Stand-in for Minecraft's item loot entry; not part of the mod. */
public final class class_77 {
    private class_77() {
    }

    public static class_79 method_411(class_1792 item) {
        return new class_79(item);
    }
}
