package net.minecraft;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Minecraft's text: a translation key, its arguments and its formatting; not part of the mod. */
public final class class_2561 {
    private final String key;
    private final Object[] args;
    private final Set<class_124> formatting = new LinkedHashSet<>();

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    /** Adds a formatting to this text and returns it. */
    public class_2561 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(key, args);
        copy.formatting.addAll(formatting);
        return copy;
    }

    public Set<class_124> formatting() {
        return formatting;
    }

    /** The text as the current language shows it; a key with no translation shows as itself. */
    public String getString() {
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
        return String.format(class_2477.method_10517().get(key), shown);
    }
}
