package com.viterbi.common.c;

/**
 * One choice of a selection list: its shown text (callers also pass a value, which nothing reads).
 */
public class SelectionEntity {
    /**
     * Choices are matched by this text, for example when highlighting the current choice.
     */
    private final String text;

    public SelectionEntity(String text, String value) {
        this.text = text;
    }

    /**
     * The text shown for this choice.
     */
    public String getText() {
        return text;
    }
}
