/*
 * Checks DuskRandom by repeated rolls. Integer ranges include both ends even when the bounds are
 * reversed, and double ranges exclude their top. Chance is fixed at 0 and 100, and pick returns -1
 * for a null or empty list or array, or an index inside it otherwise.
 */
package com.fenvirel.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DuskRandomTest {

    @Test
    void rangesStayWithinTheirBounds() {
        boolean sawMin = false, sawMax = false;
        for (int i = 0; i < 1000; i++) {
            // Reversed bounds are swapped, and both ends can come up.
            int roll = DuskRandom.range(3, 1);
            assertTrue(roll >= 1 && roll <= 3, "int roll " + roll);
            sawMin |= roll == 1;
            sawMax |= roll == 3;
            double real = DuskRandom.range(2.0, 2.5);
            assertTrue(real >= 2.0 && real < 2.5, "double roll " + real);
        }
        // With even odds, missing 1 in 1000 rolls has probability (2/3)^1000, so a failure here
        // means an end is never rolled.
        assertTrue(sawMin && sawMax);
    }

    @Test
    void chanceIsFixedAtItsEnds() {
        for (int i = 0; i < 1000; i++) {
            assertFalse(DuskRandom.chance(0));
            assertTrue(DuskRandom.chance(100));
        }
    }

    @Test
    void pickGivesAValidIndexOrMinusOne() {
        assertEquals(-1, DuskRandom.pick((List<?>) null));
        assertEquals(-1, DuskRandom.pick(new ArrayList<>()));
        // The casts choose the list overload or the array overload for null.
        assertEquals(-1, DuskRandom.pick((String[]) null));
        assertEquals(-1, DuskRandom.pick(new String[0]));
        for (int i = 0; i < 100; i++) {
            int index = DuskRandom.pick(List.of("a", "b", "c"));
            assertTrue(index >= 0 && index < 3);
            index = DuskRandom.pick(new String[] {"a", "b"});
            assertTrue(index >= 0 && index < 2);
        }
    }
}
