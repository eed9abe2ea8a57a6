/*
 * Produces the container-level style of a text input from the TextInputViewHolderInputLayout
 * styleable. It reads the password-toggle flag, the paddings, and the background and hint
 * appearance ids. An optional nested PlatformTextInputLayoutStyle is resolved by delegating to the
 * adapter that Stylu registers for that class. The nested parse runs while this TypedArray is
 * still open, and this array is recycled only after all reads.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextInputViewInputLayoutStyle;
import rogers.platform.view.widget.PlatformTextInputLayoutStyle;

public final class TextInputViewInputLayoutStyleAdapter extends StyleAdapter {

    static final Factory<TextInputViewInputLayoutStyleAdapter> FACTORY =
            new Factory<TextInputViewInputLayoutStyleAdapter>() {

                @NonNull
                @Override
                public TextInputViewInputLayoutStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TextInputViewInputLayoutStyleAdapter(stylu);
                }
            };

    public TextInputViewInputLayoutStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextInputViewInputLayoutStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.TextInputViewHolderInputLayout));
    }

    @Override
    public TextInputViewInputLayoutStyle fromStyle(@StyleRes int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TextInputViewHolderInputLayout));
    }

    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private TextInputViewInputLayoutStyle fromTypedArray(TypedArray typedArray) {

        // The password toggle is off unless it is explicitly enabled.
        final boolean passwordToggleEnabled =
                typedArray.getBoolean(R.styleable.TextInputViewHolderInputLayout_passwordToggleEnabled, false);
        final int platformTextInputLayoutAppearance =
                typedArray.getResourceId(R.styleable.TextInputViewHolderInputLayout_platformTextInputLayoutAppearance,
                        -1);
        // The platform layout style is parsed only when a reference was found; without one it is
        // null, not a default style.
        final PlatformTextInputLayoutStyle platformTextInputLayoutStyle = platformTextInputLayoutAppearance > -1
                ? stylu.adapter(PlatformTextInputLayoutStyle.class).fromStyle(platformTextInputLayoutAppearance) : null;

        // The padding order, bottom, left, right, top, matches the constructor parameters below.
        final float paddingBottom =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInputLayout_android_paddingBottom);
        final float paddingLeft =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInputLayout_android_paddingLeft);
        final float paddingRight =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInputLayout_android_paddingRight);
        final float paddingTop =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderInputLayout_android_paddingTop);
        // Stored as a reference id, not a colour; -1 when it is missing.
        final int backgroundColor =
                typedArray.getResourceId(R.styleable.TextInputViewHolderInputLayout_android_background, -1);

        // The hint appearance is passed on as an id for the view to apply; this adapter does not
        // resolve it.
        final int hintTextAppearance =
                typedArray.getResourceId(R.styleable.TextInputViewHolderInputLayout_hintTextAppearance, -1);

        typedArray.recycle();
        // Same-typed positional floats and ints mean that a reordering here would compile but
        // would mislabel values.
        return new TextInputViewInputLayoutStyle(paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                backgroundColor,
                hintTextAppearance,
                passwordToggleEnabled,
                platformTextInputLayoutStyle);
    }
}
