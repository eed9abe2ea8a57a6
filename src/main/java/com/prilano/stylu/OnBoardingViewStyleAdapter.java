/*
 * Builds an OnBoardingViewStyle from the OnBoardingViewHolder styleable, combining three nested
 * styles with a view type id and four float paddings. The banner, title and content references are
 * each passed to the adapter stylu returns for the matching style class. One call here can
 * therefore trigger up to three further fromStyle parses, one for each referenced style resource.
 * A missing reference gives a null child. The outer typed array is recycled only after those
 * nested parses and the direct reads are done.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.OnBoardingViewBannerStyle;
import rogers.platform.view.adapter.common.OnBoardingViewContentStyle;
import rogers.platform.view.adapter.common.OnBoardingViewStyle;
import rogers.platform.view.adapter.common.OnBoardingViewTitleStyle;

public final class OnBoardingViewStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call returns a new adapter that holds the given stylu.
     */
    static final Factory<OnBoardingViewStyleAdapter> FACTORY = new Factory<OnBoardingViewStyleAdapter>() {

        @Override
        public OnBoardingViewStyleAdapter buildAdapter(Stylu stylu) {
            return new OnBoardingViewStyleAdapter(stylu);
        }
    };

    @Override
    public OnBoardingViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.OnBoardingViewHolder));
    }

    @Override
    public OnBoardingViewStyle fromStyle(int styleRef) {
        return fromTypedArray(this.stylu.getTypedArray(styleRef, R.styleable.OnBoardingViewHolder));
    }

    public OnBoardingViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private OnBoardingViewStyle fromTypedArray(TypedArray typedArray) {
        // Each child is parsed only when its reference attribute is present. With no banner
        // reference, -1 fails the > -1 test and the banner style is null.
        int onboardingBannerAppearanceRef = typedArray.getResourceId(R.styleable.OnBoardingViewHolder_onboardingBannerAppearance, -1);
        OnBoardingViewBannerStyle onboardingBannerAppearance = onboardingBannerAppearanceRef > -1 ? (OnBoardingViewBannerStyle) this.stylu.adapter(OnBoardingViewBannerStyle.class).fromStyle(onboardingBannerAppearanceRef) : null;
        int onboardingTitleAppearanceRef = typedArray.getResourceId(R.styleable.OnBoardingViewHolder_onboardingTitleAppearance, -1);
        // The three casts depend on stylu.adapter returning adapters whose fromStyle yields the
        // requested class.
        OnBoardingViewTitleStyle onboardingTitleAppearance = onboardingTitleAppearanceRef > -1 ? (OnBoardingViewTitleStyle) this.stylu.adapter(OnBoardingViewTitleStyle.class).fromStyle(onboardingTitleAppearanceRef) : null;
        int onboardingContentAppearanceRef = typedArray.getResourceId(R.styleable.OnBoardingViewHolder_onboardingContentAppearance, -1);
        OnBoardingViewContentStyle onboardingContentAppearance = onboardingContentAppearanceRef > -1 ? (OnBoardingViewContentStyle) this.stylu.adapter(OnBoardingViewContentStyle.class).fromStyle(onboardingContentAppearanceRef) : null;
        // Paddings are floats here, while the nested banner and content styles use int margins.
        float android_paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OnBoardingViewHolder_android_paddingBottom);
        float android_paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OnBoardingViewHolder_android_paddingLeft);
        float android_paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OnBoardingViewHolder_android_paddingRight);
        float android_paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.OnBoardingViewHolder_android_paddingTop);
        // adapterViewType is read as a resource id, is -1 when unset, and becomes the first
        // constructor argument.
        int adapterViewType = typedArray.getResourceId(R.styleable.OnBoardingViewHolder_adapterViewType, -1);
        // All reads, including the three nested parses that consume the reference ids, happen
        // before this recycle.
        typedArray.recycle();

        // The constructor takes the view type first and the nested styles last. Any of the three
        // nested styles may be null.
        return new OnBoardingViewStyle(
            adapterViewType,
            android_paddingBottom,
            android_paddingLeft,
            android_paddingRight,
            android_paddingTop,
            onboardingBannerAppearance,
            onboardingTitleAppearance,
            onboardingContentAppearance
        );
    }

    @Override
    public Typeface getTypeface(int fontRef) {
        // Loads a font by resource id through the application context, as StyleAdapter requires.
        // ResourcesCompat.getFont throws if the id cannot be resolved.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontRef);
    }
}
