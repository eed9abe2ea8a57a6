/*
 * Turns styled attributes into an AccessoriesDetailsFragmentStyle. fromAttributeSet and fromStyle
 * both obtain a TypedArray for the AccessoriesDetailsFragmentStyle styleable from Stylu and pass
 * it to fromTypedArray. That method reads seven nested style references and one image resource id.
 * Each nested reference is resolved by asking Stylu for the adapter registered for that style
 * class, so building this style also builds its child styles. FACTORY lets Stylu create the
 * adapter when it is needed.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragmentStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class AccessoriesDetailsFragmentStyleAdapter extends StyleAdapter {

    /**
     * Stylu calls buildAdapter with itself, which gives the new adapter the Stylu instance that
     * its nested lookups and getTypeface use.
     */
    static final Factory<AccessoriesDetailsFragmentStyleAdapter> FACTORY = new Factory<AccessoriesDetailsFragmentStyleAdapter>() {
        @Override
        public AccessoriesDetailsFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new AccessoriesDetailsFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public AccessoriesDetailsFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.AccessoriesDetailsFragmentStyle));
    }

    @Override
    public AccessoriesDetailsFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.AccessoriesDetailsFragmentStyle));
    }

    public AccessoriesDetailsFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private AccessoriesDetailsFragmentStyle fromTypedArray(TypedArray a) {
        int pos;

        // getResourceId returns -1 when the attribute is unset, and the pos > -1 test turns that
        // into a null style instead of a lookup; a style that sets only the title, for example,
        // yields a title style and null for the other six.
        pos = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsBaseFragmentStyle, -1);
        // The cast narrows the result of the looked-up adapter's fromStyle to the expected style
        // class.
        PlatformBaseFragmentStyle baseFragmentStyle = pos > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsTitleTextViewStyle, -1);
        TextViewStyle titleTextViewStyle = pos > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsSubTitleTextViewStyle, -1);
        TextViewStyle subTitleTextViewStyle = pos > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsItemViewStyle, -1);
        AccessoriesViewStyle itemViewStyle = pos > -1 ? (AccessoriesViewStyle) stylu.adapter(AccessoriesViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsDividerViewStyle, -1);
        DividerViewStyle dividerViewStyle = pos > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsAmountPerMonthViewStyle, -1);
        MonthlyPlanDetailViewStyle amountPerMonthViewStyle = pos > -1 ? (MonthlyPlanDetailViewStyle) stylu.adapter(MonthlyPlanDetailViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsTaxPerMonthViewStyle, -1);
        MonthlyPlanDetailViewStyle taxPerMonthViewStyle = pos > -1 ? (MonthlyPlanDetailViewStyle) stylu.adapter(MonthlyPlanDetailViewStyle.class).fromStyle(pos) : null;

        // Unlike the nested styles, the fallback image is kept as a raw id, so -1 reaches the
        // constructor when it is unset.
        int fallbackImage = a.getResourceId(R.styleable.AccessoriesDetailsFragmentStyle_accessoriesDetailsFallbackImage, -1);

        // recycle hands the TypedArray back for reuse, so every value is read into locals first;
        // the array must not be touched after this.
        a.recycle();
        return new AccessoriesDetailsFragmentStyle(
                baseFragmentStyle,
                titleTextViewStyle,
                subTitleTextViewStyle,
                itemViewStyle,
                dividerViewStyle,
                amountPerMonthViewStyle,
                taxPerMonthViewStyle,
                fallbackImage);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Loads the font through the application context; ResourcesCompat.getFont throws when the
        // id is not found as a font resource.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
