package net.minecraft;

/** Stand-in for Minecraft's built-in chest loot table keys; not part of the mod. */
public final class class_39 {
    /**
     * Only eight chest keys exist here; Minecraft's class has many more, simple_dungeon among
     * them.
     */
    public static final class_5321<class_52> field_24046 = chest("bastion_treasure");
    public static final class_5321<class_52> field_274 = chest("end_city_treasure");
    public static final class_5321<class_52> field_38438 = chest("ancient_city");
    public static final class_5321<class_52> field_484 = chest("woodland_mansion");
    public static final class_5321<class_52> field_49845 = chest("trial_chambers/reward");
    public static final class_5321<class_52> field_49846 = chest("trial_chambers/reward_rare");
    public static final class_5321<class_52> field_50196 = chest("trial_chambers/reward_ominous");
    public static final class_5321<class_52> field_50197 = chest("trial_chambers/reward_ominous_rare");

    private class_39() {
    }

    private static class_5321<class_52> chest(String name) {
        return class_5321.of("loot_table", "chests/" + name);
    }
}
