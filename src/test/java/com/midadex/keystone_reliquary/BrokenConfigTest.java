/*
 * Each subclass supplies only the text written to config/keystone_reliquary/items_v2.json before
 * StandInGame.start, and the single shared test then expects KeystoneConfig.modifiersFor to give
 * every keystone in Keystone.ALL its own built-in modifiers.
 */
package com.midadex.keystone_reliquary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.midadex.keystone_reliquary.config.KeystoneConfig;
import com.midadex.keystone_reliquary.item.Keystone;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInGame;

/** A config that gives no entries leaves every relic on its built-in modifiers; each case starts its own game. */
abstract class BrokenConfigTest {
    /**
     * The raw file text; it need not be JSON.
     */
    abstract String config();

    @Test
    void everyRelicKeepsItsBuiltInModifiers(@TempDir Path game) throws Exception {
        Path file = game.resolve("config/keystone_reliquary/items_v2.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, config());
        // Both mods are given as loaded, and the file already exists when the game starts.
        StandInGame.start(game, List.of("extraspellattributes", "rpgmana"), List.of());
        for (Keystone keystone : Keystone.ALL) {
            assertEquals(keystone.modifiers(), KeystoneConfig.modifiersFor(keystone));
        }
    }
}

class NoEntriesConfigTest extends BrokenConfigTest {
    @Override
    String config() {
        // The relic key sits at the top level, not under entries, so it is expected to change
        // nothing.
        return "{\"keystone_reliquary:creed_of_the_undecided\": {\"attributes\": []}}";
    }
}

class NotJsonConfigTest extends BrokenConfigTest {
    @Override
    String config() {
        return "these are not relic settings";
    }
}
