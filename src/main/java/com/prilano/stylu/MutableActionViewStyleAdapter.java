/*
 * Builds a MutableActionViewStyle from the MutableActionViewHolder attribute set, taken either
 * from a view's XML attributes or from a style resource. fromTypedArray resolves the title and
 * link text appearances through the TextViewStyle adapter. It reads paddings as floats, margins
 * and elevation as ints, and keeps gravity, view type and background as raw values. It then
 * recycles the array before constructing the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.MutableActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class MutableActionViewStyleAdapter extends StyleAdapter {

    static final Factory<MutableActionViewStyleAdapter> FACTORY = new Factory<MutableActionViewStyleAdapter>() {
        @Override
        public MutableActionViewStyleAdapter buildAdapter(Stylu stylu) {
            return new MutableActionViewStyleAdapter(stylu);
        }
    };

    public MutableActionViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public MutableActionViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.MutableActionViewHolder));
    }

    @Override
    public MutableActionViewStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.MutableActionViewHolder));
    }

    private MutableActionViewStyle fromTypedArray(TypedArray a) {
        // getInt with a default of 0 means an unset gravity reaches the style as 0, not as the -1
        // sentinel the resource ids below use.
        int gravity = a.getInt(R.styleable.MutableActionViewHolder_android_gravity, 0);
        int titleAppearance = a.getResourceId(R.styleable.MutableActionViewHolder_mutableActionTitleAppearance, -1);
        // Null when the title appearance attribute is absent; link below follows the same rule.
        TextViewStyle title = titleAppearance > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(titleAppearance) : null;
        int linkAppearance = a.getResourceId(R.styleable.MutableActionViewHolder_mutableActionLinkAppearance, -1);
        TextViewStyle link = linkAppearance > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(linkAppearance) : null;
        // Paddings, including the separate elevation paddings, are kept as floats. The margins and
        // elevation further down go through the int variant of TypedArrayUtils instead.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_android_paddingTop);
        float elevationPaddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_elevationPaddingBottom);
        float elevationPaddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_elevationPaddingLeft);
        float elevationPaddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_elevationPaddingRight);
        float elevationPaddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.MutableActionViewHolder_elevationPaddingTop);
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.MutableActionViewHolder_android_layout_marginBottom);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.MutableActionViewHolder_android_layout_marginLeft);
        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.MutableActionViewHolder_android_layout_marginRight);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.MutableActionViewHolder_android_layout_marginTop);
        int elevation = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.MutableActionViewHolder_android_elevation);
        // adapterViewType and background stay raw resource ids and are -1 when unset.
        int adapterViewType = a.getResourceId(R.styleable.MutableActionViewHolder_adapterViewType, -1);
        int background = a.getResourceId(R.styleable.MutableActionViewHolder_android_background, -1);
        // a must not be read after this; all values are already in locals.
        a.recycle();
        // Constructor order differs from read order: adapterViewType goes first and background
        // sits between the paddings and gravity, so arguments must be placed by position, not by
        // the order of the reads above.
        return new MutableActionViewStyle(
                adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                elevationPaddingBottom,
                elevationPaddingLeft,
                elevationPaddingRight,
                elevationPaddingTop,
                background,
                gravity,
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                elevation,
                title,
                link
        );
    }

    /**
     * Same font lookup as the other adapters in this package; resId is a font resource id resolved
     * with the application context.
     */
    @Override
    public Typeface getTypeface(int resId) {
        return  ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
