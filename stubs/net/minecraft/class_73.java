package net.minecraft;

/** Stand-in for Minecraft's empty loot entry; not part of the mod. */
public final class class_73 {
    private class_73() {
    }

    public static class_79 method_401() {
        return new class_79(null);
    }
}
