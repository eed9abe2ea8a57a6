/*
 * Builds an InternetPlanFragmentStyle from a style resource or XML attributes through the
 * InternetPlanFragmentStyle styleable. fromTypedArray resolves six style references: a base
 * fragment style, four text styles, a divider and a contact-us page action. Each reference is
 * built with the adapter stylu returns for its class, or left null when unset. It also reads a
 * bullet margin dimension and a chevron resource id as plain ints. Then it recycles the array and
 * passes everything to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.internet.R;
import rogers.platform.feature.internet.ui.plan.InternetPlanFragmentStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class InternetPlanFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the given Stylu.
     */
    static final Factory<InternetPlanFragmentStyleAdapter> FACTORY = new Factory<InternetPlanFragmentStyleAdapter>() {
        @Override
        public InternetPlanFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new InternetPlanFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public InternetPlanFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.InternetPlanFragmentStyle));
    }

    @Override
    public InternetPlanFragmentStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.InternetPlanFragmentStyle));
    }

    public InternetPlanFragmentStyleAdapter(Stylu stylu) { super(stylu); }

    private InternetPlanFragmentStyle fromTypedArray(TypedArray ta) {
        // The style references start null and change only when their attribute resolves to a
        // resource id.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        TextViewStyle title = null;
        TextViewStyle secondary = null;
        TextViewStyle bodyLabel = null;
        TextViewStyle featureText = null;
        DividerViewStyle divider = null;
        PageActionViewStyle contactUsLink = null;
        // Both ints are overwritten unconditionally further down, so the zeros here never reach
        // the constructor; for example, a missing chevron attribute ends as -1, not 0.
        int chevron = 0;
        int bulletMargin = 0;


        // An absent attribute gives -1, and the > -1 check skips building it; the same check
        // guards every reference below.
        int baseFragmentStyleResId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanBaseFragmentStyle, -1);
        if (baseFragmentStyleResId > -1) {
            baseFragmentStyle =
                    stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResId);
        }

        // The first title attribute fills title, and the second one below fills secondary.
        int titleLabel1ViewStyleId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanTitle1LabelViewStyle, -1);
        if (titleLabel1ViewStyleId > -1) {
            title = stylu.adapter(TextViewStyle.class).fromStyle(titleLabel1ViewStyleId);
        }

        int titleLabel2ViewStyleId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanTitle2LabelViewStyle, -1);
        if (titleLabel2ViewStyleId > -1) {
            secondary = stylu.adapter(TextViewStyle.class).fromStyle(titleLabel2ViewStyleId);
        }

        // The body label and the feature text share the TextViewStyle adapter with the two titles,
        // so four parts come from one adapter.
        int bodyLabelViewStyleId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanBodyLabelViewStyle, -1);
        if (bodyLabelViewStyleId > -1) {
            bodyLabel = stylu.adapter(TextViewStyle.class).fromStyle(bodyLabelViewStyleId);
        }

        int feature1TextViewStyleId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanFeatureTextViewStyle, -1);
        if (feature1TextViewStyleId > -1) {
            featureText = stylu.adapter(TextViewStyle.class).fromStyle(feature1TextViewStyleId);
        }

        // The divider is the only part built with the DividerViewStyle adapter.
        int dividerStyleId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanDividerViewStyle, -1);
        if (dividerStyleId > -1) {
            divider = stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleId);
        }

        // The contact-us link is built as a PageActionViewStyle and becomes the last constructor
        // argument.
        int contactUsLinkId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanContactUsPageActionViewStyle, -1);
        if (contactUsLinkId > -1) {
            contactUsLink = stylu.adapter(PageActionViewStyle.class).fromStyle(contactUsLinkId);
        }

        // Unlike the style references, the bullet margin has no presence check; an unset attribute
        // yields whatever TypedArrayUtils returns.
        int bullet = TypedArrayUtils.getTypeIntDimensionValue(ta, R.styleable.InternetPlanFragmentStyle_internetPlanBulletMargin);
        bulletMargin = bullet;

        // The chevron stays a resource id, -1 when unset, and is not turned into a style or
        // drawable here.
        int chevronRightId = ta.getResourceId(R.styleable.InternetPlanFragmentStyle_internetPlanChevronRight, -1);
        chevron = chevronRightId;

        // Every read, including the ones that start nested style building, is done above; ta may
        // not be read after recycling.
        ta.recycle();
        // bulletMargin precedes chevron and both are ints, so swapping them compiles but mixes a
        // dimension with a resource id; contactUsLink comes last.
        return new InternetPlanFragmentStyle(baseFragmentStyle, title, secondary, bodyLabel, featureText, divider, bulletMargin, chevron, contactUsLink);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font resource with the application context obtained from stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
