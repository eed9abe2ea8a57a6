/*
 * Converts the DataPlanViewHolder styleable into a DataPlanViewStyle describing a data plan card.
 * It holds four float paddings, a background id and eight optional nested styles for the title
 * text, data text, view-details text and chevron, add-data icon and text, and vertical and
 * horizontal dividers. fromAttributeSet and fromStyle differ only in how Stylu obtains the
 * TypedArray. Both hand it to one private reader that resolves each nested style through the
 * adapter Stylu returns for its class and then recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddDataIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.HorizontalDividerStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.VerticalDividerStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsChevronIconStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class DataPlanViewStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given Stylu each time it is called.
     */
    static final Factory<DataPlanViewStyleAdapter> FACTORY = new Factory<DataPlanViewStyleAdapter>() {
        @Override
        public DataPlanViewStyleAdapter buildAdapter(Stylu stylu) {
            return new DataPlanViewStyleAdapter(stylu);
        }
    };


    public DataPlanViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public DataPlanViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.DataPlanViewHolder));
    }

    @Override
    public DataPlanViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.DataPlanViewHolder));
    }

    @Override
    public Typeface getTypeface(int i) {
        // Loads a font resource by id through the application context; ResourcesCompat throws
        // Resources.NotFoundException if the id is not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), i);
    }

    /**
     * All eight nested lookups follow one pattern: getResourceId returns -1 for an unset
     * attribute, the guard skips the adapter call, and that part of the result stays null. A card
     * style that sets only totalDataTextAppearance therefore yields a title style and seven null
     * parts.
     */
    private DataPlanViewStyle fromTypedArray(TypedArray a) {
        final int titleId = a.getResourceId(R.styleable.DataPlanViewHolder_totalDataTextAppearance, -1);
        TextViewTextStyle titleStyle = null;
        // The cast is needed because the adapter is looked up by class and its fromStyle result is
        // cast to the concrete style type; the same applies to every cast below.
        if(titleId > -1)
            titleStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(titleId);

        final int dataContentId = a.getResourceId(R.styleable.DataPlanViewHolder_dataWithUnitsTextAppearance, -1);
        TextViewTextStyle dataContentStyle = null;
        if(dataContentId > -1)
            dataContentStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(dataContentId);

        // Three separate attributes (total data, data with units, view details) all go through the
        // TextViewTextStyle adapter, so they share one style type but may point at different style
        // resources.
        final int viewDetailsTextId = a.getResourceId(R.styleable.DataPlanViewHolder_viewDetailsTextAppearance, -1);
        TextViewTextStyle viewDetailsTextStyle = null;
        if(viewDetailsTextId > -1)
            viewDetailsTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(viewDetailsTextId);


        final int viewDetailsChevronId = a.getResourceId(R.styleable.DataPlanViewHolder_viewDetailsChevronIconAppearance, -1);
        ViewDetailsChevronIconStyle viewDetailsChevronIconStyle = null;
        if(viewDetailsChevronId > -1)
            viewDetailsChevronIconStyle = (ViewDetailsChevronIconStyle) stylu.adapter(ViewDetailsChevronIconStyle.class).fromStyle(viewDetailsChevronId);

        final int addDataIconId = a.getResourceId(R.styleable.DataPlanViewHolder_addDataIconAppearance, -1);
        AddDataIconStyle addDataIconStyle = null;
        if(addDataIconId > -1)
            addDataIconStyle = (AddDataIconStyle) stylu.adapter(AddDataIconStyle.class).fromStyle(addDataIconId);

        final int addDataTextId = a.getResourceId(R.styleable.DataPlanViewHolder_addDataTextAppearance, -1);
        TextViewTextStyle addDataTextStyle = null;
        if(addDataTextId > -1)
            addDataTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(addDataTextId);

        final int verticalDividerId = a.getResourceId(R.styleable.DataPlanViewHolder_verticalDividerViewAppearance, -1);
        VerticalDividerStyle verticalDividerStyle = null;
        // The vertical and horizontal dividers are resolved separately, so a style may define one
        // divider and leave the other null.
        if(verticalDividerId > -1)
            verticalDividerStyle = (VerticalDividerStyle) stylu.adapter(VerticalDividerStyle.class).fromStyle(verticalDividerId);

        final int horizontalDividerId = a.getResourceId(R.styleable.DataPlanViewHolder_horizontalDividerViewAppearance, -1);
        HorizontalDividerStyle horizontalDividerStyle = null;
        if(horizontalDividerId > -1)
            horizontalDividerStyle = (HorizontalDividerStyle) stylu.adapter(HorizontalDividerStyle.class).fromStyle(horizontalDividerId);

        // The paddings are read as floats here, unlike the int dimensions used by the row adapters
        // in this package.
        final float paddingBottomDimen = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.DataPlanViewHolder_android_paddingBottom);
        final float paddingLeftDimen = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.DataPlanViewHolder_android_paddingLeft);
        final float paddingRightDimen = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.DataPlanViewHolder_android_paddingRight);
        final float paddingTopDimen = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.DataPlanViewHolder_android_paddingTop);
        // The background stays a raw resource id, with -1 when unset.
        final int backgroundResId = a.getResourceId(R.styleable.DataPlanViewHolder_android_background, -1);


        // Recycling must follow every read, including the nested ids, since the array cannot be
        // read once recycled.
        a.recycle();
        // The argument order (paddings bottom, left, right, top, then background, then the nested
        // styles) must match the DataPlanViewStyle constructor; because the four paddings share a
        // type, a swap would still compile.
        return new DataPlanViewStyle(
                paddingBottomDimen,
                paddingLeftDimen,
                paddingRightDimen,
                paddingTopDimen,
                backgroundResId,
                titleStyle,
                dataContentStyle,
                viewDetailsTextStyle,
                viewDetailsChevronIconStyle,
                addDataIconStyle,
                addDataTextStyle,
                verticalDividerStyle,
                horizontalDividerStyle);
    }

}
