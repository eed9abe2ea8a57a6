/*
 * Converts an AccessoriesViewHolder styleable, from an AttributeSet or a style id, into an
 * AccessoriesViewStyle. fromTypedArray resolves three text appearances through Stylu's
 * TextViewTextStyle adapter. It reads the four android padding attributes as floats through
 * TypedArrayUtils and the android background as a resource id. It then recycles the array and
 * builds the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class AccessoriesViewStyleAdapter extends StyleAdapter {

    /**
     * Stylu calls buildAdapter with itself, so the nested text appearance lookups use that same
     * instance.
     */
    static final Factory<AccessoriesViewStyleAdapter> FACTORY = new Factory<AccessoriesViewStyleAdapter>() {
        @Override
        public AccessoriesViewStyleAdapter buildAdapter(Stylu stylu) {
            return new AccessoriesViewStyleAdapter(stylu);
        }
    };

    @Override
    public AccessoriesViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.AccessoriesViewHolder));
    }

    @Override
    public AccessoriesViewStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.AccessoriesViewHolder));
    }

    public AccessoriesViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private AccessoriesViewStyle fromTypedArray(TypedArray a) {
        int textAppearance;

        // An unset text appearance gives -1 and so a null TextViewTextStyle; a holder style that
        // sets only the title appearance, for example, produces null subtitle and quantity text
        // styles.
        textAppearance = a.getResourceId(R.styleable.AccessoriesViewHolder_accessoriesTitleTextAppearance, -1);
        TextViewTextStyle accessoriesTitleTextStyle = textAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(textAppearance) : null;

        textAppearance = a.getResourceId(R.styleable.AccessoriesViewHolder_accessoriesSubTitleTextAppearance, -1);
        TextViewTextStyle accessoriesSubTitleTextStyle = textAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(textAppearance) : null;

        textAppearance = a.getResourceId(R.styleable.AccessoriesViewHolder_accessoriesQtyTextAppearance, -1);
        TextViewTextStyle accessoriesQtyTextStyle = textAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(textAppearance) : null;

        // The paddings are read in bottom, left, right, top order, which is the same order the
        // AccessoriesViewStyle constructor takes them.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AccessoriesViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AccessoriesViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AccessoriesViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.AccessoriesViewHolder_android_paddingTop);

        // An unset background stays -1 and is passed to the style as is.
        int background = a.getResourceId(R.styleable.AccessoriesViewHolder_android_background, -1);

        // Every attribute has already been copied into locals, which recycle requires, since the
        // array must not be read afterwards.
        a.recycle();
        return new AccessoriesViewStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                accessoriesTitleTextStyle,
                accessoriesSubTitleTextStyle,
                accessoriesQtyTextStyle
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }

}
