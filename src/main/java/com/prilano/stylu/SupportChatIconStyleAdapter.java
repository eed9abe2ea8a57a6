/*
 * Reads the SupportChatIconViewHolder styleable, from layout attributes or from a style resource,
 * into a SupportChatIconStyle made of four margins and an image resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportChatIconStyle;

public final class SupportChatIconStyleAdapter extends StyleAdapter<SupportChatIconStyle> {

    public SupportChatIconStyleAdapter(Stylu stylu){super(stylu);}

    /**
     * Stylu finds this by reflection on the class name SupportChatIconStyleAdapter and the field
     * FACTORY, then caches the adapter it builds.
     */
    static final Factory<SupportChatIconStyleAdapter> FACTORY =
            new Factory<SupportChatIconStyleAdapter>() {
                @Override
                public SupportChatIconStyleAdapter buildAdapter(Stylu stylu) {
                    return new SupportChatIconStyleAdapter(stylu);
                }
            };

    @Override
    public SupportChatIconStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportChatIconViewHolder));
    }

    @Override
    public SupportChatIconStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.SupportChatIconViewHolder));
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads a font resource through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException for an id that does not exist.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private SupportChatIconStyle fromTypedArray(TypedArray typedArray) {
        // The finally block recycles the array whether the constructor returns or throws.
        try {
            // The margins are bottom, left, right and top in that order, each read as an integer
            // dimension through TypedArrayUtils; an unset viewImageSrc gives -1.
            return new SupportChatIconStyle(
                    TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SupportChatIconViewHolder_android_layout_marginBottom),
                    TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SupportChatIconViewHolder_android_layout_marginLeft),
                    TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SupportChatIconViewHolder_android_layout_marginRight),
                    TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SupportChatIconViewHolder_android_layout_marginTop),
                    typedArray.getResourceId(R.styleable.SupportChatIconViewHolder_viewImageSrc, -1)
            );
        } finally {
            typedArray.recycle();
        }
    }
}
