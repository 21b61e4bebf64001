package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's language: the en_us translations of the loaded mods; not part of the mod. */
public final class class_2477 {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static final class_2477 INSTANCE = new class_2477();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    public boolean method_4678(String key) {
        return TRANSLATIONS.containsKey(key);
    }

    public String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }

    /** Reads every {@code assets/<modId>/lang/en_us.json} on the class path. */
    public static void load(ClassLoader loader, String modId) throws IOException {
        // Only en_us is read, straight from the class path, unlike Minecraft, which loads the
        // chosen language through its resources.
        for (URL url : Collections.list(loader.getResources("assets/" + modId + "/lang/en_us.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                        .forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
    }
}
