/*
 * Builds a PageActionViewContainerStyle from the PageActionViewHolderContainer attributes of
 * either a layout AttributeSet or a style resource. Both public entry points fetch a TypedArray
 * through Stylu and pass it to fromTypedArray. That method reads four float paddings, an int top
 * margin and a background id, recycles the array and returns the assembled style. Unlike the row
 * and page action adapters, it resolves no nested styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewContainerStyle;

@SuppressWarnings("ALL")
public final class PageActionViewContainerStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call returns a new adapter tied to the supplied Stylu.
     */
    static final StyleAdapter.Factory<PageActionViewContainerStyleAdapter> FACTORY = new Factory<PageActionViewContainerStyleAdapter>() {

        @Override
        public PageActionViewContainerStyleAdapter buildAdapter(Stylu stylu) {

            return new PageActionViewContainerStyleAdapter(stylu);
        }
    };

    /**
     * Both this method and fromStyle hand the TypedArray to fromTypedArray, which recycles it
     * before returning, so neither keeps a reference.
     */
    @Override
    public PageActionViewContainerStyle fromAttributeSet(AttributeSet attribuitSet) {

        return fromTypedArray(
                stylu.getTypedArray(
                        attribuitSet,
                        R.styleable.PageActionViewHolderContainer));
    }

    @Override
    public PageActionViewContainerStyle fromStyle(int styleId) {

        return fromTypedArray(
                stylu.getTypedArray(
                        styleId,
                        R.styleable.PageActionViewHolderContainer));
    }

    public PageActionViewContainerStyleAdapter(Stylu stylu) {

        super(stylu);
    }

    private PageActionViewContainerStyle fromTypedArray(TypedArray typedArray) {

        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolderContainer_android_paddingBottom);

        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolderContainer_android_paddingLeft);

        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolderContainer_android_paddingRight);

        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolderContainer_android_paddingTop);

        int pMarginTop = R.styleable.PageActionViewHolderContainer_android_layout_marginTop;

        // The top margin goes through the int dimension helper while the paddings above are
        // floats, so the style object keeps the two kinds of value in different types.
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginTop);

        int pBackground = R.styleable.PageActionViewHolderContainer_android_background;

        // -1 marks an absent background, because getResourceId falls back to its default when the
        // attribute is not set.
        int background = typedArray.getResourceId(pBackground, -1);

        // Recycling here ends this array's life; the reads above have already copied every value
        // out.
        typedArray.recycle();
        return new PageActionViewContainerStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                marginTop,
                background);
    }

    /**
     * Font lookup through the application context; it is independent of the container values.
     */
    @Override
    public Typeface getTypeface(int resId) {

        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
