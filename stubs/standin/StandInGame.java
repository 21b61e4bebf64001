/*
 * Drives the mod from the command line: main consumes leading option pairs, each of which sets the
 * mod list when it is --mods and the attribute list for any other option, then calls start once
 * and runs each remaining action in order. start registers the attributes and marks mods as loaded
 * before it constructs any entrypoint, so initializers see them. The action methods only read the
 * registries and loot event that those initializers filled.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.common.LootEvent;
import dev.architectury.platform.Platform;
import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketsApi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Stand-in host, not part of the mod: it plays the part of the Fabric loader and the game, and no more.
 *
 * <p>{@code StandInGame [--mods id,...] [--attributes ns:path,...] action...}, run in the game folder. Actions:
 * {@code items}, {@code tabs}, {@code tooltip <item>}, {@code equip <item> <slot id>}, {@code loot <table>}.
 */
public final class StandInGame {
    private StandInGame() {
    }

    public static void main(String[] args) throws Exception {
        List<String> mods = List.of();
        List<String> attributes = List.of();
        int i = 0;
        for (; i + 1 < args.length && args[i].startsWith("--"); i += 2) {
            List<String> ids = List.of(args[i + 1].split(","));
            if (args[i].equals("--mods")) {
                mods = ids;
            } else {
                attributes = ids;
            }
        }
        start(Path.of("").toAbsolutePath(), mods, attributes);
        while (i < args.length) {
            String action = args[i++];
            switch (action) {
                case "items" -> items();
                case "tabs" -> tabs();
                case "tooltip" -> tooltip(args[i++]);
                case "equip" -> equip(args[i++], args[i++]);
                case "loot" -> loot(args[i++]);
                default -> System.out.println("Unknown action: " + action);
            }
        }
    }

    /** Registers the attributes, then loads every mod whose fabric.mod.json is on the class path, as the loader does. */
    public static void start(Path gameFolder, Collection<String> mods, Collection<String> attributes) throws Exception {
        Platform.setGameFolder(gameFolder);
        mods.forEach(Platform::addLoadedMod);
        for (String id : attributes) {
            class_7923.field_41190.register(class_2960.method_60654(id), new class_1320());
        }
        ClassLoader loader = StandInGame.class.getClassLoader();
        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject manifest = JsonParser.parseReader(reader).getAsJsonObject();
                String id = manifest.get("id").getAsString();
                Platform.addLoadedMod(id);
                class_2477.load(loader, id);
                for (JsonElement main : manifest.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    entrypoints.add(main.getAsString());
                }
            }
        }
        for (String name : entrypoints) {
            ((ModInitializer) Class.forName(name, true, loader).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    private static void items() {
        System.out.println("Registered items:");
        for (class_6880<class_1792> entry : class_7923.field_41178.entries()) {
            System.out.println("  " + entry.id() + "  max stack " + entry.value().maxCount() + ", " + entry.value().rarity().name());
        }
    }

    private static void tabs() {
        System.out.println("Creative tabs:");
        for (class_6880<class_1761> entry : class_7923.field_44687.entries()) {
            class_1761 tab = entry.value();
            System.out.println("  " + entry.id() + " \"" + tab.title().getString() + "\", icon " + itemId(tab.icon()));
            tab.stacks().forEach(stack -> System.out.println("    " + itemId(stack)));
        }
    }

    private static String itemId(class_1799 stack) {
        return class_7923.field_41178.idOf(stack.method_7909()).toString();
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.method_55841(class_2960.method_60654(id)).map(class_6880::value).orElse(null);
        if (item == null) {
            System.out.println("No item is registered as " + id);
        }
        return item;
    }

    private static void tooltip(String id) {
        class_1792 item = item(id);
        if (item != null) {
            List<class_2561> lines = new ArrayList<>();
            item.method_7851(new class_1799(item), new class_1792.class_9635() { }, lines, new class_1836());
            System.out.println("Tooltip of " + id + ":");
            lines.forEach(line -> System.out.println("  " + line.getString() + "  " + line.formatting().stream().map(class_124::name).toList()));
        }
    }

    private static void equip(String id, String slot) {
        class_1792 item = item(id);
        if (item == null) {
            return;
        }
        Trinket trinket = TrinketsApi.getTrinket(item).orElse(null);
        if (trinket == null) {
            System.out.println(id + " is no trinket");
            return;
        }
        class_2960 slotId = class_2960.method_60654(slot);
        String path = slotId.method_12832();
        int cut = path.lastIndexOf('/');
        SlotReference reference = new SlotReference(path.substring(0, cut), Integer.parseInt(path.substring(cut + 1)));
        System.out.println("Modifiers of " + id + " in " + slot + ":");
        trinket.getModifiers(new class_1799(item), reference, new class_1309(), slotId).forEach((attribute, modifier) ->
                System.out.println("  " + attribute.id() + "  " + modifier.id() + "  " + modifier.amount() + " " + modifier.operation().name()));
    }

    /** Fires the loot event for a table as it loads, {@code builtin} false for one a data pack replaced; returns the pools added. */
    public static List<class_55.class_56> modifyLootTable(String table, boolean builtin) {
        class_5321<class_52> key = class_5321.of("loot_table", table);
        List<class_55.class_56> pools = new ArrayList<>();
        LootEvent.MODIFY_LOOT_TABLE.listeners().forEach(listener -> listener.modifyLootTable(key, pools::add, builtin));
        return pools;
    }

    private static void loot(String table) {
        List<class_55.class_56> pools = modifyLootTable(table, true);
        System.out.println(pools.isEmpty() ? "Nothing added to " + table : "Pools added to " + table + ":");
        for (class_55.class_56 pool : pools) {
            System.out.println("  rolls " + pool.rolls().value());
            pool.entries().forEach(entry -> System.out.println("    "
                    + (entry.item() == null ? "empty" : class_7923.field_41178.idOf(entry.item())) + "  weight " + entry.weight()));
        }
    }
}
