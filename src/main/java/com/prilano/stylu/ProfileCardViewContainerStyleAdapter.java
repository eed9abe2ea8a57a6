/*
 * Builds a ProfileCardViewContainerStyle from either view attributes or a style resource. Both
 * public entry points get a TypedArray for the ProfileCardViewContainer styleable from stylu and
 * pass it to fromTypedArray. That method reads four paddings and a background reference, recycles
 * the array and returns the assembled style. FACTORY creates a new adapter bound to a given Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.profile.ProfileCardViewContainerStyle;

public final class ProfileCardViewContainerStyleAdapter extends
        StyleAdapter<ProfileCardViewContainerStyle> {
    /**
     * Each buildAdapter call returns a fresh adapter bound to the Stylu it is given; nothing is
     * cached here.
     */
    static final StyleAdapter.Factory<ProfileCardViewContainerStyleAdapter> FACTORY =
            new StyleAdapter.Factory<ProfileCardViewContainerStyleAdapter>() {
        @Override
        public ProfileCardViewContainerStyleAdapter buildAdapter(Stylu stylu) {
            return new ProfileCardViewContainerStyleAdapter(stylu);
        }
    };

    @Override
    public ProfileCardViewContainerStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ProfileCardViewContainer));
    }

    @Override
    public ProfileCardViewContainerStyle fromStyle(int styleResource) {
        return fromTypedArray(stylu.getTypedArray(styleResource, R.styleable.ProfileCardViewContainer));
    }

    public ProfileCardViewContainerStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * All reads must happen before recycle, because a recycled TypedArray may be reused and must
     * not be touched again. Each entry point supplies its own freshly obtained array.
     */
    private ProfileCardViewContainerStyle fromTypedArray(TypedArray typedArray) {
        // The four paddings come back as floats from TypedArrayUtils. They are passed to the
        // constructor in the same bottom, left, right, top order in which they are read.
        float viewPaddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewContainer_android_paddingBottom);
        float viewPaddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewContainer_android_paddingLeft);
        float viewPaddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewContainer_android_paddingRight);
        float viewPaddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewContainer_android_paddingTop);

        // The background stays a resource ID and is not resolved to a drawable here. When the
        // style sets only paddings, getResourceId returns its default, so containerBackground is
        // -1.
        int containerBackground = typedArray.getResourceId(
                R.styleable.ProfileCardViewContainer_android_background, -1);

        typedArray.recycle();
        return new ProfileCardViewContainerStyle(viewPaddingBottom, viewPaddingLeft,
                viewPaddingRight, viewPaddingTop, containerBackground);
    }

    /**
     * Loads a font resource through the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException for an ID that does not name a font. The parsing path in this
     * class does not use it.
     */
    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
