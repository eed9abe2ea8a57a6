/*
 * Maps CarouselIndicatorViewStyle attributes onto a CarouselIndicatorViewStyle with a size, four
 * margins and a background resource. The attributes come from inline XML or from a style resource.
 * Both entry points fetch a TypedArray through the shared Stylu and pass it to fromTypedArray.
 * That method reads all values and then recycles the array before handing back the new style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.carousel.CarouselIndicatorViewStyle;

/**
 * Style adapter holder for {@link CarouselIndicatorViewStyle}
 *
 */
public final class CarouselIndicatorViewStyleAdapter extends StyleAdapter<CarouselIndicatorViewStyle> {

    /**
     * The factory used to create this adapter
     */
    static final Factory<CarouselIndicatorViewStyleAdapter> FACTORY = new Factory<CarouselIndicatorViewStyleAdapter>() {
        @Override
        public CarouselIndicatorViewStyleAdapter buildAdapter(Stylu stylu) {
            // Each call returns a new adapter bound to the given Stylu.
            return new CarouselIndicatorViewStyleAdapter(stylu);
        }
    };

    /**
     * Constructor
     *
     * @param stylu the global stylu object
     */
    public CarouselIndicatorViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public CarouselIndicatorViewStyle fromAttributeSet(final AttributeSet attributeSet) {
        // Reads attributes written directly on a view, indexed by the CarouselIndicatorViewStyle
        // styleable.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.CarouselIndicatorViewStyle));
    }

    @Override
    public CarouselIndicatorViewStyle fromStyle(final int styleId) {
        // Same conversion as fromAttributeSet, but pulls the values from a style resource.
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.CarouselIndicatorViewStyle));
    }

    @Override
    public Typeface getTypeface(final int fontIdentifier) {
        // Uses the application context, so the loaded typeface is not bound to an activity.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontIdentifier);
    }

    /**
     * Creates Style from a typed array.
     *
     * @param a model creation source
     * @return style model
     */
    private CarouselIndicatorViewStyle fromTypedArray(final TypedArray a) {
        // Height is passed before width here, the reverse of the card icon adapter. The order must
        // follow this constructor's parameters, since swapping them would quietly exchange the two
        // sizes. The background falls back to -1 when unset.
        CarouselIndicatorViewStyle style = new CarouselIndicatorViewStyle(
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselIndicatorViewStyle_android_layout_height),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselIndicatorViewStyle_android_layout_width),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselIndicatorViewStyle_android_layout_marginBottom),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselIndicatorViewStyle_android_layout_marginLeft),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselIndicatorViewStyle_android_layout_marginRight),
                TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.CarouselIndicatorViewStyle_android_layout_marginTop),
                a.getResourceId(R.styleable.CarouselIndicatorViewStyle_android_background, -1)
        );
        // Nothing may read the array after this call, because a recycled TypedArray throws.
        a.recycle();
        return style;
    }
}
