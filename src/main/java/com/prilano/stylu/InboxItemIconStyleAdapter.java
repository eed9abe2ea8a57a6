/*
 * Turns the InboxItemViewHolderIcon attributes, taken from either an AttributeSet or a style
 * resource, into an InboxItemIconStyle holding a scale type, a size and four margins. Both public
 * entry points fetch a TypedArray from stylu and pass it to fromTypedArray. That method reads
 * every value, builds the style and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.sdk.braze.R;
import rogers.platform.sdk.braze.ui.adapter.InboxItemIconStyle;

public final class InboxItemIconStyleAdapter extends StyleAdapter<InboxItemIconStyle> {

    static final Factory<InboxItemIconStyleAdapter> FACTORY = new
            Factory<InboxItemIconStyleAdapter>() {

                @Override
                public InboxItemIconStyleAdapter buildAdapter(Stylu stylu) {
                    return new InboxItemIconStyleAdapter(stylu);
                }
            };

    public InboxItemIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public Typeface getTypeface(int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }

    private InboxItemIconStyle fromTypedArray(TypedArray typedArray) {
        // scaleType falls back to 0 when the attribute is absent, so the style always receives a
        // value.
        int scaleType = typedArray.getInt(R.styleable.InboxItemViewHolderIcon_android_scaleType, 0);
        int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderIcon_android_layout_width);
        int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderIcon_android_layout_height);
        int bottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderIcon_android_layout_marginBottom);
        int left = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderIcon_android_layout_marginLeft);
        int right = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderIcon_android_layout_marginRight);
        int top = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderIcon_android_layout_marginTop);

        // The constructor takes the margins as bottom, left, right, top, which differs from the
        // order they are read above. Keep the arguments matched by name when editing, since all
        // are ints and a swap would still compile.
        InboxItemIconStyle iconStyle = new InboxItemIconStyle(width, height, bottom, left, right, top, scaleType);
        // The TypedArray is owned and released here, so recycle only after all reads.
        typedArray.recycle();
        return iconStyle;
    }

    @Override
    public InboxItemIconStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray ta = stylu.getTypedArray(attrs, R.styleable.InboxItemViewHolderIcon);
        return fromTypedArray(ta);
    }

    @Override
    public InboxItemIconStyle fromStyle(int resId) {
        TypedArray ta = stylu.getTypedArray(resId, R.styleable.InboxItemViewHolderIcon);
        return fromTypedArray(ta);
    }
}
