/*
 * Turns the style of one text item into a MiddleTextViewStyle. The input can be an XML attribute
 * set or a style resource id. Both public entry points ask the shared Stylu for a TypedArray over
 * the same MiddleTextViewHolderTitle styleable and pass it to one private parser, so both paths
 * map attributes to fields in the same way. Fonts named by the style are loaded on their own
 * through getTypeface.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.MiddleTextViewStyle;

public final class MiddleTextViewStyleAdapter extends StyleAdapter {
    /**
     * Package-private, so only classes in com.prilano.stylu can register it. Each call builds a new
     * adapter bound to the given Stylu.
     */
    static final StyleAdapter.Factory<MiddleTextViewStyleAdapter> FACTORY = new StyleAdapter.Factory<MiddleTextViewStyleAdapter>() {
        @Override
        public MiddleTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new MiddleTextViewStyleAdapter(stylu);
        }
    };

    /**
     * Stores the Stylu in the inherited stylu field, which the entry points and getTypeface read
     * later.
     */
    public MiddleTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public MiddleTextViewStyle fromAttributeSet(AttributeSet set) {
        return this.fromTypedArray(this.stylu.getTypedArray(set, R.styleable.MiddleTextViewHolderTitle));
    }

    @Override
    public MiddleTextViewStyle fromStyle(int style) {
        return this.fromTypedArray(this.stylu.getTypedArray(style, R.styleable.MiddleTextViewHolderTitle));
    }

    private MiddleTextViewStyle fromTypedArray(TypedArray typedArray) {
        // Scalar attributes that are not set fall back to 0, 0f or false, so a style that omits
        // gravity gives a gravity of 0.
        int gravity = typedArray.getInt(R.styleable.MiddleTextViewHolderTitle_android_gravity, 0);
        float layoutWeight = typedArray.getFloat(R.styleable.MiddleTextViewHolderTitle_android_layout_weight, (float)0);
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.MiddleTextViewHolderTitle_android_lineSpacingMultiplier, (float)0);
        int ellipsize = typedArray.getInt(R.styleable.MiddleTextViewHolderTitle_android_ellipsize, 0);
        boolean strikethrough = typedArray.getBoolean(R.styleable.MiddleTextViewHolderTitle_strikethrough, false);
        // Dimensions go through TypedArrayUtils and come back as ints; that helper decides what an
        // unset padding or marginMiddle becomes.
        int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.MiddleTextViewHolderTitle_android_paddingBottom);
        int paddingLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.MiddleTextViewHolderTitle_android_paddingLeft);
        int paddingRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.MiddleTextViewHolderTitle_android_paddingRight);
        int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.MiddleTextViewHolderTitle_android_paddingTop);
        int marginMiddle = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.MiddleTextViewHolderTitle_container_marginMiddle);
        // getResourceId returns -1 when the attribute is missing, so textAppearanceResId and
        // middleBackgroundResId reach the style as -1 when unset.
        int textAppearanceResId = typedArray.getResourceId(R.styleable.MiddleTextViewHolderTitle_android_textAppearance, -1);
        int middleBackgroundResId = typedArray.getResourceId(R.styleable.MiddleTextViewHolderTitle_middleBackground, -1);
        // After recycle the TypedArray must not be touched again, so any new attribute read has to
        // go above this line.
        typedArray.recycle();
        // Arguments are positional and many share a type; swapping paddingLeft and paddingRight,
        // for example, would still compile.
        return new MiddleTextViewStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, textAppearanceResId, gravity, layoutWeight, lineSpacingMultiplier, ellipsize, middleBackgroundResId, strikethrough, marginMiddle);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Fonts load through the application context held by Stylu, not through any view's
        // context.
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, resId);
    }
}
