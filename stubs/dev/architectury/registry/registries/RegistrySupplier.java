package dev.architectury.registry.registries;

import java.util.function.Supplier;

/** Stand-in for Architectury's RegistrySupplier: the entry that a deferred register creates; not part of the mod. */
public final class RegistrySupplier<T> implements Supplier<T> {
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    T create() {
        value = factory.get();
        return value;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Not registered yet");
        }
        return value;
    }
}
