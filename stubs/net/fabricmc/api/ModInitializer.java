package net.fabricmc.api;

/** Stand-in for the Fabric loader's main entrypoint type; not part of the mod. */
public interface ModInitializer {
    void onInitialize();
}
