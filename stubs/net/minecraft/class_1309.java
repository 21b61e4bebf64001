package net.minecraft;

/** Stand-in for Minecraft's living entity; not part of the mod. */
public class class_1309 {
}
