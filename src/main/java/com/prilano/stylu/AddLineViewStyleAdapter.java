/*
 * Assembles an AddLineViewStyle from attributes or a style resource, read against the
 * AddLineViewHolder styleable. Five attributes point to nested style resources. Each one that is
 * set is passed to the fromStyle of the adapter that stylu returns for the matching style class,
 * and each one that is unset leaves its child as null. The adapter view type, the four paddings,
 * the background id and the five children then go to the AddLineViewStyle constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineChevronIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineHorizontalDividerStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineVerticalDividerStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class AddLineViewStyleAdapter extends StyleAdapter {

    static final Factory<AddLineViewStyleAdapter> FACTORY = new Factory<AddLineViewStyleAdapter>() {
        @Override
        public AddLineViewStyleAdapter buildAdapter(Stylu stylu) {
            return new AddLineViewStyleAdapter(stylu);
        }
    };

    public AddLineViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AddLineViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.AddLineViewHolder));
    }

    @Override
    public AddLineViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.AddLineViewHolder));
    }

    /**
     * Nested styles are resolved before a.recycle(), so this array stays open while the children
     * are built. The child adapters shown here each get their own TypedArray through stylu.
     */
    private AddLineViewStyle fromTypedArray(TypedArray a) {
        TextViewTextStyle addLineTitleTextStyle = null;
        // A -1 default marks the attribute as unset. For example, if addLineTextAppearance is
        // absent, the id stays -1, the branch is skipped, and addLineTitleTextStyle reaches the
        // constructor as null.
        final int addLineTitleTextAppearanceId = a.getResourceId(R.styleable.AddLineViewHolder_addLineTextAppearance, -1);
        if(addLineTitleTextAppearanceId > -1) {
            // The adapter is looked up by style class and its result is cast. The adapter returned
            // for TextViewTextStyle must therefore produce a TextViewTextStyle, or a
            // ClassCastException is thrown.
            addLineTitleTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(addLineTitleTextAppearanceId);
        }

        AddLineChevronIconStyle addLineChevronIconStyle = null;
        final int addLineChevronIconAppearanceId = a.getResourceId(R.styleable.AddLineViewHolder_addLineChevronIconAppearance, -1);
        if(addLineChevronIconAppearanceId > -1) {
            addLineChevronIconStyle = (AddLineChevronIconStyle) stylu.adapter(AddLineChevronIconStyle.class).fromStyle(addLineChevronIconAppearanceId);
        }

        AddLineIconStyle addLineIconStyle = null;
        final int addLineIconAppearanceId = a.getResourceId(R.styleable.AddLineViewHolder_addLineIconAppearance, -1);
        if(addLineIconAppearanceId > -1) {
            addLineIconStyle = (AddLineIconStyle) stylu.adapter(AddLineIconStyle.class).fromStyle(addLineIconAppearanceId);
        }

        AddLineVerticalDividerStyle addLineVerticalDividerStyle = null;
        final int addLineVerticalDividerAppearanceId = a.getResourceId(R.styleable.AddLineViewHolder_addLineVerticalDividerViewAppearance, -1);
        if(addLineVerticalDividerAppearanceId > -1) {
            addLineVerticalDividerStyle = (AddLineVerticalDividerStyle) stylu.adapter(AddLineVerticalDividerStyle.class).fromStyle(addLineVerticalDividerAppearanceId);
        }

        AddLineHorizontalDividerStyle addLineHorizontalDividerStyle = null;
        final int addLineHorizontalDividerAppearanceId = a.getResourceId(R.styleable.AddLineViewHolder_addLineHorizontalDividerViewAppearance, -1);
        if(addLineHorizontalDividerAppearanceId > -1) {
            addLineHorizontalDividerStyle = (AddLineHorizontalDividerStyle) stylu.adapter(AddLineHorizontalDividerStyle.class).fromStyle(addLineHorizontalDividerAppearanceId);
        }

        // Paddings are read as float dimensions, unlike the integer sizes that the divider
        // adapters read.
        final float bottomPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AddLineViewHolder_android_paddingBottom);
        final float leftPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AddLineViewHolder_android_paddingLeft);
        final float rightPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AddLineViewHolder_android_paddingRight);
        final float topPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AddLineViewHolder_android_paddingTop);

        // adapterViewType is read with getResourceId, so it holds a resource id, or -1 when unset,
        // rather than a plain integer.
        final int adapterViewType = a.getResourceId(R.styleable.AddLineViewHolder_adapterViewType, -1);

        // A missing background is passed on as -1.
        final int backgroundId = a.getResourceId(R.styleable.AddLineViewHolder_android_background, -1);

        a.recycle();
        // The argument order must match the AddLineViewStyle constructor: view type, then the
        // paddings as bottom, left, right, top, then the background, then the five child styles.
        return new AddLineViewStyle(
                adapterViewType,
                bottomPadding,
                leftPadding,
                rightPadding,
                topPadding,
                backgroundId,
                addLineTitleTextStyle,
                addLineChevronIconStyle,
                addLineIconStyle,
                addLineVerticalDividerStyle,
                addLineHorizontalDividerStyle
        );
    }

    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
