/*
 * Produces a PageActionViewRightIconStyle from the PageActionViewHolderRightIcon attributes of a
 * layout AttributeSet or a style resource id. fromTypedArray reads the scale type, four int
 * margins and the layout width and height, recycles the array and returns the style. It follows
 * the left icon adapter step for step but has no vertical alignment value.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewRightIconStyle;

@SuppressWarnings("ALL")
public final class PageActionViewRightIconStyleAdapter extends StyleAdapter {

    /**
     * A stateless factory: every call yields a new adapter on the given Stylu.
     */
    static final StyleAdapter.Factory<PageActionViewRightIconStyleAdapter> FACTORY = new Factory<PageActionViewRightIconStyleAdapter>() {

        @Override
        public PageActionViewRightIconStyleAdapter buildAdapter(Stylu stylu) {

            return new PageActionViewRightIconStyleAdapter(stylu);
        }
    };

    /**
     * Both this method and fromStyle pass ownership of the TypedArray to fromTypedArray, which
     * recycles it before returning.
     */
    @Override
    public PageActionViewRightIconStyle fromAttributeSet(AttributeSet attribuitSet) {

        return fromTypedArray(
                stylu.getTypedArray(
                        attribuitSet,
                        R.styleable.PageActionViewHolderRightIcon));
    }

    @Override
    public PageActionViewRightIconStyle fromStyle(int styleId) {

        return fromTypedArray(
                stylu.getTypedArray(
                        styleId,
                        R.styleable.PageActionViewHolderRightIcon));
    }

    public PageActionViewRightIconStyleAdapter(Stylu stylu) {

        super(stylu);
    }

    private PageActionViewRightIconStyle fromTypedArray(TypedArray typedArray) {

        int pScaleType = R.styleable.PageActionViewHolderRightIcon_android_scaleType;

        // A value of 0 stands both for an absent scaleType and for the enum entry whose value is
        // 0.
        int scaleType = typedArray.getInt(pScaleType, 0);

        int pMarginBottom = R.styleable.PageActionViewHolderRightIcon_android_layout_marginBottom;

        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginBottom);

        int pMarginLeft = R.styleable.PageActionViewHolderRightIcon_android_layout_marginLeft;

        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginLeft);

        int pMarginRight = R.styleable.PageActionViewHolderRightIcon_android_layout_marginRight;

        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginRight);

        int pMarginTop = R.styleable.PageActionViewHolderRightIcon_android_layout_marginTop;

        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginTop);

        int pWidth = R.styleable.PageActionViewHolderRightIcon_android_layout_width;

        // Width is read with the int dimension helper, the same one used for the margins.
        int width = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pWidth);

        int pHeight = R.styleable.PageActionViewHolderRightIcon_android_layout_height;

        int height = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pHeight);

        // The array is recycled after the final read, so the style object gets only copied
        // primitives.
        typedArray.recycle();
        // Seven positional arguments, with width and height first; the order must track the
        // constructor's parameters.
        return new PageActionViewRightIconStyle(
                width,
                height,
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                scaleType);
    }

    /**
     * Loads a font through the application context, separate from the icon values.
     */
    @Override
    public Typeface getTypeface(int resId) {

        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
