/*
 * Builds a PtpViewStyle from the PtpViewHolder attributes of a layout tag or a style resource. The
 * private reader first resolves up to three nested styles: title text, message text and image. For
 * each one it asks Stylu for the TextViewStyle or ImageViewStyle adapter and loads the referenced
 * style resource. It then reads four paddings and a background id, recycles the array and passes
 * everything positionally to the PtpViewStyle constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class PtpViewStyleAdapter extends StyleAdapter {
    static final Factory<PtpViewStyleAdapter> FACTORY = new Factory<PtpViewStyleAdapter>() {
        public PtpViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PtpViewStyleAdapter(stylu);
        }
    };

    public PtpViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PtpViewHolder));
    }

    public PtpViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PtpViewHolder));
    }

    public PtpViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private PtpViewStyle fromTypedArray(TypedArray typedArray) {
        TextViewStyle ptpTitleTextViewStyle = null; // Nullable
        int ptpTitleTextViewStyleId = typedArray.getResourceId(R.styleable.PtpViewHolder_ptpViewTitleTextViewStyle, -1);
        // The title and message styles go through the same TextViewStyle adapter with different
        // resource ids. A -1 id from an absent attribute skips the lookup and leaves the field
        // null.
        if (ptpTitleTextViewStyleId > -1) {
            ptpTitleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(ptpTitleTextViewStyleId);
        }
        TextViewStyle ptpMessageTextViewStyle = null; // Nullable
        int ptpMessageTextViewStyleId = typedArray.getResourceId(R.styleable.PtpViewHolder_ptpViewMessageTextViewStyle, -1);
        if (ptpMessageTextViewStyleId > -1) {
            ptpMessageTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(ptpMessageTextViewStyleId);
        }
        ImageViewStyle ptpImageViewStyle = null; // Nullable
        int ptpImageViewStyleId = typedArray.getResourceId(R.styleable.PtpViewHolder_ptpImageViewStyle, -1);
        if (ptpImageViewStyleId > -1) {
            ptpImageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(ptpImageViewStyleId);
        }
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpViewHolder_android_paddingBottom);
        float paddingLeft =
            TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpViewHolder_android_paddingLeft);
        float paddingRight =
            TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpViewHolder_android_paddingTop);
        // -1 here means no background was set.
        int background = typedArray.getResourceId(R.styleable.PtpViewHolder_android_background, -1);

        // Recycled only after the nested lookups, because each nested fromStyle call runs while
        // this array is still being read.
        typedArray.recycle();
        // Title and message are both TextViewStyle, so swapping them in this call compiles but
        // swaps their looks; the same risk applies to the four float paddings.
        return new PtpViewStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, background, ptpTitleTextViewStyle, ptpMessageTextViewStyle, ptpImageViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves a font resource id through the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
