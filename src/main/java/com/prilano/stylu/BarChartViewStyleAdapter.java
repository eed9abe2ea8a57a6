/*
 * Converts a BarChartViewHolder style into a BarChartViewStyle, from either XML attributes or a
 * style resource. The style covers layout size, padding, gravity, bar colors and gradient ends,
 * axis label colors, sizes and fonts, the border line, rounding and animation duration. Both entry
 * points fetch the TypedArray through the shared Stylu and give it to one private parser. The
 * parser reads every value into locals, recycles the array, then calls the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BarChartViewStyle;

public final class BarChartViewStyleAdapter
        extends StyleAdapter<BarChartViewStyle> {

    static final Factory<BarChartViewStyleAdapter> FACTORY = new Factory<BarChartViewStyleAdapter>(){
        @Override public BarChartViewStyleAdapter buildAdapter(final Stylu stylu){
            return new BarChartViewStyleAdapter(stylu);
        }
    };

    @Override public BarChartViewStyle fromAttributeSet(final AttributeSet attributeSet){
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.BarChartViewHolder));
    }

    @Override public BarChartViewStyle fromStyle(final int styleResourceId){
        return fromTypedArray(stylu.getTypedArray(styleResourceId, R.styleable.BarChartViewHolder));
    }

    public BarChartViewStyleAdapter(final Stylu stylu){
        super(stylu);
    }

    /**
     * Values are read in three ways. Colors are resolved to ARGB ints now, with 0 (fully
     * transparent) as the fallback. Dimensions go through TypedArrayUtils. Background, view type
     * and the two fonts stay as resource IDs, -1 when unset.
     */
    private BarChartViewStyle fromTypedArray(final TypedArray ta){
        // An unset gravity becomes 0, which is Gravity.NO_GRAVITY.
        final int gravity = ta.getInt(R.styleable.BarChartViewHolder_android_gravity, 0);
        final boolean isRoundedBars = ta.getBoolean(R.styleable.BarChartViewHolder_barChartIsRoundedBars, false);
        // An unset animation duration reads as 0, just as unset rounding reads as false.
        final int animationDuration = ta.getInt(R.styleable.BarChartViewHolder_barChartAnimationDuration, 0);
        final int usedDataColor = ta.getColor(R.styleable.BarChartViewHolder_barChartUsedDataColor, 0);
        // The min and max gradient colors are read separately from usedDataColor, and all three
        // are passed to the style.
        final int usedDataColorMin = ta.getColor(R.styleable.BarChartViewHolder_barChartUsedDataMinGradient, 0);
        final int usedDataColorMax = ta.getColor(R.styleable.BarChartViewHolder_barChartUsedDataMaxGradient, 0);
        final int unknownUsedDataColor = ta.getColor(R.styleable.BarChartViewHolder_barChartUnknownUsedDataColor, 0);
        final int yAxisLabelsColor = ta.getColor(R.styleable.BarChartViewHolder_barChartYAxisLabelsColor, 0);
        final int yAxisLinesColor = ta.getColor(R.styleable.BarChartViewHolder_barChartYAxisLinesColor, 0);
        final int xAxisBottomLabelsColor = ta.getColor(R.styleable.BarChartViewHolder_barChartXAxisBottomLabelsColor, 0);
        final int xAxisTopLabelsColor = ta.getColor(R.styleable.BarChartViewHolder_barChartXAxisTopLabelsColor, 0);
        // The attribute names differ from the style fields: barChartBorderLinesColor feeds
        // bottomBorderLineColor, and barChartXAxisLinesWidth below feeds bottomBorderLineWidth.
        final int bottomBorderLineColor = ta.getColor(R.styleable.BarChartViewHolder_barChartBorderLinesColor, 0);
        final int width = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.BarChartViewHolder_android_layout_width);
        final int height = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.BarChartViewHolder_android_layout_height);
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_android_paddingRight);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_android_paddingTop);
        final float yAxisLabelsTextSize = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_barChartYAxisLabelsTextSize);
        final float xAxisBottomLabelsTextSize = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_barChartXAxisBottomLabelsTextSize);
        final float xAxisTopLabelsTextSize = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_barChartXAxisTopLabelsTextSize);
        final float bottomBorderLineWidth = TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BarChartViewHolder_barChartXAxisLinesWidth);
        final int adapterViewType = ta.getResourceId(R.styleable.BarChartViewHolder_adapterViewType, -1);
        final int backgroundResId = ta.getResourceId(R.styleable.BarChartViewHolder_android_background, -1);
        // Fonts stay as resource IDs, and getTypeface below can turn one into a Typeface once it
        // is known not to be -1.
        final int xAxisBottomLabelsFontRes = ta.getResourceId(R.styleable.BarChartViewHolder_barChartXAxisBottomLabelsFontStyle, -1);
        final int xAxisTopLabelsFontRes = ta.getResourceId(R.styleable.BarChartViewHolder_barChartXAxisTopLabelsFontStyle, -1);

        // After recycle, ta must not be read, so every attribute is extracted above this line.
        ta.recycle();
        // The argument order must match BarChartViewStyle's constructor exactly. Many neighbouring
        // parameters share a type, with runs of ints and floats, so a swap would still compile and
        // silently mismatch values.
        return new BarChartViewStyle(adapterViewType, backgroundResId, width, height, paddingBottom, paddingLeft,
                paddingRight, paddingTop, gravity, usedDataColor, usedDataColorMin, usedDataColorMax, unknownUsedDataColor,
                yAxisLabelsColor, yAxisLabelsTextSize, yAxisLinesColor, xAxisBottomLabelsColor, xAxisBottomLabelsTextSize,
                xAxisBottomLabelsFontRes, xAxisTopLabelsColor, xAxisTopLabelsTextSize, xAxisTopLabelsFontRes,
                bottomBorderLineWidth, bottomBorderLineColor, isRoundedBars, animationDuration);
    }

    /**
     * Loads the font with ResourcesCompat through the application context that Stylu holds.
     */
    @Override public Typeface getTypeface(final int fontResId){
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
