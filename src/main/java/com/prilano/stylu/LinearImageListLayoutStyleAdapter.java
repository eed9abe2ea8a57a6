/*
 * Builds a LinearImageListLayoutStyle from the LinearImageListViewHolder styleable. It reads four
 * margins as dimensions plus an optional nested item style. The item style reference is resolved
 * through the LinearImageListLayoutItemStyle adapter from Stylu, so item settings come from a
 * separate style resource, while the four margins are read directly from this array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.widget.LinearImageListLayoutStyle;

public final class LinearImageListLayoutStyleAdapter extends StyleAdapter {
    public LinearImageListLayoutStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    static final StyleAdapter.Factory<LinearImageListLayoutStyleAdapter> FACTORY = new Factory<LinearImageListLayoutStyleAdapter>() {
        @Override
        public LinearImageListLayoutStyleAdapter buildAdapter(Stylu stylu) {
            return new LinearImageListLayoutStyleAdapter(stylu);
        }
    };

    /**
     * Create a style from an attribute set.
     * @see #fromStyle(int)
    */
    @Override
    public LinearImageListLayoutStyle fromAttributeSet(AttributeSet attrs) {
        // Every attribute index in the parser comes from this same LinearImageListViewHolder
        // styleable, which fromStyle also uses.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.LinearImageListViewHolder));
    }

    /**
     * Create a style from a style resource reference.
     * @see #fromAttributeSet(android.util.AttributeSet)
    */
    @Override
    public LinearImageListLayoutStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.LinearImageListViewHolder));
    }

    /**
     * Extract style from a TypedArray, recursively collecting referenced styles
     */
    private LinearImageListLayoutStyle fromTypedArray(TypedArray typedArray) {
        // Component for attribute LinearImageListItemAppearance: LinearImageListLayoutItemStyle
        rogers.platform.view.widget.LinearImageListLayoutItemStyle LinearImageListItemAppearanceId = 
            null;

        // The item appearance attribute defaults to -1 when unset, which keeps the nested item
        // style null.
        int _LinearImageListItemAppearanceId_ = typedArray.getResourceId(R.styleable.LinearImageListViewHolder_LinearImageListItemAppearance, -1);
        if (_LinearImageListItemAppearanceId_ > -1) {
            // The nested item style is parsed by its own adapter from the referenced style
            // resource, and the cast narrows the result to LinearImageListLayoutItemStyle.
            LinearImageListItemAppearanceId = (rogers.platform.view.widget.LinearImageListLayoutItemStyle) stylu.adapter(rogers.platform.view.widget.LinearImageListLayoutItemStyle.class).fromStyle(_LinearImageListItemAppearanceId_);
        }

        // Logical dimension resource for attribute android:layout_marginBottom
        int android_layout_marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListViewHolder_android_layout_marginBottom);


        // Logical dimension resource for attribute android:layout_marginLeft
        int android_layout_marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListViewHolder_android_layout_marginLeft);


        // Logical dimension resource for attribute android:layout_marginRight
        int android_layout_marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListViewHolder_android_layout_marginRight);


        // Logical dimension resource for attribute android:layout_marginTop
        int android_layout_marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.LinearImageListViewHolder_android_layout_marginTop);


        // The nested item parse and the four margin reads are complete, so the array can be
        // recycled; any new read must go above this line.
        typedArray.recycle();
        // The item style is read first but passed last, after the bottom, left, right and top
        // margins; the four margin ints share a type, so their order must match the constructor
        // exactly.
        return new LinearImageListLayoutStyle(
            android_layout_marginBottom
            , android_layout_marginLeft
            , android_layout_marginRight
            , android_layout_marginTop
            , LinearImageListItemAppearanceId
        );
    }

    @Override
    public Typeface getTypeface(int res) {
        // Loads the font resource with the application context through ResourcesCompat.getFont.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), res);
    }

}
