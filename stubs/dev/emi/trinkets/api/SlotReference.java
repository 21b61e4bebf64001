package dev.emi.trinkets.api;

/** Stand-in for the Trinkets API's slot reference: a slot group/name and an index; not part of the mod. */
public record SlotReference(String slot, int index) {
}
