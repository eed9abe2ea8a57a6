/*
 * Reads the SupportArticleViewHolder styleable into a SupportArticleViewStyle, and resolves its
 * nested text appearance through the SupportArticleTextStyle adapter from the shared Stylu. Both
 * the layout-attribute path and the style-resource path end in fromTypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportArticleTextStyle;
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle;

public final class SupportArticleViewStyleAdapter extends StyleAdapter<SupportArticleViewStyle> {

    public SupportArticleViewStyleAdapter(Stylu stylu){super(stylu);}

    static final Factory<SupportArticleViewStyleAdapter> FACTORY =
            new Factory<SupportArticleViewStyleAdapter>() {
                @Override
                public SupportArticleViewStyleAdapter buildAdapter(Stylu stylu) {
                    return new SupportArticleViewStyleAdapter(stylu);
                }
            };

    @Override
    public SupportArticleViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportArticleViewHolder));
    }

    @Override
    public SupportArticleViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.SupportArticleViewHolder));
    }

    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private SupportArticleViewStyle fromTypedArray(TypedArray typedArray) {
        // An unset supportArticleTextAppearance gives -1 and leaves textStyle null; any real id is
        // parsed by SupportArticleTextStyleAdapter into margins and a text appearance.
        int textStyleId = typedArray.getResourceId(
                R.styleable.SupportArticleViewHolder_supportArticleTextAppearance, -1
        );
        SupportArticleTextStyle textStyle = textStyleId > -1
                ? (SupportArticleTextStyle) stylu.adapter(SupportArticleTextStyle.class).fromStyle(textStyleId) : null;

        // The order is view type, left padding, right padding, background, text style, start icon
        // and progress color. Both paddings are floats; view type, background and icon default to
        // -1, and the progress color is read with getInt and defaults to 0.
        SupportArticleViewStyle style = new SupportArticleViewStyle(
                typedArray.getResourceId(R.styleable.SupportArticleViewHolder_adapterViewType, -1),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportArticleViewHolder_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SupportArticleViewHolder_android_paddingRight),
                typedArray.getResourceId(R.styleable.SupportArticleViewHolder_android_background, -1),
                textStyle,
                typedArray.getResourceId(R.styleable.SupportArticleViewHolder_iconStartRes, -1),
                typedArray.getInt(R.styleable.SupportArticleViewHolder_supportArticleProgressColor, 0)
        );
        // Recycled once, after the nested lookup and all the reads, and never before the last
        // getter.
        typedArray.recycle();
        return style;
    }
}
