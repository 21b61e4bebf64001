package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's item; not part of the mod. */
public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public int maxCount() {
        return settings.maxCount;
    }

    public class_1814 rarity() {
        return settings.rarity;
    }

    /** Appends the item's tooltip lines; a plain item has none. */
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** Stand-in for the item settings. */
    public static class class_1793 {
        private int maxCount = 64;
        private class_1814 rarity = class_1814.field_8906;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
    }

    /** Stand-in for the tooltip context. */
    public interface class_9635 {
    }
}
