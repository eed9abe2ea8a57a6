/*
 * Builds an InboxItemDividerStyle from either XML attributes or a style resource. Both routes read
 * the InboxItemViewHolderDivider attribute set into one TypedArray, which fromTypedArray consumes.
 * It reads a left margin, a top margin and a divider color resource, then recycles the array once
 * the style object holds those values.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.sdk.braze.R;
import rogers.platform.sdk.braze.ui.adapter.InboxItemDividerStyle;

public final class InboxItemDividerStyleAdapter extends StyleAdapter<InboxItemDividerStyle> {

    /**
     * Creates a new adapter bound to the given Stylu each time it is called.
     */
    static final Factory<InboxItemDividerStyleAdapter> FACTORY = new
            Factory<InboxItemDividerStyleAdapter>() {

                @Override
                public InboxItemDividerStyleAdapter buildAdapter(Stylu stylu) {
                    return new InboxItemDividerStyleAdapter(stylu);
                }
            };

    public InboxItemDividerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public Typeface getTypeface(int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }

    private InboxItemDividerStyle fromTypedArray(TypedArray typedArray) {
        int left = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderDivider_android_layout_marginLeft);
        int top = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderDivider_android_layout_marginTop);
        // A missing color attribute yields -1, which is passed to the style unchanged rather than
        // replaced by a default color.
        int dividerColor = typedArray.getResourceId(R.styleable.InboxItemViewHolderDivider_inboxItemDividerColor, -1);

        InboxItemDividerStyle dividerStyle = new InboxItemDividerStyle(dividerColor, left, top);
        // Recycling comes after every read. The array must not be touched afterwards, so callers
        // hand it over and never reuse it.
        typedArray.recycle();
        return dividerStyle;
    }

    @Override
    public InboxItemDividerStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray ta = stylu.getTypedArray(attrs, R.styleable.InboxItemViewHolderDivider);
        return fromTypedArray(ta);    }

    @Override
    public InboxItemDividerStyle fromStyle(int resId) {
        TypedArray ta = stylu.getTypedArray(resId, R.styleable.InboxItemViewHolderDivider);
        return fromTypedArray(ta);    }
}
