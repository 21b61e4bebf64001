package net.minecraft;

/** Stand-in for Minecraft's loot table; not part of the mod. */
public class class_52 {
}
