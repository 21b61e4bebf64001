package dev.emi.trinkets.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1792;

/** Stand-in for the Trinkets API's registry of trinkets by item; not part of the mod. */
public final class TrinketsApi {
    private static final Map<class_1792, Trinket> TRINKETS = new HashMap<>();

    private TrinketsApi() {
    }

    public static void registerTrinket(class_1792 item, Trinket trinket) {
        TRINKETS.put(item, trinket);
    }

    public static Optional<Trinket> getTrinket(class_1792 item) {
        return Optional.ofNullable(TRINKETS.get(item));
    }
}
