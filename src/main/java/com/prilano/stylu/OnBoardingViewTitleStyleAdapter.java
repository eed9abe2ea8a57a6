/*
 * Builds an OnBoardingViewTitleStyle from XML styling, given either an attribute set or a style
 * resource id. Both entry points get a TypedArray from stylu against the OnBoardingViewHolderTitle
 * styleable and pass it to fromTypedArray. That method reads gravity, line spacing, ellipsize,
 * four margins and a text appearance id, recycles the array, then builds the style. FACTORY wraps
 * a given Stylu in a new adapter.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.OnBoardingViewTitleStyle;

public final class OnBoardingViewTitleStyleAdapter extends StyleAdapter {
    /**
     * Package-private, so only classes in com.prilano.stylu can build this adapter through the
     * factory.
     */
    static final Factory<OnBoardingViewTitleStyleAdapter> FACTORY = new Factory<OnBoardingViewTitleStyleAdapter>() {
        @Override
        public OnBoardingViewTitleStyleAdapter buildAdapter(Stylu stylu) {
            return new OnBoardingViewTitleStyleAdapter(stylu);
        }
    };

    public OnBoardingViewTitleStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Parses the attributes an inflated view was given. fromTypedArray recycles the array, so each
     * call works on a freshly obtained one.
     */
    @Override
    public OnBoardingViewTitleStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.OnBoardingViewHolderTitle));
    }

    @Override
    public OnBoardingViewTitleStyle fromStyle(@StyleRes int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.OnBoardingViewHolderTitle));
    }

    /**
     * Resolves the font against stylu's application context rather than a view's context.
     * ResourcesCompat.getFont throws Resources.NotFoundException when fontResId is not a font
     * resource.
     */
    @Override
    public Typeface getTypeface(int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

    private OnBoardingViewTitleStyle fromTypedArray(TypedArray typedArray) {

        // Unset attributes fall back to the defaults given here: 0 for gravity, ellipsize and
        // lineSpacingMultiplier, and -1 for textAppearance. So a style that sets only marginTop
        // yields gravity 0, a spacing multiplier of 0 and textAppearance -1.
        final int gravity = typedArray.getInt(R.styleable.OnBoardingViewHolderTitle_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.OnBoardingViewHolderTitle_android_lineSpacingMultiplier, 0);
        final int ellipsize = typedArray.getInt(R.styleable.OnBoardingViewHolderTitle_android_ellipsize, 0);
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderTitle_android_layout_marginBottom);
        final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderTitle_android_layout_marginLeft);
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderTitle_android_layout_marginRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.OnBoardingViewHolderTitle_android_layout_marginTop);
        final int textAppearance = typedArray.getResourceId(R.styleable.OnBoardingViewHolderTitle_android_textAppearance, -1);
        // Every value is copied into a local before this call, because a TypedArray must not be
        // read after recycle().
        typedArray.recycle();

        return new OnBoardingViewTitleStyle(
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                textAppearance,
                gravity,
                lineSpacingMultiplier,
                ellipsize
        );
    }
}
