/*
 * Writes an edited items_v2.json before start, then checks that start leaves the file's text
 * untouched and how KeystoneConfig.modifiersFor reads each entry. The creed entry covers the row
 * rules: operation names match in any case, under the game's names or the aliases ADDITION,
 * MULTIPLY_BASE and MULTIPLY_TOTAL, while a row with an unknown operation, an invalid attribute id
 * or no value is dropped on its own.
 */
package com.midadex.keystone_reliquary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.midadex.keystone_reliquary.config.KeystoneConfig;
import com.midadex.keystone_reliquary.item.Keystone;
import com.midadex.keystone_reliquary.item.Keystone.Modifier;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1322.class_1323;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInGame;

/** An edited config: it is kept as it is, and each entry overrides its relic by the rules of the config. */
class ConfigOverrideTest {
    private static final String EDITED = """
            {"entries": {
              "keystone_reliquary:creed_of_the_undecided": {"attributes": [
                {"attribute": "extraspellattributes:cull", "value": 1, "operation": "Add_Value"},
                {"attribute": "extraspellattributes:cull", "value": 2, "operation": "ADDITION"},
                {"attribute": "extraspellattributes:cull", "value": 3, "operation": "add_multiplied_BASE"},
                {"attribute": "extraspellattributes:cull", "value": 4, "operation": "Multiply_Base"},
                {"attribute": "extraspellattributes:cull", "value": 5, "operation": "ADD_MULTIPLIED_TOTAL"},
                {"attribute": "extraspellattributes:cull", "value": 6, "operation": "multiply_total"},
                {"attribute": "extraspellattributes:cull", "value": 7, "operation": "divide"},
                {"attribute": "Not Valid", "value": 8, "operation": "add_value"},
                {"attribute": "extraspellattributes:cull", "operation": "add_value"}
              ]},
              "keystone_reliquary:phylactery_of_fading": {"attributes": [
                {"attribute": "extraspellattributes:cull", "value": 9, "operation": "subtract"}
              ]},
              "keystone_reliquary:ghostflame_locket": {}
            }}
            """;

    @Test
    void editedConfigOverridesRelicsAndIsKept(@TempDir Path game) throws Exception {
        Path file = game.resolve("config/keystone_reliquary/items_v2.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, EDITED);
        StandInGame.start(game, List.of("extraspellattributes"), List.of());

        // Equal text means the existing config is neither rewritten nor reformatted on start.
        assertEquals(EDITED, Files.readString(file));
        class_2960 cull = class_2960.method_60654("extraspellattributes:cull");
        // Six of the nine rows survive, in file order: value 7 (divide), value 8 (Not Valid is no
        // identifier) and the row with no value are gone.
        assertEquals(List.of(new Modifier(cull, 1, class_1323.field_6328), new Modifier(cull, 2, class_1323.field_6328),
                        new Modifier(cull, 3, class_1323.field_6330), new Modifier(cull, 4, class_1323.field_6330),
                        new Modifier(cull, 5, class_1323.field_6331), new Modifier(cull, 6, class_1323.field_6331)),
                KeystoneConfig.modifiersFor(Keystone.ALL.get(0)));
        // An entry whose only row fails, and one with no attributes key, are expected to leave
        // their relics with no modifiers, not fall back to the built-ins.
        assertEquals(List.of(), KeystoneConfig.modifiersFor(Keystone.ALL.get(1)));
        assertEquals(List.of(), KeystoneConfig.modifiersFor(Keystone.ALL.get(2)));
        // A relic the config does not list keeps its built-in modifiers.
        assertEquals(Keystone.ALL.get(3).modifiers(), KeystoneConfig.modifiersFor(Keystone.ALL.get(3)));
    }
}
