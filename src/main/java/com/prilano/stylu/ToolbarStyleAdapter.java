/*
 * Builds a ToolbarStyle from an inline XML attribute set or a style resource by reading the
 * ToolbarStyle styleable through Stylu. Both entry points share fromTypedArray, which reads a
 * title color and three drawable resource ids, recycles the array and builds the value.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.style.ToolbarStyle;

public final class ToolbarStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory that binds a new adapter to the given Stylu.
     */
    static final Factory<ToolbarStyleAdapter> FACTORY = new Factory<ToolbarStyleAdapter>() {
        @Override
        public ToolbarStyleAdapter buildAdapter(Stylu stylu) {
            return new ToolbarStyleAdapter(stylu);
        }
    };

    /**
     * Constructor for stylu
     *
     * @param stylu a stylu instance
     */
    public ToolbarStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public ToolbarStyle fromAttributeSet(AttributeSet attributeSet) {
        TypedArray typedArray = stylu.getTypedArray(attributeSet, R.styleable.ToolbarStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    public ToolbarStyle fromStyle(int styleId) {
        TypedArray typedArray = stylu.getTypedArray(styleId, R.styleable.ToolbarStyle);
        return fromTypedArray(typedArray);
    }

    private ToolbarStyle fromTypedArray(TypedArray typedArray) {
        // getColor returns the resolved ARGB color, not a resource id. When the attribute is unset
        // it returns 0, which is fully transparent.
        int titleColorId = typedArray.getColor(R.styleable.ToolbarStyle_toolbarTitleColor, 0);
        // The background, back icon and close icon each stay -1 when their attribute is missing.
        int backgroundResId = typedArray.getResourceId(R.styleable.ToolbarStyle_toolbarBackground, -1);
        int backIcon = typedArray.getResourceId(R.styleable.ToolbarStyle_toolbarBackIconSrc, -1);
        int closeIcon = typedArray.getResourceId(R.styleable.ToolbarStyle_toolbarCloseIconSrc, -1);
        typedArray.recycle();
        // The constructor takes the background first and the title color second.
        return new ToolbarStyle(backgroundResId, titleColorId, backIcon, closeIcon);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
