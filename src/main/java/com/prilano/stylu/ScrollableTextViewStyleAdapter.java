/*
 * Builds a ScrollableTextViewStyle, a composite of its own padding, margins, view type and
 * background plus three nested part styles: title, content and scroll view. Attributes come from
 * the ScrollableTextViewHolder styleable, read either from an AttributeSet or from a style
 * resource id. fromTypedArray resolves the three nested style references first by delegating to
 * the adapters stylu returns for those style classes. It then reads the flat values and recycles
 * the array last. A part whose reference attribute is absent ends up null in the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ScrollableTextScrollViewStyle;
import rogers.platform.view.adapter.common.ScrollableTextViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class ScrollableTextViewStyleAdapter extends StyleAdapter {
    /**
     * Factory used to create this adapter for a given Stylu; each call builds a new instance.
     */
    static final Factory<ScrollableTextViewStyleAdapter> FACTORY = new Factory<ScrollableTextViewStyleAdapter>() {
        @Override
        public ScrollableTextViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new ScrollableTextViewStyleAdapter(stylu);
        }
    };

    @Override
    public ScrollableTextViewStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ScrollableTextViewHolder));
    }

    @Override
    public ScrollableTextViewStyle fromStyle(final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ScrollableTextViewHolder));
    }

    public ScrollableTextViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Each nested fromStyle call obtains and recycles its own TypedArray, while this outer array
     * stays open until the recycle near the end.
     */
    private ScrollableTextViewStyle fromTypedArray(final TypedArray typedArray) {
        TextViewStyle title;
        // getResourceId yields -1 for an absent attribute, so the check below sends only present
        // references on to be resolved. For example, an unset title style leaves title null and
        // skips the lookup.
        final int titleStyleResId = typedArray.getResourceId(R.styleable.ScrollableTextViewHolder_scrollableTextTitleStyle, -1);
        if (titleStyleResId > -1) {
            // The adapter is chosen by style class, and its result is cast; the cast throws
            // ClassCastException if that adapter returns another type.
            title = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleStyleResId);
        } else {
            title = null;
        }

        TextViewStyle content;
        final int contentStyleResId = typedArray.getResourceId(R.styleable.ScrollableTextViewHolder_scrollableTextContentStyle, -1);
        if (contentStyleResId > -1) {
            // Same TextViewStyle adapter as the title but a separate referenced style, so title
            // and content can be styled independently.
            content = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(contentStyleResId);
        } else {
            content = null;
        }

        ScrollableTextScrollViewStyle scrollTextView;
        final int scrolviewStyleResId = typedArray.getResourceId(R.styleable.ScrollableTextViewHolder_scrollableTextScrollViewStyle, -1);
        if (scrolviewStyleResId > -1) {
            // Delegates to whatever adapter stylu returns for ScrollableTextScrollViewStyle and
            // uses the referenced style as its source.
            scrollTextView = (ScrollableTextScrollViewStyle) stylu.adapter(ScrollableTextScrollViewStyle.class).fromStyle(scrolviewStyleResId);
        } else {
            scrollTextView = null;
        }

        // Paddings are read as floats and margins as ints, matching the types the constructor
        // takes.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_paddingTop);
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_layout_marginBottom);
        final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_layout_marginLeft);
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_layout_marginRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.ScrollableTextViewHolder_android_layout_marginTop);
        // The view type is read as a resource id, so an unset value arrives as -1.
        final int adapterViewType = typedArray.getResourceId(R.styleable.ScrollableTextViewHolder_adapterViewType, -1);
        final int resourceId = typedArray.getResourceId(R.styleable.ScrollableTextViewHolder_android_background, -1);
        // Recycle only after all nested lookups and flat reads are done.
        typedArray.recycle();
        // Arguments are positional; the three nested parts come last and each may be null.
        return new ScrollableTextViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, paddingTop, marginBottom, marginLeft, marginRight, marginTop, resourceId, title, content, scrollTextView);
    }

    @Override
    public Typeface getTypeface(final int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
