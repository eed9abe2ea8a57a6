/*
 * Assembles a DataRowViewStyle for a data row from the DataRowViewHolder styleable. It holds left,
 * middle and right text styles, left and right icon styles, extended and description text styles,
 * a description icon, four margins, a column divider value, a background id and an adapter view
 * type. Each nested style is resolved through the adapter Stylu returns for its class; icon parts
 * use the DataRowIconViewStyle type. Attribute sets and style resources share one private reader,
 * which reads every value and then recycles the TypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DataRowIconViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.LeftTextViewStyle;
import rogers.platform.view.adapter.common.MiddleTextViewStyle;
import rogers.platform.view.adapter.common.RightTextViewStyle;

public final class DataRowViewStyleAdapter extends StyleAdapter {

    /**
     * Creates a new row adapter tied to the given Stylu on each call.
     */
    static final Factory<DataRowViewStyleAdapter> FACTORY = new Factory<DataRowViewStyleAdapter>() {
        @Override
        public DataRowViewStyleAdapter buildAdapter(Stylu stylu) {
            return new DataRowViewStyleAdapter(stylu);
        }
    };

    public DataRowViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public DataRowViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.DataRowViewHolder));
    }

    @Override
    public DataRowViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.DataRowViewHolder));
    }

    @Override
    public Typeface getTypeface(int i) {
        // Loads a font resource through the application context; ResourcesCompat throws
        // Resources.NotFoundException for an id that is not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), i);
    }

    /**
     * Every nested lookup below uses the same guard: an unset attribute gives -1, the adapter call
     * is skipped, and that part stays null in the result.
     */
    private DataRowViewStyle fromTypedArray(TypedArray a) {

        final int leftTextId = a.getResourceId(R.styleable.DataRowViewHolder_leftTextAppearance, -1);
        LeftTextViewStyle leftTextViewStyle = null;
        // The left text is resolved through the LeftTextViewStyle adapter; the right and middle
        // texts use their own classes, so each may carry a different style type.
        if(leftTextId > -1)
            leftTextViewStyle = (LeftTextViewStyle) stylu.adapter(LeftTextViewStyle.class).fromStyle(leftTextId);

        final int rightTextId = a.getResourceId(R.styleable.DataRowViewHolder_rightTextAppearance, -1);
        RightTextViewStyle rightTextViewStyle = null;
        if(rightTextId > -1)
            rightTextViewStyle = (RightTextViewStyle) stylu.adapter(RightTextViewStyle.class).fromStyle(rightTextId);

        final int middleTextId = a.getResourceId(R.styleable.DataRowViewHolder_middleTextAppearance, -1);
        MiddleTextViewStyle middleTextViewStyle = null;
        if(middleTextId > -1)
            middleTextViewStyle = (MiddleTextViewStyle) stylu.adapter(MiddleTextViewStyle.class).fromStyle(middleTextId);

        // The left and right icons share the DataRowIconViewStyle type, so margins and drawables
        // come from the icon styleable handled by that adapter.
        final int leftIconId = a.getResourceId(R.styleable.DataRowViewHolder_leftIconAppearance, -1);
        DataRowIconViewStyle leftIconViewStyle = null;
        if(leftIconId > -1)
            leftIconViewStyle = (DataRowIconViewStyle) stylu.adapter(DataRowIconViewStyle.class).fromStyle(leftIconId);

        final int rightIconId = a.getResourceId(R.styleable.DataRowViewHolder_rightIconAppearance, -1);
        DataRowIconViewStyle rightIconViewStyle = null;
        if(rightIconId > -1)
            rightIconViewStyle = (DataRowIconViewStyle) stylu.adapter(DataRowIconViewStyle.class).fromStyle(rightIconId);

        // The column divider is read with getInt and defaults to 0, unlike the -1 default used for
        // resource ids in this method.
        final int columnDividerBackground = a.getInt(R.styleable.DataRowViewHolder_columnDividerBackground, 0);
        //extended texts
        final int leftExtendedId = a.getResourceId(R.styleable.DataRowViewHolder_leftExtendedTextAppearance, -1);
        LeftTextViewStyle leftExtendedViewStyle = null;
        // The extended texts reuse the left and right text style classes rather than separate
        // types.
        if(leftExtendedId > -1)
            leftExtendedViewStyle = (LeftTextViewStyle) stylu.adapter(LeftTextViewStyle.class).fromStyle(leftExtendedId);

        final int rightExtendedId = a.getResourceId(R.styleable.DataRowViewHolder_rightExtendedTextAppearance, -1);
        RightTextViewStyle rightExtendedViewStyle = null;
        if(rightExtendedId > -1)
            rightExtendedViewStyle = (RightTextViewStyle) stylu.adapter(RightTextViewStyle.class).fromStyle(rightExtendedId);

        //description texts
        final int leftDescriptionId = a.getResourceId(R.styleable.DataRowViewHolder_leftDescriptionTextAppearance, -1);
        LeftTextViewStyle leftDescriptionViewStyle = null;
        // The description text is also a LeftTextViewStyle, and its icon is another
        // DataRowIconViewStyle, resolved in the same way as the row icons.
        if(leftDescriptionId > -1)
            leftDescriptionViewStyle = (LeftTextViewStyle) stylu.adapter(LeftTextViewStyle.class).fromStyle(leftDescriptionId);

        final int leftDescriptionIconId = a.getResourceId(R.styleable.DataRowViewHolder_leftDescriptionIconAppearance, -1);
        DataRowIconViewStyle leftDescriptionIconViewStyle = null;
        if(leftDescriptionIconId > -1)
            leftDescriptionIconViewStyle = (DataRowIconViewStyle) stylu.adapter(DataRowIconViewStyle.class).fromStyle(leftDescriptionIconId);


        // The four margins are read as int dimensions through TypedArrayUtils, in the order
        // bottom, left, right, top that the constructor expects.
        final int marginBottomDimen = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataRowViewHolder_android_layout_marginBottom);
        final int marginLeftDimen = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataRowViewHolder_android_layout_marginLeft);
        final int marginRightDimen = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataRowViewHolder_android_layout_marginRight);
        final int marginTopDimen = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.DataRowViewHolder_android_layout_marginTop);

        // The adapter view type is read with getResourceId, so it holds a resource id, or -1 when
        // unset.
        final int adapterViewType = a.getResourceId(R.styleable.DataRowViewHolder_adapterViewType, -1);

        final int backgroundResId = a.getResourceId(R.styleable.DataRowViewHolder_android_background, -1);

        // Recycling comes only after the last read; moving it earlier would leave later reads on a
        // recycled array.
        a.recycle();
        // The arguments follow the constructor order, not the read order: the view type comes
        // first, then margins, background and the nested styles, with the divider value placed
        // between the right icon and the extended texts.
        return new DataRowViewStyle(
                adapterViewType,
                marginBottomDimen,
                marginLeftDimen,
                marginRightDimen,
                marginTopDimen,
                backgroundResId,
                leftTextViewStyle,
                rightTextViewStyle,
                middleTextViewStyle,
                leftIconViewStyle,
                rightIconViewStyle,
                columnDividerBackground,
                leftExtendedViewStyle,
                rightExtendedViewStyle,
                leftDescriptionViewStyle,
                leftDescriptionIconViewStyle
        );
    }

}
