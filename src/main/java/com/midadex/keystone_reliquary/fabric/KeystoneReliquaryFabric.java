/*
 * On Fabric startup, runs the common init and then registers one shared Trinkets handler for every
 * relic item, so that an equipped relic adds its attribute modifiers to the default ones.
 */
package com.midadex.keystone_reliquary.fabric;

import com.midadex.keystone_reliquary.KeystoneReliquary;
import com.midadex.keystone_reliquary.item.KeystoneRelicItem;
import com.midadex.keystone_reliquary.registry.ModItems;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import dev.architectury.registry.registries.RegistrySupplier;
import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketsApi;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public final class KeystoneReliquaryFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Runs before the loop below, so the relic registry suppliers that the loop reads have
        // already been registered.
        KeystoneReliquary.init();

        Trinket relicTrinket = new Trinket() {
            @Override
            public Multimap<class_6880<class_1320>, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, class_2960 slotId) {
                // Copies the default modifiers into a fresh HashMultimap, because the relic writes
                // into whatever map it is given.
                Multimap<class_6880<class_1320>, class_1322> modifiers = HashMultimap.create(Trinket.super.getModifiers(stack, slot, entity, slotId));
                if (stack.method_7909() instanceof KeystoneRelicItem relic) {
                    // The slot's path becomes part of each generated modifier id, so one relic
                    // worn in two slots yields distinct ids.
                    relic.addAttributeModifiers(stack, slotId, modifiers);
                }
                return modifiers;
            }
        };
        for (RegistrySupplier<class_1792> item : ModItems.allRelics()) {
            TrinketsApi.registerTrinket(item.get(), relicTrinket);
        }
    }
}
