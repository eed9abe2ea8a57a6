/*
 * Assembles the full text-input row style from the TextInputViewHolder styleable. Three nested
 * styles, for the layout, the input field and the error line, are each parsed by the adapter that
 * Stylu supplies for that class. Each nested parse opens its own TypedArray while this one is
 * still open. After the nested styles, the row's own paddings, view type and icon id are read, and
 * the array is recycled last before the immutable TextInputViewStyle is built.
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
import rogers.platform.view.adapter.common.TextInputViewInputErrorStyle;
import rogers.platform.view.adapter.common.TextInputViewInputLayoutStyle;
import rogers.platform.view.adapter.common.TextInputViewInputStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;

public final class TextInputViewStyleAdapter extends StyleAdapter {

    static final Factory<TextInputViewStyleAdapter> FACTORY =
            new Factory<TextInputViewStyleAdapter>() {

                @NonNull
                @Override
                public TextInputViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TextInputViewStyleAdapter(stylu);
                }
            };

    public TextInputViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextInputViewStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.TextInputViewHolder));
    }

    @Override
    public TextInputViewStyle fromStyle(@StyleRes int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TextInputViewHolder));
    }

    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private TextInputViewStyle fromTypedArray(TypedArray typedArray) {

        // -1 signals that no layout appearance was referenced.
        final int inputLayoutAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TextInputViewHolder_inputLayoutAppearance,
                        -1);
        // Delegates to the adapter registered for TextInputViewInputLayoutStyle, which in turn may
        // resolve its own nested platform style; the result is null when there is no reference.
        final TextInputViewInputLayoutStyle textInputViewInputLayoutStyle = inputLayoutAppearanceResourceId > -1
                ? stylu.adapter(TextInputViewInputLayoutStyle.class).fromStyle(inputLayoutAppearanceResourceId) : null;

        final int inputAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TextInputViewHolder_inputAppearance,
                        -1);
        // Parsed in the same way as the layout style; the input-field style is null when it is not
        // referenced.
        final TextInputViewInputStyle textInputViewInputStyle = inputAppearanceResourceId > -1
                ? stylu.adapter(TextInputViewInputStyle.class).fromStyle(inputAppearanceResourceId) : null;

        final int errorAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TextInputViewHolder_errorAppearance, -1);
        // The error style is optional too, so a row without an error appearance carries null here.
        final TextInputViewInputErrorStyle textInputViewErrorStyle = errorAppearanceResourceId > -1
                ? stylu.adapter(TextInputViewInputErrorStyle.class).fromStyle(errorAppearanceResourceId) : null;

        // Row-level paddings, bottom, left, right, top, are separate from any paddings the nested
        // styles declare.
        final float paddingBottom =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolder_android_paddingBottom);
        final float paddingLeft =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolder_android_paddingLeft);
        final float paddingRight =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolder_android_paddingRight);
        final float paddingTop =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolder_android_paddingTop);
        // The view type is kept as a raw resource id, with -1 when it is absent.
        final int adapterViewType =
                typedArray.getResourceId(R.styleable.TextInputViewHolder_adapterViewType, -1);
        // The icon is passed on as a drawable id that is never loaded here; -1 means no icon was
        // declared.
        final int iconSrc =
                typedArray.getResourceId(R.styleable.TextInputViewHolder_iconSrc, -1);

        // Placed after the three nested fromStyle calls and every local read, because the array
        // must not be used once recycled.
        typedArray.recycle();
        // Argument order must track the constructor exactly: view type, four paddings, the three
        // nested styles, then the icon.
        return new TextInputViewStyle(adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                textInputViewInputLayoutStyle,
                textInputViewInputStyle,
                textInputViewErrorStyle,
                iconSrc);
    }
}
