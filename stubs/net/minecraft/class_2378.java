package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for a Minecraft registry: values by id, in the order registered; not part of the mod. */
public final class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public class_5321<class_2378<T>> key() {
        return key;
    }

    public void register(class_2960 id, T value) {
        if (entries.putIfAbsent(id, new class_6880<>(id, value)) != null) {
            throw new IllegalStateException("Already registered: " + id);
        }
    }

    public Optional<class_6880<T>> method_55841(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    public Collection<class_6880<T>> entries() {
        return entries.values();
    }

    /**
     * A value that is not registered throws here, while Minecraft's registry gives a null id.
     */
    public class_2960 idOf(T value) {
        return entries.values().stream().filter(entry -> entry.value() == value).findFirst().orElseThrow().id();
    }
}
