package com.viterbi.common.c;

/**
 * One choice of a selection list: its shown text and its value.
 */
public class c_2 {
    private final String text;
    private final String value;

    public c_2(String text, String value) {
        this.text = text;
        this.value = value;
    }

    /**
     * The text shown for this choice.
     */
    public String a() {
        return text;
    }
}
