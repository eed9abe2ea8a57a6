/*
 * Produces an OverageIconStyle from the TalkAndTextRightColumnImageViewHolder styleable, reading
 * only its overageIconAppearanceSrc reference. The values come from XML attributes or a style
 * resource. Stylu provides the TypedArray, and fromTypedArray reads the id and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.OverageIconStyle;

public final class OverageIconStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that builds a fresh adapter around the given Stylu.
     */
    static final StyleAdapter.Factory<OverageIconStyleAdapter> FACTORY =
            new StyleAdapter.Factory<OverageIconStyleAdapter>() {
                @Override
                public OverageIconStyleAdapter buildAdapter(Stylu stylu) {
                    return new OverageIconStyleAdapter(stylu);
                }
            };

    public OverageIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public OverageIconStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray a = stylu.getTypedArray(attrs, R.styleable.TalkAndTextRightColumnImageViewHolder);
        return fromTypedArray(a);
    }

    @Override
    public OverageIconStyle fromStyle(@StyleRes int resId) {
        TypedArray a = stylu.getTypedArray(resId, R.styleable.TalkAndTextRightColumnImageViewHolder);
        return fromTypedArray(a);
    }

    private OverageIconStyle fromTypedArray(TypedArray a) {
        // The id is -1 when the icon source is unset, and the -1 goes into OverageIconStyle with
        // no check.
        int appearanceSrcResId = a.getResourceId(R.styleable.TalkAndTextRightColumnImageViewHolder_overageIconAppearanceSrc, -1);
        a.recycle();
        return new OverageIconStyle(appearanceSrcResId);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Loads a font resource with the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
