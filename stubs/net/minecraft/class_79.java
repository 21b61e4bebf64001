package net.minecraft;

/** Stand-in for a loot pool entry: an item, or none for the empty entry, and its weight; not part of the mod. */
public final class class_79 {
    private final class_1792 item;
    private int weight = 1;

    class_79(class_1792 item) {
        this.item = item;
    }

    public class_79 method_437(int weight) {
        this.weight = weight;
        return this;
    }

    public class_1792 item() {
        return item;
    }

    public int weight() {
        return weight;
    }
}
