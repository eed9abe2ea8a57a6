/*
 * Maps the PageActionViewHolderLeftIcon attributes of a layout or a style resource to a
 * PageActionViewLeftIconStyle. Both public entry points obtain a TypedArray from Stylu and
 * delegate to fromTypedArray. That method reads the scale type, the vertical alignment within the
 * parent, four margins and the layout width and height, then recycles the array. Compared with the
 * right icon adapter it carries one extra value, parentVerticalAlignment.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewLeftIconStyle;

@SuppressWarnings("ALL")
public final class PageActionViewLeftIconStyleAdapter extends StyleAdapter {

    /**
     * Each call builds a new adapter bound to the passed Stylu; nothing is cached.
     */
    static final StyleAdapter.Factory<PageActionViewLeftIconStyleAdapter> FACTORY = new Factory<PageActionViewLeftIconStyleAdapter>() {

        @Override
        public PageActionViewLeftIconStyleAdapter buildAdapter(Stylu stylu) {

            return new PageActionViewLeftIconStyleAdapter(stylu);
        }
    };

    @Override
    public PageActionViewLeftIconStyle fromAttributeSet(AttributeSet attribuitSet) {

        return fromTypedArray(
                stylu.getTypedArray(
                        attribuitSet,
                        R.styleable.PageActionViewHolderLeftIcon));
    }

    @Override
    public PageActionViewLeftIconStyle fromStyle(int styleId) {

        return fromTypedArray(
                stylu.getTypedArray(
                        styleId,
                        R.styleable.PageActionViewHolderLeftIcon));
    }

    public PageActionViewLeftIconStyleAdapter(Stylu stylu) {

        super(stylu);
    }

    private PageActionViewLeftIconStyle fromTypedArray(TypedArray typedArray) {

        int pScaleType = R.styleable.PageActionViewHolderLeftIcon_android_scaleType;

        // scaleType is the raw enum integer of android:scaleType, 0 when absent, and is not
        // converted to a scale type object here.
        int scaleType = typedArray.getInt(pScaleType, 0);

        int pParentVerticalAlignment = R.styleable.PageActionViewHolderLeftIcon_parentVerticalAlignment;

        // parentVerticalAlignment is a custom attribute read as a plain int, with 0 as its default
        // when unset.
        int parentVerticalAlignment = typedArray.getInt(pParentVerticalAlignment, 0);

        int pMarginBottom = R.styleable.PageActionViewHolderLeftIcon_android_layout_marginBottom;

        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginBottom);

        int pMarginLeft = R.styleable.PageActionViewHolderLeftIcon_android_layout_marginLeft;

        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginLeft);

        int pMarginRight = R.styleable.PageActionViewHolderLeftIcon_android_layout_marginRight;

        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginRight);

        int pMarginTop = R.styleable.PageActionViewHolderLeftIcon_android_layout_marginTop;

        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginTop);

        int pWidth = R.styleable.PageActionViewHolderLeftIcon_android_layout_width;

        // Width and height use the same int dimension helper as the margins, so how values such as
        // match_parent come through depends on that helper.
        int width = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pWidth);

        int pHeight = R.styleable.PageActionViewHolderLeftIcon_android_layout_height;

        int height = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pHeight);

        // All eight values are read before this recycle, since a recycled array must not be read.
        typedArray.recycle();
        // Width and height lead the positional argument list even though they were read last, so
        // the order must follow the constructor.
        return new PageActionViewLeftIconStyle(
                width,
                height,
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                scaleType,
                parentVerticalAlignment);
    }

    /**
     * Loads a font through the application context; it uses none of the icon values above.
     */
    @Override
    public Typeface getTypeface(int resId) {

        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
