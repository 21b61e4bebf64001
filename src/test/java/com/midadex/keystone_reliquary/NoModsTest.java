/*
 * Starts a game with no mods given as loaded and expects the item and item-group registries and
 * the loot-table listeners to stay empty: with no usable relic, nothing is registered at all.
 */
package com.midadex.keystone_reliquary;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.event.events.common.LootEvent;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInGame;

class NoModsTest {
    @Test
    void withNoRelicNeitherTabNorLootIsRegistered(@TempDir Path game) throws Exception {
        StandInGame.start(game, List.of(), List.of());
        assertTrue(class_7923.field_41178.entries().isEmpty());
        assertTrue(class_7923.field_44687.entries().isEmpty());
        assertTrue(LootEvent.MODIFY_LOOT_TABLE.listeners().isEmpty());
    }
}
