/*
 * Registers the mod's creative tab and fills it from ModItems.allRelics, so only relics already
 * defined are listed.
 */
package com.midadex.keystone_reliquary.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public final class ModCreativeTabs {

    public static final DeferredRegister<class_1761> TABS =
            DeferredRegister.create("keystone_reliquary", class_7924.field_44688);

    public static final RegistrySupplier<class_1761> MAIN_TAB = TABS.register("keystones",
            () -> CreativeTabRegistry.create(
                    class_2561.method_43471("itemGroup.keystone_reliquary"),
                    () -> new class_1799(ModItems.allRelics().getFirst().get())));

    private ModCreativeTabs() {
    }

    /** Adds every relic to the tab. */
    public static void appendItems() {
        // Each stack is built lazily, in RELICS order.
        CreativeTabRegistry.appendStack(MAIN_TAB, ModItems.allRelics().stream()
                .map(item -> () -> new class_1799(item.get())));
    }
}
