/*
 * Turns the InboxItemViewHolderText attributes into an InboxItemTextStyle made of a size, margins
 * and an optional nested TextViewStyle. Both entry points fetch a TypedArray from stylu.
 * fromTypedArray first resolves the referenced text appearance through the TextViewStyle adapter
 * that stylu supplies, then reads the dimensions, builds the style and recycles the array.
 * InboxItemViewStyleAdapter asks stylu for the InboxItemTextStyle adapter to build its title,
 * summary and date styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.sdk.braze.R;
import rogers.platform.sdk.braze.ui.adapter.InboxItemTextStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class InboxItemTextStyleAdapter extends StyleAdapter<InboxItemTextStyle> {

    static final Factory<InboxItemTextStyleAdapter> FACTORY = new
            Factory<InboxItemTextStyleAdapter>() {

                @Override
                public InboxItemTextStyleAdapter buildAdapter(Stylu stylu) {
                    return new InboxItemTextStyleAdapter(stylu);
                }
            };

    public InboxItemTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public Typeface getTypeface(int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }

    private InboxItemTextStyle fromTypedArray(TypedArray typedArray) {
        InboxItemTextStyle textStyle;
        // An absent inboxItemTextStyle gives -1, which fails the check below and leaves titleStyle
        // null, so the resulting style carries no TextViewStyle.
        int textAppearance = typedArray.getResourceId(R.styleable.InboxItemViewHolderText_inboxItemTextStyle, -1);
        TextViewStyle titleStyle = null;
        if (textAppearance > -1) {
            // This array is still read after the nested call, so it can only be recycled at the
            // end.
            titleStyle = stylu.adapter(TextViewStyle.class).fromStyle(textAppearance);
        }
        int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderText_android_layout_width);
        int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderText_android_layout_height);
        int bottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderText_android_layout_marginBottom);
        int left = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderText_android_layout_marginLeft);
        int right = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderText_android_layout_marginRight);
        int top = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderText_android_layout_marginTop);

        // titleStyle may be null here, and the constructor receives it as is.
        textStyle = new InboxItemTextStyle(width, height, bottom, left, right, top, titleStyle);
        // Recycle after the last read. Callers pass ownership of the array and must not use it
        // again.
        typedArray.recycle();
        return textStyle;
    }

    @Override
    public InboxItemTextStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray ta = stylu.getTypedArray(attrs, R.styleable.InboxItemViewHolderText);
        return fromTypedArray(ta);
    }

    @Override
    public InboxItemTextStyle fromStyle(int resId) {
        TypedArray ta = stylu.getTypedArray(resId, R.styleable.InboxItemViewHolderText);
        return fromTypedArray(ta);
    }
}
