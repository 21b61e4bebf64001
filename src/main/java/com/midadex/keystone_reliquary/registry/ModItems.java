package com.midadex.keystone_reliquary.registry;

import com.midadex.keystone_reliquary.item.Keystone;
import com.midadex.keystone_reliquary.item.KeystoneRelicItem;

import dev.architectury.platform.Platform;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_7924;

/**
 * Registers one relic item per keystone, but only for keystones whose required
 * mods are present. Registration happens through Architectury's deferred
 * registers, so this class is loader-independent.
 */
public final class ModItems {

    public static final DeferredRegister<class_1792> ITEMS =
    		DeferredRegister.create("keystone_reliquary", class_7924.field_41197);

    /** Insertion order matches the order of Keystone.ALL. */
    public static final Map<Keystone, RegistrySupplier<class_1792>> RELICS = new LinkedHashMap<>();

    private ModItems() {
    }

    /**
     * Declares every relic whose keystone's required mods are loaded.
     */
    public static void defineItems() {
        // Must run once, before the tab or loot code reads allRelics. Otherwise those see an empty
        // list.
        for (Keystone keystone : Keystone.ALL) {
            // A keystone with no required mods always passes, since allMatch is true on an empty
            // stream.
            if (keystone.requiredMods().stream().allMatch(Platform::isModLoaded)) {
                // The item is built later by the deferred register. Each lambda captures its own
                // keystone.
                RELICS.put(keystone, ITEMS.register(keystone.id(),
                        () -> new KeystoneRelicItem(keystone, new class_1792.class_1793().method_7894(class_1814.field_8904))));
            }
        }
    }

    /** Snapshot of all defined relic entries, for tabs and loot tables. */
    public static List<RegistrySupplier<class_1792>> allRelics() {
        // Returns a copy, so callers can change the list without affecting RELICS.
        return new ArrayList<>(RELICS.values());
    }
}
