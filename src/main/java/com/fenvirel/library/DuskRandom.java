package com.fenvirel.library;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Small random-number / chance helpers backed by {@link ThreadLocalRandom}.
 */
public class DuskRandom {

    /**
     * Returns a random {@code int} between {@code min} and {@code max} (inclusive).
     * If {@code min > max} the values are swapped automatically.
     */
    public static int range(int min, int max) {
        if (min > max) { int t = min; min = max; max = t; }
        // nextInt excludes its upper bound, hence max + 1; range(1, 6) can return 1 through 6.
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    /**
     * Returns a random {@code double} between {@code min} (inclusive) and {@code max} (exclusive).
     * If {@code min > max} the values are swapped automatically.
     */
    public static double range(double min, double max) {
        if (min > max) { double t = min; min = max; max = t; }
        // min and max must differ, because nextDouble needs its origin below its bound.
        return ThreadLocalRandom.current().nextDouble(min, max);
    }

    /**
     * Returns {@code true} with the given probability.
     *
     * @param percentage a value between 0 and 100 (e.g. {@code 25} = 25 %)
     * @return {@code true} if the random roll succeeds
     */
    public static boolean chance(float percentage) {
        // The ends short-circuit, so values at or below 0 never succeed and values at or above 100
        // always do.
        if (percentage <= 0) return false;
        if (percentage >= 100) return true;
        // nextFloat() * 100 lies in [0, 100); with 25 the roll succeeds below 25, about one time
        // in four.
        return ThreadLocalRandom.current().nextFloat() * 100 < percentage;
    }

    /**
     * Returns a random index for the given list, or -1 if the list is null or empty.
     */
    public static int pick(List<?> list) {
        // Callers must check for -1 before using the result as an index.
        if (list == null || list.isEmpty()) return -1;
        return ThreadLocalRandom.current().nextInt(list.size());
    }

    /**
     * Returns a random index for the given array, or -1 if the array is null or empty.
     */
    public static <T> int pick(T[] array) {
        if (array == null || array.length == 0) return -1;
        return ThreadLocalRandom.current().nextInt(array.length);
    }
}
