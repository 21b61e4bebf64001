package dev.architectury.registry;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

/** Stand-in for Architectury's CreativeTabRegistry; not part of the mod. */
public final class CreativeTabRegistry {
    private CreativeTabRegistry() {
    }

    public static class_1761 create(class_2561 title, Supplier<class_1799> icon) {
        return new class_1761(title, icon);
    }

    /**
     * Adds the stacks at once through tab.get(), unlike Architectury, which adds them when the
     * tab's contents are built.
     */
    public static void appendStack(RegistrySupplier<class_1761> tab, Stream<Supplier<class_1799>> stacks) {
        stacks.forEach(tab.get()::add);
    }
}
