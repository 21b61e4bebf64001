package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Architectury's Event: the listeners registered to it, for the host to call; not part of the mod. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    public List<T> listeners() {
        return listeners;
    }
}
