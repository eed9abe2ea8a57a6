/*
 * Builds a ReviewSimFragmentStyle for the SIM review screen from either layout attributes or a
 * style resource, both read through stylu into one TypedArray. Nine slots are style references
 * that the matching adapter from stylu resolves, or that stay null when unset. Two more are
 * drawable resource ids, copied as raw ints with -1 when unset and not resolved here. All reads
 * finish before the array is recycled, and the values then go into a positional constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.ReviewSimFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class ReviewSimFragmentStyleAdapter extends StyleAdapter<ReviewSimFragmentStyle> {

    /**
     * Returns a new adapter tied to the supplied Stylu on each call.
     */
    static final Factory<ReviewSimFragmentStyleAdapter> FACTORY =
            new Factory<ReviewSimFragmentStyleAdapter>() {
                @Override
                public ReviewSimFragmentStyleAdapter buildAdapter(Stylu stylu) {
                    return new ReviewSimFragmentStyleAdapter(stylu);
                }
            };

    public ReviewSimFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public ReviewSimFragmentStyle fromAttributeSet(AttributeSet attrs) {
        // The styleable comes from the esim feature's R, so these attributes are defined in that
        // module's resources rather than the shared view module.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ReviewSimFragmentStyle));
    }

    @Override
    public ReviewSimFragmentStyle fromStyle(int defStyleRes) {
        return fromTypedArray(stylu.getTypedArray(defStyleRes, R.styleable.ReviewSimFragmentStyle));
    }

    /**
     * Takes ownership of the TypedArray and recycles it, so callers must not use it after this
     * returns.
     */
    private ReviewSimFragmentStyle fromTypedArray(final TypedArray a) {
        final PlatformBaseFragmentStyle baseFragmentStyle;
        // The base fragment style is read from the attribute reviewSimFragmentStyle; -1 marks it
        // as unset.
        final @StyleRes
        int baseFragmentStyleId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewSimFragmentStyle, -1);
        if (baseFragmentStyleId <= -1) {
            baseFragmentStyle = null;
        } else {
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }

        final TextViewStyle headerStyle;
        final @StyleRes
        int headerStyleId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewSimHeaderStyle, -1);
        if (headerStyleId <= -1) {
            headerStyle = null;
        } else {
            headerStyle = stylu.adapter(TextViewStyle.class).fromStyle(headerStyleId);
        }

        final TextViewStyle subHeaderStyle;
        final @StyleRes
        int subHeaderStyleId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewSimSubHeaderStyle, -1);
        if (subHeaderStyleId <= -1) {
            subHeaderStyle = null;
        } else {
            subHeaderStyle = stylu.adapter(TextViewStyle.class).fromStyle(subHeaderStyleId);
        }
        // The main view and the warning view both resolve through PageActionViewStyle, from two
        // separate attributes.
        final PageActionViewStyle viewStyle;
        final @StyleRes
        int viewStyleId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewSimViewStyle, -1);
        if (viewStyleId <= -1) {
            viewStyle = null;
        } else {
            viewStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(viewStyleId);
        }

        final PageActionViewStyle warningViewStyle;
        final @StyleRes
        int warningViewId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewSimWarningViewStyle, -1);
        if (warningViewId <= -1) {
            warningViewStyle = null;
        } else {
            warningViewStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(warningViewId);
        }

        // This is the only slot resolved through ImageViewStyle; it is null when the attribute is
        // unset.
        final ImageViewStyle warningImageViewStyle;
        final @StyleRes
        int warningImageViewId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewWarningImageViewStyle, -1);
        if (warningImageViewId <= -1) {
            warningImageViewStyle = null;
        } else {
            warningImageViewStyle = stylu.adapter(ImageViewStyle.class).fromStyle(warningImageViewId);
        }

        final TextViewStyle reviewWarningTextStyle;
        final @StyleRes
        int reviewWarningTextStyleId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewWarningTextStyle, -1);
        if (reviewWarningTextStyleId <= -1) {
            reviewWarningTextStyle = null;
        } else {
            reviewWarningTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(reviewWarningTextStyleId);
        }

        final TextViewStyle infoTextStyle;
        final @StyleRes
        int infoTextStyleId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewInfoTextStyle, -1);
        if (infoTextStyleId <= -1) {
            infoTextStyle = null;
        } else {
            infoTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(infoTextStyleId);
        }

        final ButtonViewStyle localPhoneButtonStyle;
        final @StyleRes
        int localPhoneButtonStyleId = a.getResourceId(R.styleable.ReviewSimFragmentStyle_reviewSimLocalPhoneButtonStyle, -1);
        if (localPhoneButtonStyleId <= -1) {
            localPhoneButtonStyle = null;
        } else {
            localPhoneButtonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(localPhoneButtonStyleId);
        }

        // Unlike the slots above, these two ids are kept raw rather than resolved, so an unset
        // attribute reaches the style as -1 rather than null.
        final int simIconSrc = a.getResourceId(R.styleable.ReviewSimFragmentStyle_simIconSrc, -1);
        final int warningSrc = a.getResourceId(R.styleable.ReviewSimFragmentStyle_warningSrc, -1);

        // Recycling waits until after the two drawable reads, since the array cannot be read once
        // it is recycled.
        a.recycle();
        // The drawable ids sit between warningViewStyle and warningImageViewStyle in the argument
        // list, not in read order. Both are plain ints, so a swap would still compile; keep this
        // order aligned with the constructor.
        return new ReviewSimFragmentStyle(baseFragmentStyle, headerStyle, subHeaderStyle,
                viewStyle, warningViewStyle, simIconSrc, warningSrc,
                warningImageViewStyle, reviewWarningTextStyle,
                infoTextStyle, localPhoneButtonStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes final int fontRes) {
        // Loads the @FontRes id through ResourcesCompat using the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
