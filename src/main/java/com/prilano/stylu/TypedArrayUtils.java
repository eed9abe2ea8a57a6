package com.prilano.stylu;

import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Some helper methods to work with {@link TypedArray}
 */
public final class TypedArrayUtils {

    private TypedArrayUtils() {
        // not called
    }

    /**
     * Read an attribute out of a {@link TypedArray} for a float dimension value
     * @param arr A TypedArray
     * @param position The position of the value inside the TypedArray
     * @return a float value for the dimension, or 0
     */
    public static float getTypeFloatDimensionValue(final TypedArray arr, final int position) {
        float result = 0;
        // Checking hasValue first keeps peekValue from being reached for an unset attribute, where
        // it would give no value to switch on.
        if (arr.hasValue(position)) {
            final TypedValue typedValue = arr.peekValue(position);

            // Only float literals and dimensions are read. For example, 12dp at density 2.0 gives
            // 24.0. Any other type, such as an integer literal, falls through and returns 0.
            switch (typedValue.type) {
                case TypedValue.TYPE_FLOAT:
                    result = arr.getFloat(position, 0);
                    break;
                case TypedValue.TYPE_DIMENSION:
                    result = arr.getDimension(position, 0);
                    break;
            }
        }

        return result;
    }

    /**
     * Read an attribute out of a {@link TypedArray} for an integer dimension value
     * @param arr A TypedArray
     * @param position The position of the value inside the TypedArray
     * @return an integer value for the dimension, or 0
     */
    public static int getTypeIntDimensionValue(final TypedArray arr, final int position) {
        int result = 0;
        if (arr.hasValue(position)) {
            final TypedValue typedValue = arr.peekValue(position);

            // An integer literal is returned unchanged, so 0x10 gives 16. A dimension is rounded
            // to whole pixels, so 1.5dp at density 1.0 gives 2. Floats and other types return 0.
            switch (typedValue.type) {
                case TypedValue.TYPE_INT_DEC:
                case TypedValue.TYPE_INT_HEX:
                    result = arr.getInt(position, 0);
                    break;
                case TypedValue.TYPE_DIMENSION:
                    result = arr.getDimensionPixelSize(position, 0);
                    break;
            }
        }

        return result;
    }
}
