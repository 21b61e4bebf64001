package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** Stand-in for Architectury's DeferredRegister: entries declared now, created and registered by register(); not part of the mod. */
public final class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final Map<String, RegistrySupplier<T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public RegistrySupplier<T> register(String name, Supplier<? extends T> factory) {
        RegistrySupplier<T> supplier = new RegistrySupplier<>(factory);
        entries.put(name, supplier);
        return supplier;
    }

    public void register() {
        // Only the item, item-group and attribute registries resolve here; any other key throws,
        // unlike Architectury, which registers into any registry.
        class_2378<T> registry = class_7923.byKey(key);
        entries.forEach((name, supplier) -> registry.register(class_2960.method_60655(modId, name), supplier.create()));
    }
}
