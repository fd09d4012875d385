/*
 * Checks that room-list text becomes ordered room numbers, with ranges expanded and repeats
 * dropped.
 */
package com.obroro.todohotelcommons.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JInputUtilsTest {

    static List<String> parse(String input) {
        // Copies the returned set into a list; the expected lists require it to keep first-seen
        // order.
        return new ArrayList<>(JInputUtils.parseInputToSet(input));
    }

    @Test
    void roomListInTypedOrderWithRangesExpanded() {
        assertEquals(Arrays.asList("0100", "0101", "0102", "0103", "0104"), parse("  0100, 0101-0103\n0104"));
    }

    @Test
    void rangesKeepTheirOrderAndReachTheirUpperBound() {
        List<String> rooms = parse("101-120");
        assertEquals(20, rooms.size());
        for (int i = 0; i < 20; i++) {
            assertEquals(String.valueOf(101 + i), rooms.get(i));
        }
        assertEquals(Arrays.asList("8", "9", "10", "11", "12"), parse("8-12"));
        // Zero-padded bounds keep their width across the range; unpadded ones, as in 8-12, do not.
        assertEquals(Arrays.asList("098", "099", "100", "101", "102"), parse("098-102"));
    }

    @Test
    void repeatedNumbersAndStrayCharactersAreDropped() {
        // UH0202 loses its letters, so 0201-0203 adds only 0203.
        assertEquals(Arrays.asList("0201", "0202", "0203"), parse("0201, UH0202,\r\n0201-0203"));
    }
}
