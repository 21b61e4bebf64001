/*
 * Defines the built-in relic roster as records, each pairing an id, a slot kind, required mod ids
 * and an ordered list of attribute modifiers. The private helpers mod and of keep each ALL entry
 * compact by parsing attribute text and freezing the varargs into a list. KeystoneConfig writes
 * ALL into its default file and falls back to a record's modifiers when the file has no key for
 * it. The relic item reads its modifiers through that config. Modifier order matters, because the
 * item uses each modifier's list index in the modifier id it generates.
 */
package com.midadex.keystone_reliquary.item;

import java.util.List;

import net.minecraft.class_1322;
import net.minecraft.class_2960;

/**
 * The platform-independent data model for the keystone relic pack.
 *
 * <p>Each keystone is a named relic with a list of {@link Modifier}s, applied
 * while that relic is equipped.
 */
public record Keystone(
        /** Registry path, {@code snake_case}, also used to build the item's translation keys. */
        String id,
        /** The kind of slot this relic is worn in. */
        SlotKind slot,
        /** Ids of the mods this keystone depends on. */
        List<String> requiredMods,
        /** The flat/multiplicative attribute tweaks this relic grants. */
        List<Modifier> modifiers
) {
    /**
     * The kind of slot a keystone fits in.
     */
    public enum SlotKind {
        /**
         * Worn by nine roster entries: six need extraspellattributes and three need rpgmana.
         */
        NECKLACE,
        /**
         * Five entries: headsmans_seal, unblemished_escutcheon, vitreous_ward,
         * charm_of_the_first_breath and muses_whisper; two of these list a second required mod.
         */
        RING,
        /**
         * Two entries: spellforged_whetstone and vial_of_chrism.
         */
        BRACER,
        /**
         * Three entries: vial_of_petrified_blood, key_to_deaths_door and
         * treatise_of_the_unflinching, the last of which appears apart from the other two in ALL.
         */
        BELT,
        /**
         * Only circlet_of_the_enduring_mind.
         */
        HAT
    }

    /** {@code attribute} is {@code mod:path}, looked up in the attribute registry. */
    public record Modifier(class_2960 attribute, double amount, class_1322.class_1323 operation) {
    }

    /**
     * Takes the attribute as text to keep entries short. The same attribute may appear more than
     * once with different operations: ghostflame_locket adds reabsorption 1 under field_6331 and 5
     * under field_6328, which become two separate modifiers with indexes 0 and 1.
     */
    private static Modifier mod(String attribute, double amount, class_1322.class_1323 operation) {
        // Uses the same class_2960.method_60654 call that KeystoneConfig applies to file lines, so
        // a string copied from the config file names the same attribute.
        return new Modifier(class_2960.method_60654(attribute), amount, operation);
    }

    /**
     * The varargs keep each relic to one call, and the modifiers stay in argument order, which
     * fixes each one's index.
     */
    private static Keystone of(String id, SlotKind slot, List<String> requiredMods, Modifier... modifiers) {
        // List.of gives an unmodifiable list that rejects null elements, so a record built here
        // cannot be altered through modifiers().
        return new Keystone(id, slot, requiredMods, List.of(modifiers));
    }

    /** Mod ids shared by most keystones. */
    private static final String ESA = "extraspellattributes";
    /**
     * ESA is required by the first fourteen entries in ALL and MANA by the last six. Three entries
     * add a second id: unblemished_escutcheon and treatise_of_the_unflinching add spell_engine,
     * and muses_whisper adds spell_power. In every entry, each attribute's namespace is either
     * minecraft or one of that entry's required ids; for example, muses_whisper uses rpgmana:mana
     * and spell_power:generic.
     */
    private static final String MANA = "rpgmana";

    /** The full keystone roster. */
    public static final List<Keystone> ALL = List.of(
            /*
             * NECKLACES
             */
            of("creed_of_the_undecided", SlotKind.NECKLACE, List.of(ESA),
                    mod("extraspellattributes:suppression_rating", 50, class_1322.class_1323.field_6328),
                    mod("extraspellattributes:reabsorption", -1, class_1322.class_1323.field_6331)),
            of("phylactery_of_fading", SlotKind.NECKLACE, List.of(ESA),
                    mod("extraspellattributes:dissolution", 1, class_1322.class_1323.field_6328)),
            of("ghostflame_locket", SlotKind.NECKLACE, List.of(ESA),
                    mod("extraspellattributes:reabsorption", 1, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:reabsorption", 5, class_1322.class_1323.field_6328),
                    mod("minecraft:generic.max_health", -0.9, class_1322.class_1323.field_6331)),
            of("icon_of_the_bulwark", SlotKind.NECKLACE, List.of(ESA),
                    mod("extraspellattributes:recoupabsorb", 0.4, class_1322.class_1323.field_6330),
                    mod("extraspellattributes:reabsorption", -0.6, class_1322.class_1323.field_6331)),
            of("gilded_reliquary", SlotKind.NECKLACE, List.of(ESA),
                    mod("extraspellattributes:recoupabsorb", 1, class_1322.class_1323.field_6330),
                    mod("minecraft:generic.armor", -0.6, class_1322.class_1323.field_6331)),
            of("radiant_icon", SlotKind.NECKLACE, List.of(ESA),
                    mod("minecraft:generic.armor", -0.5, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:reabsorption", 0.5, class_1322.class_1323.field_6331)),

            /*
             * BELTS
             */
            of("vial_of_petrified_blood", SlotKind.BELT, List.of(ESA),
                    mod("minecraft:generic.max_health", -0.5, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:endurance", 20, class_1322.class_1323.field_6328),
                    mod("extraspellattributes:fortitude", 1, class_1322.class_1323.field_6331)),
            of("key_to_deaths_door", SlotKind.BELT, List.of(ESA),
                    mod("extraspellattributes:endurance", 40, class_1322.class_1323.field_6328),
                    mod("extraspellattributes:fortitude", -1, class_1322.class_1323.field_6331)),

            /*
             * RINGS
             */
            of("headsmans_seal", SlotKind.RING, List.of(ESA),
                    mod("extraspellattributes:cull", 0.2, class_1322.class_1323.field_6330)),
            of("unblemished_escutcheon", SlotKind.RING, List.of(ESA, "spell_engine"),
                    mod("extraspellattributes:fortitude", 2, class_1322.class_1323.field_6330),
                    mod("spell_engine:damage_taken", 0.25, class_1322.class_1323.field_6331)),
            of("vitreous_ward", SlotKind.RING, List.of(ESA),
                    mod("extraspellattributes:brittle", 0.3, class_1322.class_1323.field_6330)),

            /*
             * BRACERS
             */
            of("spellforged_whetstone", SlotKind.BRACER, List.of(ESA),
                    mod("extraspellattributes:converttoarcane", 1, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:converttofrost", 1, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:converttofire", 1, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:converttoheal", 1, class_1322.class_1323.field_6331),
                    mod("minecraft:generic.attack_damage", -0.4, class_1322.class_1323.field_6331)),
            of("vial_of_chrism", SlotKind.BRACER, List.of(ESA),
                    mod("extraspellattributes:converttoheal", 1, class_1322.class_1323.field_6330),
                    mod("minecraft:generic.attack_damage", -0.25, class_1322.class_1323.field_6331)),

            /*
             * BELTS
             */
            of("treatise_of_the_unflinching", SlotKind.BELT, List.of(ESA, "spell_engine"),
                    mod("spell_engine:damage_taken", -0.3, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:evasion_chance", -1, class_1322.class_1323.field_6331),
                    mod("extraspellattributes:suppression_chance", -1, class_1322.class_1323.field_6331)),

            /*
             * NECKLACES
             */
            of("everflowing_chalice", SlotKind.NECKLACE, List.of(MANA),
                    mod("rpgmana:mana", -0.75, class_1322.class_1323.field_6331),
                    mod("rpgmana:manaregen", 1, class_1322.class_1323.field_6331)),
            of("thorned_medallion", SlotKind.NECKLACE, List.of(MANA),
                    mod("rpgmana:mind_over_matter", 10, class_1322.class_1323.field_6328),
                    mod("rpgmana:mana", 0.5, class_1322.class_1323.field_6331),
                    mod("rpgmana:manaregen", 0.5, class_1322.class_1323.field_6331)),
            of("harvested_star", SlotKind.NECKLACE, List.of(MANA),
                    mod("rpgmana:manacost", 1, class_1322.class_1323.field_6331),
                    mod("rpgmana:manaregen", 0.5, class_1322.class_1323.field_6331)),

            /*
             * HATS
             */
            of("circlet_of_the_enduring_mind", SlotKind.HAT, List.of(MANA),
                    mod("rpgmana:mind_over_matter", 20, class_1322.class_1323.field_6328),
                    mod("rpgmana:mana_damage_reduction", 0.3, class_1322.class_1323.field_6330)),

            /*
             * RINGS
             */
            of("charm_of_the_first_breath", SlotKind.RING, List.of(MANA),
                    mod("minecraft:generic.max_health", 0.4, class_1322.class_1323.field_6331),
                    mod("rpgmana:mana", -0.8, class_1322.class_1323.field_6331)),
            of("muses_whisper", SlotKind.RING, List.of(MANA, "spell_power"),
                    mod("rpgmana:mana", 0.5, class_1322.class_1323.field_6331),
                    mod("spell_power:generic", -0.2, class_1322.class_1323.field_6331))
    );
}
