package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;

/** Stand-in for Architectury's LootEvent; not part of the mod. */
public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = new Event<>();

    /** Called for each loot table as it loads; {@code builtin} is false for a table a data pack replaced. */
    interface ModifyLootTable {
        void modifyLootTable(class_5321<class_52> key, LootTableModificationContext context, boolean builtin);
    }

    interface LootTableModificationContext {
        void addPool(class_55.class_56 pool);
    }
}
