/*
 * Builds a TextViewStyle from either an inline XML attribute set or a style resource by reading
 * the TextViewHolder styleable. Both public entry points get a TypedArray from the shared Stylu
 * and pass it to fromTypedArray. That method reads paddings, margins, min height and resource ids,
 * resolves an optional nested text-appearance style through the adapter Stylu holds for
 * TextViewTextStyle, then recycles the array and returns one combined value. getTypeface loads
 * fonts against the application context.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class TextViewStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory that binds a new adapter to the given Stylu; each call creates a fresh
     * instance.
     */
    static final Factory<TextViewStyleAdapter> FACTORY = new Factory<TextViewStyleAdapter>() {
        @Override
        public TextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new TextViewStyleAdapter(stylu);
        }
    };

    /**
     * Constructor for stylu
     *
     * @param stylu a stylu instance
     */
    public TextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextViewStyle fromAttributeSet(AttributeSet attributeSet) {
        // Parses attributes written on the view in a layout, then follows the same path as
        // fromStyle.
        TypedArray typedArray = stylu.getTypedArray(attributeSet, R.styleable.TextViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public TextViewStyle fromStyle(int styleId) {
        TypedArray typedArray = stylu.getTypedArray(styleId, R.styleable.TextViewHolder);
        return fromTypedArray(typedArray);
    }

    private TextViewStyle fromTypedArray(TypedArray typedArray) {
        // getResourceId returns the -1 default when textAppearance is absent, so textStyle stays
        // null instead of parsing a style that does not exist.
        int textViewTextStyleId = typedArray.getResourceId(R.styleable.TextViewHolder_textAppearance, -1);

        TextViewTextStyle textStyle = null;
        if (textViewTextStyleId > -1) {
            // Uses whatever adapter Stylu holds for TextViewTextStyle, and the cast throws
            // ClassCastException if that adapter returns another type. This runs before recycle,
            // while the outer array is still usable.
            textStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(textViewTextStyleId);
        }
        // Paddings are read as floats here, while the margins and minHeight below are read as
        // ints.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_paddingTop);
        int layoutMarginBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_layout_marginBottom);
        int layoutMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_layout_marginLeft);
        int layoutMarginRight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_layout_marginRight);
        int layoutMarginTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_layout_marginTop);
        int minHeight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TextViewHolder_android_minHeight);
        // The adapterViewType and background ids also default to -1 when the attribute is missing;
        // they are passed on unresolved.
        int adapterViewType =
                typedArray.getResourceId(R.styleable.TextViewHolder_adapterViewType, -1);
        int background = typedArray.getResourceId(R.styleable.TextViewHolder_android_background, -1);
        // Every read and the nested lookup must come before recycle, because a recycled TypedArray
        // cannot be read again.
        typedArray.recycle();

        return new TextViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight,
                paddingTop, layoutMarginBottom, layoutMarginLeft, layoutMarginRight,
                layoutMarginTop, minHeight, background, textStyle);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Resolves the font resource with the application context rather than an activity context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
