package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's loot pool; not part of the mod. */
public final class class_55 {
    private class_55() {
    }

    public static class_56 method_347() {
        return new class_56();
    }

    /** Stand-in for the pool builder, readable once built: its rolls and weighted entries. */
    public static final class class_56 {
        private class_44 rolls;
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79 entry) {
            entries.add(entry);
            return this;
        }

        public class_44 rolls() {
            return rolls;
        }

        public List<class_79> entries() {
            return entries;
        }
    }
}
