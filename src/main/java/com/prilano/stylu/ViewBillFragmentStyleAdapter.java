/*
 * Builds a ViewBillFragmentStyle from the ViewBillFragmentStyle attributes of an attribute set or
 * a style resource. Each public entry point gets a TypedArray from stylu and hands it to a single
 * private builder. The builder resolves four nested styles through the adapters stylu returns for
 * their classes: a BalanceViewStyle plus three PageActionViewStyle variants for the alert, the IPP
 * banner and the no-bill IPP case. It keeps the alert icon as a raw resource id and recycles the
 * array before returning.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillFragmentStyle;
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;

public final class ViewBillFragmentStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call returns a new adapter bound to the passed Stylu.
     */
    static final Factory<ViewBillFragmentStyleAdapter> FACTORY = new Factory<ViewBillFragmentStyleAdapter>() {

        @Override
        public ViewBillFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new ViewBillFragmentStyleAdapter(stylu);
        }

    };

    public ViewBillFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    @NonNull
    public ViewBillFragmentStyle fromAttributeSet(final AttributeSet attributeSet) {
        // The attribute array comes from the billing module's R class; the TypedArray is recycled
        // by fromTypedArray.
        final TypedArray typedArray = stylu.getTypedArray(attributeSet, R.styleable.ViewBillFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    @NonNull
    public ViewBillFragmentStyle fromStyle(final @StyleRes int styleRes) {
        final TypedArray typedArray = stylu.getTypedArray(styleRes, R.styleable.ViewBillFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Nullable
    @Override
    public Typeface getTypeface(final int resID) {
        // Resolves a font resource with the application context; an id that names no resource
        // makes ResourcesCompat throw Resources.NotFoundException.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resID);
    }

    @NonNull
    private ViewBillFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // -1 is the fallback when the attribute is missing, and it makes the balance view style
        // null instead of being resolved.
        final int balanceViewStyleResId =
                typedArray.getResourceId(R.styleable.ViewBillFragmentStyle_viewBillBalanceViewStyle, -1);
        final BalanceViewStyle balanceViewStyle =
                balanceViewStyleResId > -1 ? stylu.adapter(BalanceViewStyle.class).fromStyle(balanceViewStyleResId)
                                           : null;
        // The alert style goes through the shared PageActionViewStyle adapter, using the same -1 /
        // null rule.
        final int alertPageActionViewStyleResId =
                typedArray.getResourceId(R.styleable.ViewBillFragmentStyle_viewBillAlertPageActionViewStyle, -1);
        final PageActionViewStyle alertPageActionViewStyle =
                alertPageActionViewStyleResId > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(
                        alertPageActionViewStyleResId) : null;
        // The banner and no-bill entries use that same adapter but their own style ids, so each of
        // the three page action styles can differ or be absent on its own.
        final int ippBannerActionViewStyleResId =
                typedArray.getResourceId(R.styleable.ViewBillFragmentStyle_viewBillIPPBannerActionViewStyle, -1);
        final PageActionViewStyle
                ippBannerActionViewStyle =
                ippBannerActionViewStyleResId > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(
                        ippBannerActionViewStyleResId) : null;

        final int noBillIppViewStyleResId =
                typedArray.getResourceId(R.styleable.ViewBillFragmentStyle_viewBillCurrentBalanceNoBillIPPViewStyle, -1);
        final PageActionViewStyle
                ippNoBillViewStyle =
                noBillIppViewStyleResId > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(
                        noBillIppViewStyleResId) : null;

        // Kept as a raw drawable resource id, with -1 when unset; it is not resolved here.
        final int alertPageActionIconRes =
                typedArray.getResourceId(R.styleable.ViewBillFragmentStyle_viewBillAlertPageActionIcon, -1);

        // All five values are read before recycle, since a recycled TypedArray may no longer be
        // accessed.
        typedArray.recycle();
        // The constructor order differs from the read order, with the icon id placed between the
        // alert and banner styles. Three arguments share the PageActionViewStyle type, so a swap
        // among them would compile silently.
        return new ViewBillFragmentStyle(
                balanceViewStyle, alertPageActionViewStyle, alertPageActionIconRes, ippBannerActionViewStyle, ippNoBillViewStyle);
    }

}
