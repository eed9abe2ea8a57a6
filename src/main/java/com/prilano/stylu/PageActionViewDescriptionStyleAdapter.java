/*
 * Converts the PageActionViewHolderDescription attributes from a layout or a style resource into a
 * PageActionViewDescriptionStyle. fromAttributeSet and fromStyle differ only in where Stylu gets
 * the TypedArray. fromTypedArray then reads gravity, line spacing, ellipsize mode, four int
 * margins and a text appearance reference, recycles the array and builds the style. It consults no
 * nested adapters, and the text appearance stays a raw resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewDescriptionStyle;

@SuppressWarnings("ALL")
public final class PageActionViewDescriptionStyleAdapter extends StyleAdapter {

    /**
     * A stateless factory: every call yields a new adapter on the given Stylu.
     */
    static final StyleAdapter.Factory<PageActionViewDescriptionStyleAdapter> FACTORY = new Factory<PageActionViewDescriptionStyleAdapter>() {

        @Override
        public PageActionViewDescriptionStyleAdapter buildAdapter(Stylu stylu) {

            return new PageActionViewDescriptionStyleAdapter(stylu);
        }
    };

    @Override
    public PageActionViewDescriptionStyle fromAttributeSet(AttributeSet attribuitSet) {

        return fromTypedArray(
                stylu.getTypedArray(
                        attribuitSet,
                        R.styleable.PageActionViewHolderDescription));
    }

    @Override
    public PageActionViewDescriptionStyle fromStyle(int styleId) {

        return fromTypedArray(
                stylu.getTypedArray(
                        styleId,
                        R.styleable.PageActionViewHolderDescription));
    }

    public PageActionViewDescriptionStyleAdapter(Stylu stylu) {

        super(stylu);
    }

    private PageActionViewDescriptionStyle fromTypedArray(TypedArray typedArray) {

        int pGravity = R.styleable.PageActionViewHolderDescription_android_gravity;

        // An unset gravity yields 0 rather than a distinct marker, so an absent attribute and an
        // explicit zero flag value look the same to the style.
        int gravity = typedArray.getInt(pGravity, 0x0);

        int pLineSpacingMultiplier = R.styleable.PageActionViewHolderDescription_android_lineSpacingMultiplier;

        // The multiplier defaults to 0 when not given; the resulting style cannot tell that apart
        // from an explicit 0.
        float lineSpacingMultiplier = typedArray.getFloat(pLineSpacingMultiplier, 0);

        int pEllipsize = R.styleable.PageActionViewHolderDescription_android_ellipsize;

        // ellipsize is kept as the attribute's raw enum integer, or 0 when absent.
        int ellipsize = typedArray.getInt(pEllipsize, 0);

        int pMarginBottom = R.styleable.PageActionViewHolderDescription_android_layout_marginBottom;

        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginBottom);

        int pMarginLeft = R.styleable.PageActionViewHolderDescription_android_layout_marginLeft;

        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginLeft);

        int pMarginRight = R.styleable.PageActionViewHolderDescription_android_layout_marginRight;

        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginRight);

        int pMarginTop = R.styleable.PageActionViewHolderDescription_android_layout_marginTop;

        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginTop);

        int pTextAppearence = R.styleable.PageActionViewHolderDescription_android_textAppearance;

        // The text appearance is kept as an id, -1 when absent, and is not resolved in this class.
        int textAppearance = typedArray.getResourceId(pTextAppearence, -1);

        typedArray.recycle();
        // Arguments are positional and the margins come first here, although gravity, spacing and
        // ellipsize were read earlier. The order must match the constructor's parameters, not the
        // order the values were read.
        return new PageActionViewDescriptionStyle(
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                textAppearance,
                gravity,
                lineSpacingMultiplier,
                ellipsize);
    }

    /**
     * Loads a font through the application context, independent of the description values.
     */
    @Override
    public Typeface getTypeface(int resId) {

        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
