/*
 * Assembles the style for the recommended-plan screen from the RecommendedPlanFragmentStyle
 * attributes of a layout tag or a style resource. The reader is a chain of ten independent
 * optional lookups. Each one reads a style reference and, when it is present, asks Stylu for the
 * adapter of that nested style type and loads it with fromStyle. Styling for the base fragment,
 * detail view, dividers, text rows, bullet points and image grid is therefore delegated to their
 * own adapters. No plain values are read here; the array is recycled after the last lookup and all
 * ten results, any of which may be null, go to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragmentStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class RecommendedPlanFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call creates a new adapter bound to the Stylu passed in.
     */
    static final Factory<RecommendedPlanFragmentStyleAdapter> FACTORY = new Factory<RecommendedPlanFragmentStyleAdapter>() {
        public RecommendedPlanFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new RecommendedPlanFragmentStyleAdapter(stylu);
        }
    };

    public RecommendedPlanFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.RecommendedPlanFragmentStyle));
    }

    public RecommendedPlanFragmentStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.RecommendedPlanFragmentStyle));
    }

    public RecommendedPlanFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * The ten lookups do not depend on one another, so their order matters only for the
     * constructor call, not for reading.
     */
    private RecommendedPlanFragmentStyle fromTypedArray(TypedArray typedArray) {
        PlatformBaseFragmentStyle baseFragmentStyle = null; // Nullable
        int baseFragmentStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanBaseFragmentStyle, -1);
        // getResourceId returns -1 when the attribute is absent, and -1 > -1 is false, so the
        // nested style stays null; every lookup below repeats this guard.
        if (baseFragmentStyleId > -1) {
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }
        PageActionViewStyle viewMoreDetailsStyle = null; // Nullable
        int viewMoreDetailsStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_viewMoreDetailsStyle, -1);
        if (viewMoreDetailsStyleId > -1) {
            // The bullet point style further down also goes through the PageActionViewStyle
            // adapter, each read from its own attribute.
            viewMoreDetailsStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(viewMoreDetailsStyleId);
        }
        MonthlyPlanDetailViewStyle detailViewStyle = null; // Nullable
        int detailViewStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanDetailViewStyle, -1);
        if (detailViewStyleId > -1) {
            // The detail view is resolved with the MonthlyPlanDetailViewStyle adapter from the
            // plan-details package, so the referenced resource is read with that type's
            // attributes.
            detailViewStyle = (MonthlyPlanDetailViewStyle) stylu.adapter(MonthlyPlanDetailViewStyle.class).fromStyle(detailViewStyleId);
        }
        DividerViewStyle dividerViewStyle = null; // Nullable
        int dividerViewStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanDividerViewStyle, -1);
        if (dividerViewStyleId > -1) {
            // DividerViewStyle is resolved twice, here and for the large divider. Each comes from
            // its own attribute, so setting one does not fill in the other.
            dividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId);
        }
        DataRowViewStyle talkTextViewStyle = null; // Nullable
        int talkTextViewStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanTalkTextStyle, -1);
        if (talkTextViewStyleId > -1) {
            // Resolved through the DataRowViewStyle adapter rather than the TextViewStyle one, so
            // the referenced style is read with DataRowViewStyle's attributes.
            talkTextViewStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(talkTextViewStyleId);
        }
        TextViewStyle disclaimerTextViewStyle = null; // Nullable
        int disclaimerTextViewStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanDisclaimerTextStyle, -1);
        if (disclaimerTextViewStyleId > -1) {
            disclaimerTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(disclaimerTextViewStyleId);
        }
        DividerViewStyle largeDividerViewStyle = null; // Nullable
        int largeDividerViewStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanLargeDividerViewStyle, -1);
        if (largeDividerViewStyleId > -1) {
            largeDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(largeDividerViewStyleId);
        }
        TextViewStyle ratePlanFeaturesViewStyle = null; // Nullable
        int ratePlanFeaturesViewStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanFeaturesTextStyle, -1);
        if (ratePlanFeaturesViewStyleId > -1) {
            // Comes from the recommendedPlanFeaturesTextStyle attribute and shares the
            // TextViewStyle adapter with the disclaimer lookup above.
            ratePlanFeaturesViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(ratePlanFeaturesViewStyleId);
        }
        PageActionViewStyle bulletPointStyle = null; // Nullable
        int bulletPointStyleId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanBulletPointStyle, -1);
        if (bulletPointStyleId > -1) {
            bulletPointStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(bulletPointStyleId);
        }
        ImageGridViewStyle imageGridViewStyle = null; // Nullable
        int imageGridViewStyleResourceId = typedArray.getResourceId(R.styleable.RecommendedPlanFragmentStyle_recommendedPlanImageGridViewStyle, -1);
        if (imageGridViewStyleResourceId > -1) {
            // Last lookup; after it the array is read no further.
            imageGridViewStyle = (ImageGridViewStyle) stylu.adapter(ImageGridViewStyle.class).fromStyle(imageGridViewStyleResourceId);
        }

        // Recycled only after all ten lookups, because each nested fromStyle call gets and reads
        // its own array while this one is still being read.
        typedArray.recycle();
        // Several arguments share a type: two PageActionViewStyle, two DividerViewStyle and two
        // TextViewStyle. Swapping a pair compiles silently, so keep this order in step with the
        // RecommendedPlanFragmentStyle constructor.
        return new RecommendedPlanFragmentStyle(baseFragmentStyle, viewMoreDetailsStyle, detailViewStyle, dividerViewStyle, talkTextViewStyle, disclaimerTextViewStyle,
                                                largeDividerViewStyle, ratePlanFeaturesViewStyle, bulletPointStyle, imageGridViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves a font resource id through the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
