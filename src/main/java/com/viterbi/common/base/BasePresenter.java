package com.viterbi.common.base;

/**
 * Marker for a screen's presenter; screens without one use this type as their presenter parameter.
 */
public interface BasePresenter {
}
