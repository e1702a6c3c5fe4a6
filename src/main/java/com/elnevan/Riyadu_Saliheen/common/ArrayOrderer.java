package com.elnevan.Riyadu_Saliheen.common;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Puts list entries in reading order: entries that begin with a number ("2. ...", "10. ...") by
 * that number, numerically; otherwise, and for equal numbers, by the text itself.
 */
public class ArrayOrderer {

    private final String[] entries;

    public ArrayOrderer(String[] entries) {
        this.entries = entries;
    }

    /** A new array of the same entries in reading order; the given array stays as it was. */
    public String[] order() {
        String[] ordered = entries.clone();
        Arrays.sort(ordered, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                String firstNumber = leadingNumber(first);
                String secondNumber = leadingNumber(second);
                if (!firstNumber.isEmpty() && !secondNumber.isEmpty()) {
                    int byNumber = Long.compare(Long.parseLong(firstNumber), Long.parseLong(secondNumber));
                    if (byNumber != 0) {
                        return byNumber;
                    }
                }
                return first.compareTo(second);
            }
        });
        return ordered;
    }

    private static String leadingNumber(String entry) {
        int end = 0;
        while (end < entry.length() && entry.charAt(end) >= '0' && entry.charAt(end) <= '9') {
            end++;
        }
        return entry.substring(0, end);
    }
}
