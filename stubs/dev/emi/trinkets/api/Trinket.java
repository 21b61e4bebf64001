package dev.emi.trinkets.api;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

/** Stand-in for the Trinkets API's Trinket; not part of the mod. */
public interface Trinket {
    /** The modifiers a stack gives in a slot; a stack here carries none of its own. */
    default Multimap<class_6880<class_1320>, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, class_2960 slotId) {
        return HashMultimap.create();
    }
}
