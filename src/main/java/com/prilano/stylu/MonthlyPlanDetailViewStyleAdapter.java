/*
 * Builds a MonthlyPlanDetailViewStyle for a monthly plan detail row, from XML attributes or from a
 * style resource, through one shared parser. Most text pieces of the row are named by appearance
 * attributes that point at other style resources. Each of those is turned into a nested style by
 * the adapter that Stylu holds for that style class, so one parse can lead to nine more fromStyle
 * calls. Padding, background ids and the view type are read after that, and the outer TypedArray
 * is recycled only once every read is done.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class MonthlyPlanDetailViewStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<MonthlyPlanDetailViewStyleAdapter> FACTORY = new StyleAdapter.Factory<MonthlyPlanDetailViewStyleAdapter>() {
        @Override
        public MonthlyPlanDetailViewStyleAdapter buildAdapter(Stylu stylu) {
            return new MonthlyPlanDetailViewStyleAdapter(stylu);
        }
    };

    public MonthlyPlanDetailViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public MonthlyPlanDetailViewStyle fromAttributeSet(AttributeSet set) {
        return this.fromTypedArray(this.stylu.getTypedArray(set, R.styleable.MonthlyPlanDetailViewHolder));
    }

    @Override
    public MonthlyPlanDetailViewStyle fromStyle(int style) {
        return this.fromTypedArray(this.stylu.getTypedArray(style, R.styleable.MonthlyPlanDetailViewHolder));
    }

    private MonthlyPlanDetailViewStyle fromTypedArray(TypedArray typedArray) {
        // This stays null unless the strikedAmountAppearance attribute further down names a style.
        TextViewStyle labelTextViewStyle = null;
        int planLabelResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyPlanLabelAppearance, -1);
        // If the attribute is absent, getResourceId gives -1, and -1 > -1 is false, so
        // planLabelStyle is null. An id of 0 or more goes to the PlanTextViewStyle adapter, and
        // the cast fails with ClassCastException if that adapter returns some other type.
        PlanTextViewStyle planLabelStyle = planLabelResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(planLabelResId) : null;
        int planNameResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyPlanNameAppearance, -1);
        PlanTextViewStyle planNameStyle = planNameResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(planNameResId) : null;
        int dollarResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyDollarAppearance, -1);
        PlanTextViewStyle dollarStyle = dollarResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(dollarResId) : null;
        int centResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyCentAppearance, -1);
        PlanTextViewStyle centStyle = centResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(centResId) : null;
        int monthResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyMonthAppearance, -1);
        // All eight PlanTextViewStyle pieces go through the same adapter class; they differ only
        // in which style resource each attribute names.
        PlanTextViewStyle monthStyle = monthResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(monthResId) : null;
        int dataLabelResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyDataLabelAppearance, -1);
        PlanTextViewStyle dataLabelStyle = dataLabelResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(dataLabelResId) : null;
        int dataAmountResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyDataAmountAppearance, -1);
        PlanTextViewStyle dataAmountStyle = dataAmountResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(dataAmountResId) : null;
        int dataUnitResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyDataUnitAppearance, -1);
        PlanTextViewStyle dataUnitStyle = dataUnitResId > -1 ? (PlanTextViewStyle)stylu.adapter(PlanTextViewStyle.class).fromStyle(dataUnitResId) : null;
        int textStyleResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_strikedAmountAppearance, -1);
        // labelTextViewStyle is taken from the strikedAmountAppearance attribute and built by the
        // TextViewStyle adapter rather than the plan one. It is passed as the last constructor
        // argument.
        labelTextViewStyle = textStyleResId > -1 ? (TextViewStyle)stylu.adapter(TextViewStyle.class).fromStyle(textStyleResId) : labelTextViewStyle;

        // Padding here comes back as float from getTypeFloatDimensionValue, not as int.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.MonthlyPlanDetailViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.MonthlyPlanDetailViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.MonthlyPlanDetailViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.MonthlyPlanDetailViewHolder_android_paddingTop);
        // adapterViewType is read as a resource id, so it is -1 when unset, not 0.
        int adapterViewType = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_adapterViewType, -1);
        int backgroundResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_android_background, -1);
        int dividerBackgroundResId = typedArray.getResourceId(R.styleable.MonthlyPlanDetailViewHolder_monthlyPlanDividerBackground, -1);
        // Recycling waits until every nested lookup and plain read above has used the array.
        typedArray.recycle();
        // The eight PlanTextViewStyle arguments share one type. Putting two of them in the wrong
        // order still compiles but gives one piece another piece's style.
        return new MonthlyPlanDetailViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, paddingTop, backgroundResId, planLabelStyle, planNameStyle, dollarStyle, centStyle, monthStyle, dataLabelStyle, dataAmountStyle, dataUnitStyle, dividerBackgroundResId, labelTextViewStyle);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // The font resource is resolved through the application context from Stylu.
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, resId);
    }
}
