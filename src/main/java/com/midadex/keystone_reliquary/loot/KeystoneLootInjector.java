/*
 * Adds a keystone pool to built-in loot tables whose keys are in one of two fixed sets, through
 * one listener that register installs on Architectury's loot-table event. Each pool is built fresh
 * per table from ModItems.allRelics, so it holds the relics defined before the event fires.
 */
package com.midadex.keystone_reliquary.loot;

import com.midadex.keystone_reliquary.registry.ModItems;

import dev.architectury.event.events.common.LootEvent;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_73;
import net.minecraft.class_77;

/**
 * Injects the mod's keystones into built-in loot tables. Rare chests and trial
 * chambers have a small chance to hold one; boss loot tables guarantee one of a
 * random keystone.
 */
public final class KeystoneLootInjector {

    /**
     * Tables that get the weighted pool, where a relic is the unlikely outcome.
     */
    private static final Set<class_5321<class_52>> RARE_TIER = Set.of(
            class_39.field_24046,
            class_39.field_274,
            class_39.field_38438,
            class_39.field_484,
            class_39.field_49845,
            class_39.field_49846,
            class_39.field_50196,
            class_39.field_50197);

    /**
     * Keys taken from four entity types; these tables get the pool that always yields a relic.
     */
    private static final Set<class_5321<class_52>> BOSS_GUARANTEED = Set.of(
            class_1299.field_6116.method_16351(),
            class_1299.field_6119.method_16351(),
            class_1299.field_38095.method_16351(),
            class_1299.field_6086.method_16351());

    private KeystoneLootInjector() {
    }

    public static void register() {
        LootEvent.MODIFY_LOOT_TABLE.register((key, context, builtin) -> {
            // Tables not flagged as built-in get no pool.
            if (!builtin) {
                return;
            }
            if (RARE_TIER.contains(key)) {
                context.addPool(rarePool());
            } else if (BOSS_GUARANTEED.contains(key)) {
                context.addPool(bossPool());
            }
        });
    }

    private static class_55.class_56 rarePool() {
        // A constant single roll, so the pool adds at most one item.
        class_55.class_56 pool = class_55.method_347().method_352(class_44.method_32448(1.0F));
        int keystones = 0;
        for (RegistrySupplier<class_1792> relic : ModItems.allRelics()) {
            pool.method_351(class_77.method_411(relic.get()).method_437(1));
            keystones++;
        }
        // A keystone drops roughly one time in twelve.
        pool.method_351(class_73.method_401().method_437(keystones * 11));
        return pool;
    }

    private static class_55.class_56 bossPool() {
        class_55.class_56 pool = class_55.method_347().method_352(class_44.method_32448(1.0F));
        for (RegistrySupplier<class_1792> relic : ModItems.allRelics()) {
            // With equal weights and no other entry, the one roll always picks a relic, each
            // equally likely.
            pool.method_351(class_77.method_411(relic.get()).method_437(1));
        }
        return pool;
    }
}
