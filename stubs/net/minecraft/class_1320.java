package net.minecraft;

/** Stand-in for Minecraft's entity attribute; not part of the mod. */
public class class_1320 {
}
