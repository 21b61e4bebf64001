package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Stand-in for Minecraft's creative item group: title, icon and the stacks appended to it; not part of the mod. */
public final class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final List<Supplier<class_1799>> stacks = new ArrayList<>();

    public class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    public class_2561 title() {
        return title;
    }

    public class_1799 icon() {
        return icon.get();
    }

    public void add(Supplier<class_1799> stack) {
        stacks.add(stack);
    }

    public List<class_1799> stacks() {
        return stacks.stream().map(Supplier::get).toList();
    }
}
