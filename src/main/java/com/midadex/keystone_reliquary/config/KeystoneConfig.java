/*
 * Keeps each relic's attribute modifiers in an editable JSON file and answers which modifiers a
 * relic applies. load resolves the file and writes the built-in roster to it if it is absent. It
 * then parses the file into an immutable map held in the static overrides field. modifiersFor
 * looks a relic up in that map by a "keystone_reliquary:<id>" key and falls back to the record's
 * own list. Until load runs, and after any failure while loading, overrides is empty, so every
 * relic uses its built-in modifiers.
 */
package com.midadex.keystone_reliquary.config;

import com.midadex.keystone_reliquary.KeystoneReliquary;
import com.midadex.keystone_reliquary.item.Keystone;
import com.midadex.keystone_reliquary.item.Keystone.Modifier;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Externalized relic attribute configuration.
 *
 * <p>Every Keystone's modifiers are written to, and read back from, a single
 * {@code items_v2.json} in {@code config/keystone_reliquary/}. The file is read
 * once when {@link #load()} runs, so editing it and re-launching the game changes
 * a relic's behavior without a rebuild.
 *
 * <p>The file is seeded with the built-in defaults on first run.
 */
public final class KeystoneConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger(KeystoneReliquary.MOD_ID);
    /**
     * Part of the file name, giving items_v2.json; a different value makes load look for, and
     * seed, a different file.
     */
    private static final int VERSION = 2;
    /**
     * Used only when writing defaults: pretty printing keeps the file hand-editable, and disabled
     * HTML escaping keeps characters such as = or < literal rather than unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private static Map<String, List<Modifier>> overrides = Map.of();

    private KeystoneConfig() {
    }

    /** The modifiers a relic should apply: the config's entry if present, else the built-in fallback. */
    public static List<Modifier> modifiersFor(Keystone keystone) {
        // A key that is present always wins, even with an empty list: an entry with no
        // "attributes", or only malformed lines, makes the relic grant nothing instead of its
        // defaults.
        List<Modifier> configured = overrides.get(entryKey(keystone));
        return configured != null ? configured : keystone.modifiers();
    }

    /** Reads {@code items_v2.json}, seeding it with the built-in defaults first if it does not exist. */
    public static void load() {
        Path file = Platform.getConfigFolder().resolve(KeystoneReliquary.MOD_ID).resolve("items_v" + VERSION + ".json");
        try {
            // An existing file is never overwritten, so any keystone lacking a key in it falls
            // back to its built-in modifiers.
            if (Files.notExists(file)) {
                writeDefaults(file);
            }
            overrides = read(file);
        } catch (Exception e) {
            LOGGER.error("Failed to load {} — using built-in relic attributes", file, e);
            overrides = Map.of();
        }
    }

    private static String entryKey(Keystone keystone) {
        // For example, headsmans_seal gives "keystone_reliquary:headsmans_seal", which is the key
        // both written and looked up.
        return KeystoneReliquary.MOD_ID + ":" + keystone.id();
    }

    private static void writeDefaults(Path file) throws IOException {
        JsonObject entries = new JsonObject();
        for (Keystone keystone : Keystone.ALL) {
            JsonArray attributes = new JsonArray();
            for (Modifier modifier : keystone.modifiers()) {
                JsonObject line = new JsonObject();
                line.addProperty("attribute", modifier.attribute().toString());
                line.addProperty("value", modifier.amount());
                // read lowercases this name and accepts it only if it matches one of
                // parseOperation's spellings.
                line.addProperty("operation", modifier.operation().name());
                attributes.add(line);
            }
            JsonObject entry = new JsonObject();
            entry.add("attributes", attributes);
            entries.add(entryKey(keystone), entry);
        }

        JsonObject root = new JsonObject();
        root.add("entries", entries);

        Files.createDirectories(file.getParent());
        try (Writer writer = Files.newBufferedWriter(file)) {
            GSON.toJson(root, writer);
        }
        LOGGER.info("Wrote default relic attribute config to {}", file);
    }

    private static Map<String, List<Modifier>> read(Path file) throws IOException {
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }

        Map<String, List<Modifier>> result = new HashMap<>();
        // A missing "entries" yields null here, but an "entries" value that is not an object
        // throws, and load then discards the whole file.
        JsonObject entries = root.getAsJsonObject("entries");
        if (entries == null) {
            LOGGER.warn("{} has no \"entries\" object — using built-in relic attributes", file);
            return Map.of();
        }

        for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
            List<Modifier> modifiers = new ArrayList<>();
            // A key whose value is not an object, or whose "attributes" is not an array, throws
            // and rejects the whole file, unlike a single bad line.
            JsonElement attributes = entry.getValue().getAsJsonObject().get("attributes");
            if (attributes != null) {
                for (JsonElement element : attributes.getAsJsonArray()) {
                    Modifier modifier = parseModifier(entry.getKey(), element);
                    if (modifier != null) {
                        modifiers.add(modifier);
                    }
                }
            }
            result.put(entry.getKey(), List.copyOf(modifiers));
        }
        return Map.copyOf(result);
    }

    private static Modifier parseModifier(String owner, JsonElement element) {
        try {
            JsonObject line = element.getAsJsonObject();
            class_2960 attribute = class_2960.method_60654(line.get("attribute").getAsString());
            double value = line.get("value").getAsDouble();
            // A missing field makes get return null, so the chained call throws and the catch
            // below skips just this line.
            class_1322.class_1323 operation = parseOperation(line.get("operation").getAsString());
            if (operation == null) {
                LOGGER.warn("{}: unknown operation \"{}\" — skipping that line", owner, line.get("operation").getAsString());
                return null;
            }
            return new Modifier(attribute, value, operation);
        }
        catch (Exception e) {
            LOGGER.warn("{}: malformed attribute line {} — skipping it", owner, element);
            return null;
        }
    }

    private static class_1322.class_1323 parseOperation(String raw) {
        // Locale.ROOT keeps case folding independent of the default locale, so "ADD_VALUE" and
        // "Add_Value" both match.
        return switch (raw.toLowerCase(Locale.ROOT)) {
            // Each operation accepts two spellings; for example, "MULTIPLY_TOTAL" and
            // "add_multiplied_total" both give field_6331.
            case "add_value", "addition" -> class_1322.class_1323.field_6328;
            case "add_multiplied_base", "multiply_base" -> class_1322.class_1323.field_6330;
            case "add_multiplied_total", "multiply_total" -> class_1322.class_1323.field_6331;
            default -> null;
        };
    }
}
