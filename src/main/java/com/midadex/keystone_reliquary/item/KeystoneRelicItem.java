package com.midadex.keystone_reliquary.item;

import com.midadex.keystone_reliquary.KeystoneReliquary;
import com.midadex.keystone_reliquary.config.KeystoneConfig;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * A keystone relic: a named, single-stack item that carries its keystone's attribute modifiers.
 */
public class KeystoneRelicItem extends class_1792 {
    private final Keystone keystone;

    public KeystoneRelicItem(Keystone keystone, class_1792.class_1793 properties) {
        // Forces a stack size of 1 whatever the passed properties set.
        super(properties.method_7889(1));
        this.keystone = keystone;
    }

    public Keystone keystone() {
        return keystone;
    }

    /**
     * Adds this relic's configured modifiers for {@code slotId}, skipping attributes that are not registered.
     * Each modifier's id is built from the slot path, the keystone id and the modifier's index.
     */
    public void addAttributeModifiers(class_1799 stack, class_2960 slotId, Multimap<class_6880<class_1320>, class_1322> out) {
        // Read through the config on every call, so loaded overrides replace the built-in list.
        List<Keystone.Modifier> modifiers = KeystoneConfig.modifiersFor(keystone);
        for (int i = 0; i < modifiers.size(); i++) {
            Keystone.Modifier modifier = modifiers.get(i);
            // An attribute absent from the registry, for example because its mod is not installed,
            // is skipped.
            class_6880<class_1320> attribute = class_7923.field_41190.method_55841(modifier.attribute()).orElse(null);
            if (attribute == null) {
                continue;
            }
            // The index is the position in the full list, counting skipped lines. For example,
            // slot path "p", keystone "headsmans_seal" and index 0 give
            // keystone_reliquary:p/headsmans_seal/0. Including the slot path keeps ids distinct
            // across slots.
            class_2960 id = class_2960.method_60655(KeystoneReliquary.MOD_ID, slotId.method_12832() + "/" + keystone.id() + "/" + i);
            out.put(attribute, new class_1322(id, modifier.amount(), modifier.operation()));
        }
    }

    /**
     * Adds the keystone name line, then the translated flavor lines in italics.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        super.method_7851(stack, context, tooltip, flag);

        String base = "item." + KeystoneReliquary.MOD_ID + "." + keystone.id();
        tooltip.add(class_2561.method_43469("tooltip." + KeystoneReliquary.MOD_ID + ".keystone", class_2561.method_43471(base + ".keystone"))
                .method_27692(class_124.field_1065));
        appendLines(tooltip, base + ".flavor", class_124.field_1079, true);
    }

    /** Appends up to eight {@code key}, {@code key2}..{@code key8} lines, stopping at the first one with no translation. */
    private static void appendLines(List<class_2561> tooltip, String key, class_124 color, boolean italic) {
        class_2477 language = class_2477.method_10517();

        // Keys run key, key2, key3 and so on. A missing key2 hides key3 even if key3 is
        // translated.
        for (int line = 1; line <= 8; line++) {
            String lineKey = line == 1 ? key : key + line;
            if (!language.method_4678(lineKey)) {
                break;
            }

            class_2561 text = class_2561.method_43471(lineKey).method_27692(color);
            // The text is copied before italics are applied, so the colored text built above is
            // not changed.
            tooltip.add(italic ? text.method_27661().method_27692(class_124.field_1056) : text);
        }

    }
}
