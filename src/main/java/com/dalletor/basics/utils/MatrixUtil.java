/*
 * Reads a Matrix's x or y translation by copying all nine values and returning the MTRANS_X or
 * MTRANS_Y entry.
 */
package com.dalletor.basics.utils;

import android.graphics.Matrix;

/**
 * Reads the translation of a Matrix.
 */
public class MatrixUtil {

    public static float getMatrixX(Matrix matrix) {
        return getValue(matrix, Matrix.MTRANS_X);
    }

    public static float getMatrixY(Matrix matrix) {
        return getValue(matrix, Matrix.MTRANS_Y);
    }

    private static float getValue(Matrix matrix, int index) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[index];
    }
}
