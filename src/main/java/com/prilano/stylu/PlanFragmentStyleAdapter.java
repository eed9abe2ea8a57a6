/*
 * Builds a PlanFragmentStyle from the PlanFragmentStyle styleable, taken either from XML
 * attributes or from a style resource. Both public entry points get a TypedArray from the shared
 * Stylu and pass it to one private builder. For each reference attribute that is set, the builder
 * asks Stylu for the adapter of the matching style type and has it parse the referenced style.
 * Attributes that are not set leave their field null. Every nested parse runs while the outer
 * array is still open, and the array is recycled only after the last read, just before the result
 * is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plan.PlanFragmentStyle;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewStyle;
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewStyle;
import rogers.platform.view.adapter.common.ActiveAddonViewStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PlanFragmentStyleAdapter extends StyleAdapter<PlanFragmentStyle> {

    /**
     * Creates one adapter bound to the Stylu it is given; the field is package-private, so only
     * code in this package can reach it.
     */
    static final StyleAdapter.Factory<PlanFragmentStyleAdapter> FACTORY = new StyleAdapter.Factory<PlanFragmentStyleAdapter>() {
        @Override
        public PlanFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PlanFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Hands the Stylu to StyleAdapter; every later lookup in this class goes through this.stylu,
     * which supplies typed arrays, nested adapters and the application context.
     */
    public PlanFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PlanFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        // Resolves the attributes against R.styleable.PlanFragmentStyle, so the
        // PlanFragmentStyle_* indexes used in the builder are positions in this array.
        return fromTypedArray(this.stylu.getTypedArray(attributeSet, R.styleable.PlanFragmentStyle));
    }

    @Override
    public PlanFragmentStyle fromStyle(@StyleRes int style) {
        // Reads the same styleable from a style resource, so a style and inline XML attributes
        // produce a PlanFragmentStyle of the same shape.
        return fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PlanFragmentStyle));
    }

    /**
     * Every nested attribute follows the same pattern: read the reference with -1 as the default,
     * and build the nested style only when the id is above -1. For example, a style that sets
     * planDetailViewStyle but not travelViewStyle yields a result with a parsed
     * planDetailViewStyle and a null travelViewStyle.
     */
    private PlanFragmentStyle fromTypedArray(TypedArray typedArray) {
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        // resId is reused by every block below, and each block reassigns it before testing it, so
        // an id from an earlier attribute never carries into the next check.
        int resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planBaseFragmentStyle, -1);
        if (resId > -1) {
            // The nested parse is delegated: Stylu returns the adapter for
            // PlatformBaseFragmentStyle, and its fromStyle reads the referenced style resource.
            baseFragmentStyle = this.stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(resId);
        }
        PlanDetailViewStyle cancelPlanViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_cancelPlanViewStyle, -1);
        if (resId > -1) {
            // Eight fields share the type PlanDetailViewStyle (cancel, detail, recommended,
            // travel, all plans, ppc plans, internet promo and initial recommended). Each one is
            // parsed separately, so pointing two attributes at the same style runs two separate
            // parses.
            cancelPlanViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }
        PlanDetailViewStyle planDetailViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planDetailViewStyle, -1);
        if (resId > -1) {
            planDetailViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }
        PpcCardViewStyle ppcCardViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_ppcCardViewStyle, -1);
        if (resId > -1) {
            ppcCardViewStyle = this.stylu.adapter(PpcCardViewStyle.class).fromStyle(resId);
        }
        PlanDetailViewStyle recommendedPlanViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_recommendedPlanViewStyle, -1);
        if (resId > -1) {
            recommendedPlanViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }
        PlanDetailViewStyle travelViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_travelViewStyle, -1);
        if (resId > -1) {
            travelViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }
        PlanDetailViewStyle allPlansViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_allPlansViewStyle, -1);
        if (resId > -1) {
            allPlansViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }
        PlanDetailViewStyle ppcPlansViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_ppcPlansViewStyle, -1);
        if (resId > -1) {
            ppcPlansViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }
        PlanDetailViewStyle internetPromoViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_internetPromoViewStyle, -1);
        if (resId > -1) {
            internetPromoViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }

        TextViewStyle internetPromSubtHeaderTextViewStyle = null;
        // Read from internetPromoSubHeaderViewStyle; the local variable is spelled differently but
        // becomes the tenth constructor argument.
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_internetPromoSubHeaderViewStyle, -1);
        if (resId > -1)  {
            internetPromSubtHeaderTextViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(resId);
        }

        DividerViewStyle dividerViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_dividerViewStyle, -1);
        if (resId > -1) {
            dividerViewStyle = this.stylu.adapter(DividerViewStyle.class).fromStyle(resId);
        }
        TextViewStyle errorTitleViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planErrorTitleViewStyle, -1);
        if (resId > -1) {
            errorTitleViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(resId);
        }
        TextViewStyle errorMessageViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planErrorMessageViewStyle, -1);
        if (resId > -1) {
            errorMessageViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(resId);
        }

        ImageViewStyle errorImageViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planErrorImageViewStyle, -1);
        if (resId > -1){
            errorImageViewStyle = this.stylu.adapter(ImageViewStyle.class).fromStyle(resId);
        }

        PlanDetailViewStyle initialRecommendedPlanViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_initialRecommendedPlanViewStyle, -1);
        if (resId > -1) {
            initialRecommendedPlanViewStyle = this.stylu.adapter(PlanDetailViewStyle.class).fromStyle(resId);
        }

        TextViewStyle planAddOnTitleViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planAddOnTitleViewStyle, -1);
        if (resId > -1){
             planAddOnTitleViewStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(resId);
        }
        DataRowViewStyle planAddOnDeviceProtectionStyle = null;
        // Read from planAddOnDeviceProtection, a name without the ViewStyle suffix, and parsed as
        // a DataRowViewStyle rather than a text style.
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planAddOnDeviceProtection, -1);
        if (resId > -1){
            planAddOnDeviceProtectionStyle = this.stylu.adapter(DataRowViewStyle.class).fromStyle(resId);
        }

        TextViewStyle planDeviceNameTitleStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planDeviceNameTitle, -1);
        if (resId > -1){
            planDeviceNameTitleStyle = this.stylu.adapter(TextViewStyle.class).fromStyle(resId);
        }

        SupportArticleViewStyle planTempSuspensionStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planTempSuspension, -1);
        if (resId > -1){
            planTempSuspensionStyle = this.stylu.adapter(SupportArticleViewStyle.class).fromStyle(resId);
        }

        DividerViewStyle profileDividerViewStyle = null;
        // Fills profileDividerViewStyle from the dividerViewStyleTempSuspension attribute, not
        // from dividerViewStyle, which feeds the separate dividerViewStyle field above.
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_dividerViewStyleTempSuspension, -1);
        if (resId > -1) {
            profileDividerViewStyle = this.stylu.adapter(DividerViewStyle.class).fromStyle(resId);
        }

        ActiveAddonViewStyle activeAddonViewHolderTitle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_activeAddonViewHolderTitle, -1);
        if (resId > -1) {
            activeAddonViewHolderTitle = this.stylu.adapter(ActiveAddonViewStyle.class).fromStyle(resId);
        }

        ActiveAddonViewStyle activeAddonViewHolderItem = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_activeAddonViewHolderItem, -1);
        if (resId > -1) {
            activeAddonViewHolderItem = this.stylu.adapter(ActiveAddonViewStyle.class).fromStyle(resId);
        }

        ButtonViewStyle planPrimaryButtonStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_planPrimaryButtonStyle, -1);
        if (resId > -1){
            planPrimaryButtonStyle = this.stylu.adapter(ButtonViewStyle.class).fromStyle(resId);
        }

        DividerViewStyle smallDividerViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_smallDividerViewStyle, -1);
        if (resId > -1) {
            smallDividerViewStyle = this.stylu.adapter(DividerViewStyle.class).fromStyle(resId);
        }

        PageActionViewStyle activeAddonSnackbarStyle = null;
        // Fills activeAddonSnackbarStyle from the activeAddonErrorViewStyle attribute, parsed as a
        // PageActionViewStyle.
        resId = typedArray.getResourceId(R.styleable.PlanFragmentStyle_activeAddonErrorViewStyle, -1);
        if (resId > -1) {
            activeAddonSnackbarStyle = this.stylu.adapter(PageActionViewStyle.class).fromStyle(resId);
        }
        // A recycled TypedArray must not be read again, so any new attribute has to be read above
        // this call.
        typedArray.recycle();

        // The 25 arguments are positional and must match the constructor's parameter order.
        // Several share a type (eight PlanDetailViewStyle, five TextViewStyle, three
        // DividerViewStyle), so swapping two of them would still compile.
        return new PlanFragmentStyle(
                baseFragmentStyle,
                cancelPlanViewStyle,
                planDetailViewStyle,
                ppcCardViewStyle,
                recommendedPlanViewStyle,
                travelViewStyle,
                allPlansViewStyle,
                ppcPlansViewStyle,
                internetPromoViewStyle,
                internetPromSubtHeaderTextViewStyle,
                dividerViewStyle,
                errorTitleViewStyle,
                errorMessageViewStyle,
                errorImageViewStyle,
                initialRecommendedPlanViewStyle,
                planAddOnTitleViewStyle,
                planAddOnDeviceProtectionStyle,
                planDeviceNameTitleStyle,
                planTempSuspensionStyle,
                profileDividerViewStyle,
                activeAddonViewHolderTitle,
                activeAddonViewHolderItem,
                planPrimaryButtonStyle,
                smallDividerViewStyle,
                activeAddonSnackbarStyle);

    }

    /**
     * Loads a font resource through ResourcesCompat using the application context.
     * ResourcesCompat.getFont works synchronously and throws Resources.NotFoundException when the
     * id does not name a font.
     */
    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), resId);
    }

}
