/*
 * Reads the PlanTextView styleable, from XML attributes or from a style resource, into a
 * PlanTextViewStyle holding gravity, line spacing, ellipsize, four margins, four paddings and a
 * text appearance id. Both entry points feed one private builder, which reads every value and then
 * recycles the TypedArray before building the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle;

public final class PlanTextViewStyleAdapter extends StyleAdapter<PlanTextViewStyle> {

    static final StyleAdapter.Factory<PlanTextViewStyleAdapter> FACTORY = new StyleAdapter.Factory<PlanTextViewStyleAdapter>() {
        @Override
        public PlanTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PlanTextViewStyleAdapter(stylu);
        }
    };

    public PlanTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PlanTextViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(this.stylu.getTypedArray(attributeSet, R.styleable.PlanTextView));
    }

    @Override
    public PlanTextViewStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PlanTextView));
    }

    private PlanTextViewStyle fromTypedArray(TypedArray typedArray) {
        // Unset scalar attributes fall back to zero (gravity 0, lineSpacingMultiplier 0f,
        // ellipsize 0), so an explicit zero and an absent attribute give the same value.
        int gravity = typedArray.getInt(R.styleable.PlanTextView_android_gravity, 0);
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PlanTextView_android_lineSpacingMultiplier, 0f);
        int ellipsize = typedArray.getInt(R.styleable.PlanTextView_android_ellipsize, 0);
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_layout_marginBottom);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_layout_marginLeft);
        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_layout_marginRight);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_layout_marginTop);
        int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_paddingBottom);
        int paddingLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_paddingLeft);
        int paddingRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_paddingRight);
        int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PlanTextView_android_paddingTop);
        // -1 marks a missing text appearance, the same default these adapters use for every
        // resource id.
        int textAppearance = typedArray.getResourceId(R.styleable.PlanTextView_android_textAppearance, -1);
        typedArray.recycle();
        // The constructor order differs from the read order: the eight margin and padding values
        // come first, then textAppearance, gravity, lineSpacingMultiplier and ellipsize.
        return new PlanTextViewStyle(marginBottom, marginLeft, marginRight, marginTop, paddingBottom, paddingLeft, paddingRight, paddingTop, textAppearance, gravity, lineSpacingMultiplier, ellipsize);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font synchronously through the application context; an id that is not a font
        // resource makes ResourcesCompat throw.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), resId);
    }

}
