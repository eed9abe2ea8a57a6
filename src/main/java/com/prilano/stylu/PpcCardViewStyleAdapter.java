/*
 * Builds a PpcCardViewStyle from the PpcCardViewHolder styleable, read from XML attributes or from
 * a style resource. The private builder first parses up to three nested PpcTextViewStyle
 * references (title, subtitle, button) through the adapter Stylu provides. It then reads the four
 * paddings as floats, the elevation as an int and five resource ids, and recycles the array before
 * building. PlanFragmentStyleAdapter requests this style type from Stylu for its ppcCardViewStyle
 * attribute.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewStyle;
import rogers.platform.feature.usage.ui.plan.adapter.PpcTextViewStyle;

public final class PpcCardViewStyleAdapter extends StyleAdapter<PpcCardViewStyle> {

    static final StyleAdapter.Factory<PpcCardViewStyleAdapter> FACTORY = new Factory<PpcCardViewStyleAdapter>() {
        @Override
        public PpcCardViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PpcCardViewStyleAdapter(stylu);
        }
    };

    public PpcCardViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PpcCardViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(this.stylu.getTypedArray(attributeSet, R.styleable.PpcCardViewHolder));
    }

    @Override
    public PpcCardViewStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PpcCardViewHolder));
    }

    private PpcCardViewStyle fromTypedArray(TypedArray typedArray) {
        PpcTextViewStyle titleTextViewStyle = null;
        // Each text style is parsed only when its reference is set; a missing one leaves that
        // argument null.
        int resId = typedArray.getResourceId(R.styleable.PpcCardViewHolder_ppcTitleAppearance, -1);
        if (resId > -1) {
            titleTextViewStyle = this.stylu.adapter(PpcTextViewStyle.class).fromStyle(resId);
        }
        PpcTextViewStyle subTitleTextViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PpcCardViewHolder_ppcSubtitleAppearance, -1);
        if (resId > -1) {
            subTitleTextViewStyle = this.stylu.adapter(PpcTextViewStyle.class).fromStyle(resId);
        }
        PpcTextViewStyle buttonTextViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PpcCardViewHolder_ppcButtonAppearance, -1);
        if (resId > -1) {
            buttonTextViewStyle = this.stylu.adapter(PpcTextViewStyle.class).fromStyle(resId);
        }

        // Padding here is read with getTypeFloatDimensionValue, unlike the int dimensions in the
        // text adapters, while the elevation below stays an int.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PpcCardViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PpcCardViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PpcCardViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PpcCardViewHolder_android_paddingTop);
        int elevation = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PpcCardViewHolder_android_elevation);
        // Each id defaults to -1 when its attribute is missing; background reads the framework
        // android:background attribute, while the other four are custom attributes.
        int background = typedArray.getResourceId(R.styleable.PpcCardViewHolder_android_background, -1);
        int frameBackground = typedArray.getResourceId(R.styleable.PpcCardViewHolder_ppcFrameBackground, -1);
        int currentPpcBackground = typedArray.getResourceId(R.styleable.PpcCardViewHolder_ppcBackground, -1);
        int image = typedArray.getResourceId(R.styleable.PpcCardViewHolder_ppcImageSrc, -1);
        int buttonBackground = typedArray.getResourceId(R.styleable.PpcCardViewHolder_ppcButtonBackground, -1);

        // Every read, including the nested text style parses, happens before this recycle, because
        // a recycled TypedArray cannot be read.
        typedArray.recycle();
        // There are thirteen positional arguments: four paddings, elevation, four ids and the
        // three text styles, with buttonBackground last even though it was read before them.
        return new PpcCardViewStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, elevation, background, frameBackground, currentPpcBackground, image, titleTextViewStyle, subTitleTextViewStyle, buttonTextViewStyle, buttonBackground);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font synchronously through the application context and throws
        // Resources.NotFoundException when the id is not a font.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), resId);
    }

}
