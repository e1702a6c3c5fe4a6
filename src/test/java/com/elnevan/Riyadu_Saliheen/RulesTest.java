/*
 * Plain JUnit tests of the two text rules: ordering and Unicode normalization.
 */
package com.elnevan.Riyadu_Saliheen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.elnevan.Riyadu_Saliheen.common.ArrayOrderer;
import com.elnevan.Riyadu_Saliheen.util.TextConverter;

import org.junit.Test;

public class RulesTest {

    @Test
    public void ordererSortsByLeadingNumberThenTextAndLeavesItsInputAlone() {
        String[] input = {"10. ten", "b", "2. two", "2. second", "a", "1. one"};
        // 2 comes before 10 by number, and the two 2s go by text, "second" before "two". Numbered
        // entries come before "a" because '1' sorts below 'a'.
        assertArrayEquals(new String[] {"1. one", "2. second", "2. two", "10. ten", "a", "b"},
                new ArrayOrderer(input).order());
        // The input is unchanged because order worked on a clone.
        assertArrayEquals(new String[] {"10. ten", "b", "2. two", "2. second", "a", "1. one"}, input);
    }

    @Test
    public void converterGivesComposedForm() {
        assertEquals("caf\u00e9", TextConverter.convert("cafe\u0301"));
    }
}
