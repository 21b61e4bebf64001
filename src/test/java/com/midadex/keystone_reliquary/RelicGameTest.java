/*
 * Starts one game for the whole class and checks what it leaves behind: the relics registered, the
 * seeded config, a worn relic's modifiers, a tooltip, the creative tab and the loot pools added.
 * All the tests read the state of that one start.
 */
package com.midadex.keystone_reliquary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.midadex.keystone_reliquary.config.KeystoneConfig;
import com.midadex.keystone_reliquary.item.Keystone;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketsApi;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_79;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInGame;

/** A first start with extraspellattributes installed and rpgmana not. */
class RelicGameTest {
    @TempDir
    static Path game;

    @BeforeAll
    static void start() throws Exception {
        // The last list names the attributes the game has; only reabsorption is there, which the
        // worn-relic test relies on.
        StandInGame.start(game, List.of("extraspellattributes"), List.of("extraspellattributes:reabsorption"));
    }

    private static List<class_1792> relics() {
        return class_7923.field_41178.entries().stream().map(class_6880::value).toList();
    }

    private static class_1792 relic(String id) {
        return class_7923.field_41178.method_55841(class_2960.method_60655("keystone_reliquary", id)).orElseThrow().value();
    }

    @Test
    void registersOneStackEpicTrinketRelicsOfInstalledModsOnly() {
        // Expected ids are the keystones whose required mods are exactly extraspellattributes, in
        // Keystone.ALL order; one that needs rpgmana as well, or alone, must be absent.
        List<String> expected = Keystone.ALL.stream().filter(k -> k.requiredMods().equals(List.of("extraspellattributes")))
                .map(k -> "keystone_reliquary:" + k.id()).toList();
        assertEquals(expected, class_7923.field_41178.entries().stream().map(entry -> entry.id().toString()).toList());
        for (class_1792 relic : relics()) {
            assertEquals(1, relic.maxCount());
            assertEquals(class_1814.field_8904, relic.rarity());
            assertTrue(TrinketsApi.getTrinket(relic).isPresent());
        }
    }

    @Test
    void seedsEveryKeystoneWithItsBuiltInModifiers() throws Exception {
        Path file = game.resolve("config/keystone_reliquary/items_v2.json");
        // The test never wrote this file, so the first start seeded it; its entries object must
        // hold exactly 20 keys.
        assertEquals(20, JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("entries").size());
        for (Keystone keystone : Keystone.ALL) {
            // The seeded values read back as the built-in modifiers for every keystone, registered
            // or not.
            assertEquals(keystone.modifiers(), KeystoneConfig.modifiersFor(keystone));
        }
    }

    @Test
    void wornRelicSkipsUnregisteredAttributesButCountsTheirIndex() {
        class_1792 creed = relic("creed_of_the_undecided");
        // The slot is the first necklace; the expected modifier id joins that slot's name and
        // index, the relic id and the row's index.
        var modifiers = TrinketsApi.getTrinket(creed).orElseThrow()
                .getModifiers(new class_1799(creed), new SlotReference("chest/necklace", 0), new class_1309(), class_2960.method_60654("trinkets:chest/necklace/0"));
        // Only the row with index 1 gives a modifier: a row before it names an attribute not
        // registered here and is skipped, yet its index still counts.
        class_1322 expected = new class_1322(class_2960.method_60654("keystone_reliquary:chest/necklace/0/creed_of_the_undecided/1"), -1, class_1322.class_1323.field_6331);
        assertEquals(List.of(expected), List.copyOf(modifiers.values()));
        assertEquals("extraspellattributes:reabsorption", modifiers.keys().iterator().next().id().toString());
    }

    @Test
    void tooltipHasGoldKeystoneLineThenFlavorLinesUpToTheFirstMissing() {
        class_1792 locket = relic("ghostflame_locket");
        List<class_2561> lines = new ArrayList<>();
        locket.method_7851(new class_1799(locket), null, lines, new class_1836());
        // A gold Keystone line comes first, then flavor lines in order until the first flavor key
        // with no translation, which here stops them after two.
        assertEquals(List.of("Keystone: Ghostflame", "Doubles reabsorption and adds more, but leaves a tenth of your health.", "Second flavor line."),
                lines.stream().map(class_2561::getString).toList());
        assertEquals(Set.of(class_124.field_1065), lines.get(0).formatting());
        assertEquals(Set.of(class_124.field_1079, class_124.field_1056), lines.get(1).formatting());
        assertEquals(Set.of(class_124.field_1079, class_124.field_1056), lines.get(2).formatting());
    }

    @Test
    void creativeTabShowsEveryRelicInOrderWithTheFirstAsIcon() {
        class_1761 tab = class_7923.field_44687.method_55841(class_2960.method_60654("keystone_reliquary:keystones")).orElseThrow().value();
        assertEquals("Keystone Reliquary", tab.title().getString());
        assertEquals(relics().getFirst(), tab.icon().method_7909());
        assertEquals(relics(), tab.stacks().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void lootGoesToBuiltInRareChestsAndBossesOnly() {
        // Runs the loot listeners on the built-in ancient city chest and returns the pools they
        // add.
        List<class_55.class_56> chest = StandInGame.modifyLootTable("chests/ancient_city", true);
        assertEquals(1, chest.size());
        assertEquals(1.0F, chest.getFirst().rolls().value());
        List<class_79> entries = chest.getFirst().entries();
        List<class_1792> relics = relics();
        assertEquals(relics, entries.stream().map(class_79::item).limit(relics.size()).toList());
        assertTrue(entries.stream().limit(relics.size()).allMatch(entry -> entry.weight() == 1));
        class_79 empty = entries.getLast();
        assertEquals(null, empty.item());
        // The empty entry weighs 11 per relic, so a roll gives some relic 1 time in 12 whatever
        // the relic count: with 5 relics, a total weight of 5 out of 60.
        assertEquals(11 * relics.size(), empty.weight());
        assertEquals(relics.size() + 1, entries.size());

        // A boss table gets one roll over the relics alone, with no empty entry.
        List<class_55.class_56> boss = StandInGame.modifyLootTable("entities/wither", true);
        assertEquals(1, boss.size());
        assertEquals(1.0F, boss.getFirst().rolls().value());
        assertEquals(relics, boss.getFirst().entries().stream().map(class_79::item).toList());
        assertTrue(boss.getFirst().entries().stream().allMatch(entry -> entry.weight() == 1));

        // Other tables get nothing, nor does a built-in one that a data pack replaced.
        assertTrue(StandInGame.modifyLootTable("chests/simple_dungeon", true).isEmpty());
        assertTrue(StandInGame.modifyLootTable("chests/ancient_city", false).isEmpty());
    }
}
