/*
 * Converts a PlanDetailViewHolder styleable, taken from layout attributes or a style resource,
 * into a PlanDetailViewStyle. fromTypedArray first resolves eleven text appearance references,
 * from item title through view detail. Each one goes through the PlanTextViewStyle adapter that
 * stylu supplies, and any unset one is left null. It then reads container padding and elevation as
 * dimensions through TypedArrayUtils, plus a set of plain resource IDs that default to -1. The
 * TypedArray is recycled before the style object is constructed, and getTypeface loads fonts
 * through the Stylu's application context.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewStyle;
import rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle;

public final class PlanDetailViewStyleAdapter extends StyleAdapter {
    /**
     * Shared factory that creates a new adapter for each Stylu passed to buildAdapter.
     */
    static final Factory<PlanDetailViewStyleAdapter> FACTORY = new Factory<PlanDetailViewStyleAdapter>() {
        @Override
        public PlanDetailViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PlanDetailViewStyleAdapter(stylu);
        }
    };

    @Override
    public PlanDetailViewStyle fromAttributeSet(AttributeSet attributeSet) {
        // Both entry points read the same PlanDetailViewHolder styleable, so one attribute set
        // serves both inflated views and style resources.
        TypedArray styledAttributes = stylu.getTypedArray(attributeSet, R.styleable.PlanDetailViewHolder);
        return this.fromTypedArray(styledAttributes);
    }

    @Override
    public PlanDetailViewStyle fromStyle(@StyleRes int resId) {
        TypedArray styledAttributes = stylu.getTypedArray(resId, R.styleable.PlanDetailViewHolder);
        return this.fromTypedArray(styledAttributes);
    }

    public PlanDetailViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads every attribute from a, recycles it, then returns a new PlanDetailViewStyle; callers
     * must not touch a after this returns.
     */
    private PlanDetailViewStyle fromTypedArray(TypedArray a) {
        //----------------------------------------------------
        //  Item Title
        //----------------------------------------------------
        int titleAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_itemTitleAppearance, -1);
        // stylu.adapter returns the adapter for PlanTextViewStyle, and its fromStyle reads the
        // referenced style into an object. With no reference set, getResourceId gives -1 and the
        // result is null. For example, a missing itemTitleAppearance leaves titleAppearance null.
        PlanTextViewStyle titleAppearance = titleAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle.class).fromStyle(titleAppearanceId) : null;
        //----------------------------------------------------
        //   Item SubTitle
        //----------------------------------------------------
        int subTitleAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_itemSubTitleAppearance, -1);
        PlanTextViewStyle subTitleAppearance = subTitleAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle.class).fromStyle(subTitleAppearanceId) : null;
        //----------------------------------------------------
        //  Item Sub Header
        //----------------------------------------------------
        int subHeaderAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_itemSubHeaderAppearance, -1);
        PlanTextViewStyle subHeaderAppearance = subHeaderAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(subHeaderAppearanceId) : null;
        //------------------------------------------------------------------------------------------------------------
        //  Cost Label
        //------------------------------------------------------------------------------------------------------------
        int costLableAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_costLabelAppearance, -1);
        // The remaining appearances repeat this lookup unchanged. Adding one takes an attribute in
        // the styleable, a read here and a matching constructor argument below.
        PlanTextViewStyle  costLabelAppearance = costLableAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(costLableAppearanceId) : null;
        //------------------------------------------------------------------------------------------------------------
        //  Dollar
        //------------------------------------------------------------------------------------------------------------
        int dollarAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_dollarAppearance, -1);
        PlanTextViewStyle  dollarAppearance = dollarAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(dollarAppearanceId) : null;
        //------------------------------------------------------------------------------------------------------------
        //  Cent
        //------------------------------------------------------------------------------------------------------------
        int centAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_centAppearance, -1);
        PlanTextViewStyle  centAppearance = centAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(centAppearanceId) : null;
        //------------------------------------------------------------------------------------------------------------
        //  Month
        //------------------------------------------------------------------------------------------------------------
        int monthAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_monthAppearance, -1);
        PlanTextViewStyle  monthAppearance  = monthAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(monthAppearanceId) : null;
        //------------------------------------------------------------------------------------------------------------
        //  Data Label
        //------------------------------------------------------------------------------------------------------------
        int dataLabelAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_dataLabelAppearance, -1);
        PlanTextViewStyle  dataLabelAppearance  = dataLabelAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(dataLabelAppearanceId) : null;

        //------------------------------------------------------------------------------------------------------------
        //  Data Amount
        //------------------------------------------------------------------------------------------------------------
        int dataAmountAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_dataAmountAppearance, -1);
        PlanTextViewStyle  dataAmountAppearance = dataAmountAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(dataAmountAppearanceId) : null;

        //------------------------------------------------------------------------------------------------------------
        //  Data Unit
        //------------------------------------------------------------------------------------------------------------
        int dataUnitAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_dataUnitAppearance, -1);
        PlanTextViewStyle  dataUnitAppearance = dataUnitAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(dataUnitAppearanceId) : null;

        //------------------------------------------------------------------------------------------------------------
        //  View Detail
        //------------------------------------------------------------------------------------------------------------
        int viewDetailAppearanceId = a.getResourceId(R.styleable.PlanDetailViewHolder_viewDetailAppearance, -1);
        PlanTextViewStyle viewDetailAppearance = viewDetailAppearanceId > -1 ?  (PlanTextViewStyle) stylu.adapter(PlanTextViewStyle.class).fromStyle(viewDetailAppearanceId) : null;


        //------------------------------------------------------------------------------------------------------------
        //  Container Elements
        //------------------------------------------------------------------------------------------------------------

        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a,R.styleable.PlanDetailViewHolder_android_paddingBottom);
        // Paddings are read as floats and elevation as an int, all through TypedArrayUtils, so
        // their units and absent-value results are whatever that helper applies.
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a,R.styleable.PlanDetailViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a,R.styleable.PlanDetailViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a,R.styleable.PlanDetailViewHolder_android_paddingTop);
        int elevation = TypedArrayUtils.getTypeIntDimensionValue(a,R.styleable.PlanDetailViewHolder_android_elevation);
        // adapterViewType is read as a resource ID, not as an integer value, and becomes the first
        // constructor argument; it is -1 when unset.
        int adapterViewType = a.getResourceId(R.styleable.PlanDetailViewHolder_adapterViewType, -1);
        int elementBackgroundResId = a.getResourceId(R.styleable.PlanDetailViewHolder_android_background, -1);
        // The headerBackground attribute's resource ID is held in headerTextColorResId and passed
        // in that constructor slot.
        int headerTextColorResId = a.getResourceId(R.styleable.PlanDetailViewHolder_headerBackground, -1);
        int itemTitleIconResId = a.getResourceId(R.styleable.PlanDetailViewHolder_itemTitleIcon, -1);

        // The divider, view detail background and icon, button container and frame background are
        // all passed through as raw IDs, with -1 marking an absent attribute.
        int dividerBackgroundResId = a.getResourceId(R.styleable.PlanDetailViewHolder_dividerBackground, -1);
        int viewDetailBackgroundId = a.getResourceId(R.styleable.PlanDetailViewHolder_viewDetailBackground, -1);
        int viewDetailIconId = a.getResourceId(R.styleable.PlanDetailViewHolder_viewDetailIcon, -1);
        int buttonContainerResId = a.getResourceId(R.styleable.PlanDetailViewHolder_planDetailButtonContainerId, -1);
        int frameBackgroundResId = a.getResourceId(R.styleable.PlanDetailViewHolder_frameBackground, -1);
        // Recycled after the last read and before construction; only plain values and already
        // built style objects go onward, so nothing needs the array afterwards.
        a.recycle();
        // Constructor order differs from read order; for example, dividerBackgroundResId sits
        // between monthAppearance and dataLabelAppearance. The arguments must follow the
        // PlanDetailViewStyle constructor, not the sequence of reads above.
        return new PlanDetailViewStyle(adapterViewType,paddingBottom,paddingLeft,
                paddingRight,paddingTop,elevation,elementBackgroundResId,headerTextColorResId,
                itemTitleIconResId,titleAppearance,subTitleAppearance,subHeaderAppearance,costLabelAppearance,
                dollarAppearance,centAppearance,monthAppearance,dividerBackgroundResId,dataLabelAppearance,dataAmountAppearance,
                dataUnitAppearance,viewDetailAppearance, viewDetailBackgroundId,viewDetailIconId,buttonContainerResId,frameBackgroundResId);


    }

    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        // Loads a font by resource ID through the application context; ResourcesCompat.getFont
        // throws Resources.NotFoundException when the ID is unknown.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
