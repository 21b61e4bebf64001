/*
 * Runs common startup in a fixed order: it loads the relic config, then defines and registers the
 * items. Only when ModItems.RELICS is non-empty does it go on to register the creative tabs, fill
 * them and hook loot injection.
 */
package com.midadex.keystone_reliquary;

import com.midadex.keystone_reliquary.config.KeystoneConfig;
import com.midadex.keystone_reliquary.loot.KeystoneLootInjector;
import com.midadex.keystone_reliquary.registry.ModCreativeTabs;
import com.midadex.keystone_reliquary.registry.ModItems;

public final class KeystoneReliquary {
    public static final String MOD_ID = "keystone_reliquary";

    private KeystoneReliquary() {
    }

    public static void init() {
        KeystoneConfig.load();
        ModItems.defineItems();
        ModItems.ITEMS.register();

        // With no relics, the tabs and loot hooks are skipped entirely.
        if (ModItems.RELICS.isEmpty()) {
            return;
        }
        ModCreativeTabs.TABS.register();
        ModCreativeTabs.appendItems();
        KeystoneLootInjector.register();
    }
}
