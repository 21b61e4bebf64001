package net.minecraft;

/** Stand-in for Minecraft's tooltip type; not part of the mod. */
public class class_1836 {
}
