package dev.architectury.platform;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Architectury's Platform: the game folder and the loaded mods, as the host sets them; not part of the mod. */
public final class Platform {
    private static final Set<String> LOADED = new HashSet<>();
    private static Path gameFolder = Path.of("").toAbsolutePath();

    private Platform() {
    }

    public static Path getConfigFolder() {
        return gameFolder.resolve("config");
    }

    public static boolean isModLoaded(String id) {
        return LOADED.contains(id);
    }

    public static void setGameFolder(Path folder) {
        gameFolder = folder;
    }

    public static void addLoadedMod(String id) {
        LOADED.add(id);
    }
}
