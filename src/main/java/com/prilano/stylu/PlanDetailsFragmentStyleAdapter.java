/*
 * Builds a PlanDetailsFragmentStyle from the PlanDetailsFragmentStyle styleable, taken from layout
 * attributes or a style resource. Every one of the fifteen attributes read is a style reference,
 * and none is kept as a raw value. fromTypedArray turns each reference into a nested style object
 * through the adapter stylu supplies for that class, giving null when the reference is unset.
 * Several classes serve more than one attribute: four DividerViewStyle entries and two
 * MonthlyPlanDetailViewStyle entries. The TypedArray is recycled before the result is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsFragmentStyle;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.WebLinkOutViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PlanDetailsFragmentStyleAdapter extends StyleAdapter {
    /**
     * Shared factory that creates a new adapter bound to the Stylu passed to buildAdapter.
     */
    static final Factory<PlanDetailsFragmentStyleAdapter> FACTORY = new Factory<PlanDetailsFragmentStyleAdapter>() {
        @Override
        public PlanDetailsFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PlanDetailsFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public PlanDetailsFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        // The TypedArray from here is recycled inside fromTypedArray, so it is not reused after
        // that call.
        TypedArray styledAttributes = stylu.getTypedArray(attributeSet, R.styleable.PlanDetailsFragmentStyle);
        return this.fromTypedArray(styledAttributes);
    }

    @Override
    public PlanDetailsFragmentStyle fromStyle(@StyleRes int resId) {
        // Same path as fromAttributeSet, reading the values from a style resource ID instead of
        // inflated XML.
        TypedArray styledAttributes = stylu.getTypedArray(resId, R.styleable.PlanDetailsFragmentStyle);
        return this.fromTypedArray(styledAttributes);
    }

    public PlanDetailsFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads all fifteen references, recycles a, and returns the assembled style; a must not be
     * used after this returns.
     */
    private PlanDetailsFragmentStyle fromTypedArray(TypedArray a) {
        int monthlyPlanDetailViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_monthlyPlanDetailViewStyle, -1);
        // Every entry below follows this pattern: getResourceId returns -1 for an absent
        // attribute, and the ternary then skips the adapter lookup and yields null.
        MonthlyPlanDetailViewStyle monthlyPlanDetailViewStyle = monthlyPlanDetailViewStyleId > -1 ? (MonthlyPlanDetailViewStyle) stylu.adapter(MonthlyPlanDetailViewStyle.class).fromStyle(monthlyPlanDetailViewStyleId) : null;

        int planDetailsDividerViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_planDetailsDividerViewStyle, -1);
        // The plan details, section, large and disclaimer dividers share the DividerViewStyle
        // adapter but read separate attributes, so each can reference a different style.
        DividerViewStyle planDetailsDividerViewStyle = planDetailsDividerViewStyleId > -1  ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(planDetailsDividerViewStyleId) : null;

        int planDetailsSectionDividerViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_planDetailsSectionDividerViewStyle, -1);
        DividerViewStyle planDetailsSectionDividerViewStyle =  planDetailsSectionDividerViewStyleId > -1  ?   (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(planDetailsSectionDividerViewStyleId) : null;

        int planDetailsSectionSpaceViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_planDetailsSectionSpaceViewStyle, -1);
        SpaceViewStyle planDetailsSectionSpaceViewStyle =  planDetailsSectionSpaceViewStyleId > -1 ?  (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(planDetailsSectionSpaceViewStyleId) : null;

        int talkTextTabViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_talkTextTabViewStyle, -1);
        DataRowViewStyle talkTextTabViewStyle = talkTextTabViewStyleId > -1 ?  (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(talkTextTabViewStyleId) : null;

        int planDetailsLargeDividerViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_planDetailsLargeDividerViewStyle, -1);
        DividerViewStyle planDetailsLargeDividerViewStyle  = planDetailsLargeDividerViewStyleId > -1 ?  (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(planDetailsLargeDividerViewStyleId) : null;

        int textLabelsStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_titleTextLabelsStyle, -1);
        // The titleTextLabelsStyle attribute is stored in textLabelsStyle and passed in that
        // constructor slot.
        TextViewStyle textLabelsStyle =     textLabelsStyleId > -1 ?  (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(textLabelsStyleId) : null;


        int bulletPointTextStyleId =  a.getResourceId(R.styleable.PlanDetailsFragmentStyle_bulletPointTextStyle, -1);
        // The bullet point reference is built by the PageActionViewStyle adapter, so the
        // referenced style is read as a page action view style rather than a text view style.
        PageActionViewStyle bulletPointTextStyle = bulletPointTextStyleId > -1 ?  (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(bulletPointTextStyleId) : null;

        int subTitleTextStyleId =  a.getResourceId(R.styleable.PlanDetailsFragmentStyle_subTitleTextStyle, -1);
        TextViewStyle subTitleTextStyle = subTitleTextStyleId > -1 ?  (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(subTitleTextStyleId) : null;

        int monthlyDataViewLinkOutStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_monthlyDataViewLinkOutStyle, -1);
        WebLinkOutViewStyle monthlyDataViewLinkOutStyle = monthlyDataViewLinkOutStyleId > -1 ? (WebLinkOutViewStyle) stylu.adapter(WebLinkOutViewStyle.class).fromStyle(monthlyDataViewLinkOutStyleId) : null;

        int baseFragmentStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_planDetailsBaseFragmentStyle, -1);
        // The base fragment style is resolved like the other entries and may be null when the
        // attribute is unset.
        PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1 ?  (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId) : null;


        int disclaimerDividerViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_disclaimerDividerViewStyle, -1);
        DividerViewStyle disclaimerDividerViewStyle  = disclaimerDividerViewStyleId > -1 ?  (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(disclaimerDividerViewStyleId) : null;

        int disclaimerTextStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_disclaimerTextStyle, -1);
        TextViewStyle disclaimerTextStyle = disclaimerTextStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(disclaimerTextStyleId) : null;

        int monthlyPlanDetailWhiteViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_monthlyPlanDetailWhiteViewStyle, -1);
        // A second MonthlyPlanDetailViewStyle read from its own attribute, so the white variant
        // can be styled apart from monthlyPlanDetailViewStyle.
        MonthlyPlanDetailViewStyle monthlyPlanDetailWhiteViewStyle = monthlyPlanDetailWhiteViewStyleId > -1 ? (MonthlyPlanDetailViewStyle) stylu.adapter(MonthlyPlanDetailViewStyle.class).fromStyle(monthlyPlanDetailWhiteViewStyleId) : null;
        int imageGridViewStyleId = a.getResourceId(R.styleable.PlanDetailsFragmentStyle_planDetailsImageGridViewStyle, -1);
        ImageGridViewStyle  imageGridViewStyle = imageGridViewStyleId > -1 ? (ImageGridViewStyle) stylu.adapter(ImageGridViewStyle.class).fromStyle(imageGridViewStyleId) : null;

        // Every read must come before this point, since a recycled TypedArray cannot be read
        // again.
        a.recycle();
        // Fifteen positional arguments, any of which may be null, given in the same order as the
        // reads above. That order must match the PlanDetailsFragmentStyle constructor.
        return new PlanDetailsFragmentStyle(monthlyPlanDetailViewStyle, planDetailsDividerViewStyle, planDetailsSectionDividerViewStyle,
                planDetailsSectionSpaceViewStyle, talkTextTabViewStyle, planDetailsLargeDividerViewStyle,
                textLabelsStyle, bulletPointTextStyle, subTitleTextStyle,monthlyDataViewLinkOutStyle,baseFragmentStyle,disclaimerDividerViewStyle,disclaimerTextStyle,monthlyPlanDetailWhiteViewStyle,imageGridViewStyle);

    }

    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        // Loads a font by resource ID through the application context; ResourcesCompat.getFont
        // throws Resources.NotFoundException for an unknown ID.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
