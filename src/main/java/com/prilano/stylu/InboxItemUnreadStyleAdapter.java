/*
 * Builds an InboxItemUnreadStyle, a drawable resource plus left and top margins, from the
 * InboxItemViewHolderUnreadDrawable attributes in either an AttributeSet or a style resource. Each
 * entry point fetches a TypedArray from stylu and hands it to fromTypedArray. That method reads
 * the three values, constructs the style and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.sdk.braze.R;
import rogers.platform.sdk.braze.ui.adapter.InboxItemUnreadStyle;

public final class InboxItemUnreadStyleAdapter extends StyleAdapter<InboxItemUnreadStyle> {

    static final Factory<InboxItemUnreadStyleAdapter> FACTORY = new
            Factory<InboxItemUnreadStyleAdapter>() {

                @Override
                public InboxItemUnreadStyleAdapter buildAdapter(Stylu stylu) {
                    return new InboxItemUnreadStyleAdapter(stylu);
                }
            };

    /**
     * The Stylu passed here supplies both the TypedArrays and the application context used for
     * fonts.
     */
    public InboxItemUnreadStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public Typeface getTypeface(int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }

    private InboxItemUnreadStyle fromTypedArray(TypedArray typedArray) {
        int left = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderUnreadDrawable_android_layout_marginLeft);
        int top = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.InboxItemViewHolderUnreadDrawable_android_layout_marginTop);
        // An unset drawable attribute yields -1, which is passed on unchanged.
        int resId = typedArray.getResourceId(R.styleable.InboxItemViewHolderUnreadDrawable_inboxItemUnreadDrawable, -1);

        InboxItemUnreadStyle unreadStyle = new InboxItemUnreadStyle(resId, left, top);
        // Recycled only after the style is constructed, and the array must not be read afterwards.
        typedArray.recycle();
        return unreadStyle;
    }

    @Override
    public InboxItemUnreadStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray ta = stylu.getTypedArray(attrs, R.styleable.InboxItemViewHolderUnreadDrawable);
        return fromTypedArray(ta);
    }

    @Override
    public InboxItemUnreadStyle fromStyle(int resId) {
        TypedArray ta = stylu.getTypedArray(resId, R.styleable.InboxItemViewHolderUnreadDrawable);
        return fromTypedArray(ta);
    }
}
