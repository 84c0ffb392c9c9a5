package com.viterbi.common.c;

/**
 * One choice of a selection list: its shown text (callers also pass a value, which nothing reads).
 */
public class c_2 {
    private final String text;

    public c_2(String text, String value) {
        this.text = text;
    }

    /**
     * The text shown for this choice.
     */
    public String a() {
        return text;
    }
}
