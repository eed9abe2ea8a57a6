/*
 * Parses the OnBoardingViewHolderBanner styleable into an OnBoardingViewBannerStyle holding four
 * integer margins and a scale type. Both public entry points get a TypedArray through stylu and
 * share the private reader. That reader recycles the array before constructing the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.OnBoardingViewBannerStyle;

public final class OnBoardingViewBannerStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call yields a new adapter wrapping the given stylu.
     */
    static final Factory<OnBoardingViewBannerStyleAdapter> FACTORY = new Factory<OnBoardingViewBannerStyleAdapter>() {

        @Override
        public OnBoardingViewBannerStyleAdapter buildAdapter(Stylu stylu) {
            return new OnBoardingViewBannerStyleAdapter(stylu);
        }
    };

    @Override
    public OnBoardingViewBannerStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.OnBoardingViewHolderBanner));
    }

    @Override
    public OnBoardingViewBannerStyle fromStyle(int styleRef) {
        return fromTypedArray(this.stylu.getTypedArray(styleRef, R.styleable.OnBoardingViewHolderBanner));
    }

    public OnBoardingViewBannerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private OnBoardingViewBannerStyle fromTypedArray(TypedArray typedArray) {
        // The scale type is kept as the raw enum int from the attribute. An absent attribute gives
        // 0, which cannot be told apart from an attribute explicitly set to the enum value 0.
        int android_scaleType = typedArray.getInt(R.styleable.OnBoardingViewHolderBanner_android_scaleType, 0);
        // Margins are integer dimensions read through TypedArrayUtils, so the constructor receives
        // ints for all four.
        int android_layout_marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderBanner_android_layout_marginBottom);
        int android_layout_marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderBanner_android_layout_marginLeft);
        int android_layout_marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderBanner_android_layout_marginRight);
        int android_layout_marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderBanner_android_layout_marginTop);
        // Every value has been copied into locals by this point, so recycling here cannot lose
        // data.
        typedArray.recycle();

        // The scale type is passed last even though it was read first. All five arguments are
        // ints, so they must follow the constructor's parameter order exactly.
        return new OnBoardingViewBannerStyle(
            android_layout_marginBottom,
            android_layout_marginLeft,
            android_layout_marginRight,
            android_layout_marginTop,
            android_scaleType
        );
    }

    @Override
    public Typeface getTypeface(int fontRef) {
        // Resolves a font resource through the application context. ResourcesCompat.getFont throws
        // if the id is not found.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontRef);
    }
}
