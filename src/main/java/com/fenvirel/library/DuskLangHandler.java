package com.fenvirel.library;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects en_us lang entries at runtime, such as the item names added by
 * {@link DuskItemRegistry}, so the data generator can write them out.
 */
public class DuskLangHandler {

    private static final Map<String, String> EN_US = new HashMap<>();

    /**
     * Adds (or replaces) the en_us text for the given translation key.
     */
    public static void add(String key, String text) {
        EN_US.put(key, text);
    }

    /**
     * Turns a registry name into a readable name, e.g. {@code ruby_sword} into {@code Ruby Sword}.
     */
    public static String format(String name) {
        StringBuilder readable = new StringBuilder();
        for (String word : name.split("_")) {
            // Skips the empty words that doubled or edge underscores leave.
            if (word.isEmpty()) continue;
            if (readable.length() > 0) readable.append(' ');
            readable.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return readable.toString();
    }

    /**
     * Returns every en_us entry added so far, by translation key.
     */
    public static Map<String, String> getEnUs() {
        return EN_US;
    }
}
