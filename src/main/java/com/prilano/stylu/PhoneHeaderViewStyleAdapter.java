/*
 * Builds a PhoneHeaderViewStyle from styled attributes and nests a PhoneHeaderTextViewStyle inside
 * it for the title. fromAttributeSet and fromStyle obtain a TypedArray for the
 * PhoneHeaderViewStyle styleable and hand it to fromTypedArray. That method first resolves the
 * titleStyle reference by calling fromStyle on the adapter that stylu returns for
 * PhoneHeaderTextViewStyle. It then reads padding, width and three background ids, and recycles
 * its own array last. The nested lookup runs while the outer array is still open.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PhoneHeaderTextViewStyle;
import rogers.platform.view.adapter.common.PhoneHeaderViewStyle;

public final class PhoneHeaderViewStyleAdapter extends StyleAdapter {
    static final Factory<PhoneHeaderViewStyleAdapter> FACTORY = new Factory<PhoneHeaderViewStyleAdapter>() {

        @Override
        public PhoneHeaderViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new PhoneHeaderViewStyleAdapter(stylu);
        }
    };

    @Override
    public PhoneHeaderViewStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PhoneHeaderViewStyle));
    }

    @Override
    public PhoneHeaderViewStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PhoneHeaderViewStyle));
    }

    public PhoneHeaderViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PhoneHeaderViewStyle fromTypedArray(final TypedArray typedArray) {
        // -1 serves as the "no title style" marker, since getResourceId returns the default when
        // the attribute is absent.
        final int titleStyleId = typedArray.getResourceId(R.styleable.PhoneHeaderViewStyle_titleStyle, -1);
        // Any id above -1 is resolved into a full PhoneHeaderTextViewStyle through the adapter
        // that stylu returns for that class. Otherwise the title is null, and PhoneHeaderViewStyle
        // receives it as null.
        final PhoneHeaderTextViewStyle phoneHeaderTextViewStyle = titleStyleId > -1
                ? (PhoneHeaderTextViewStyle) stylu.adapter(PhoneHeaderTextViewStyle.class).fromStyle(titleStyleId)
                : null;
        // Paddings are read as floats but the width as an int. adapterViewType and the android
        // background, headerBackground and frameBackground ids each default to -1 when unset.
        PhoneHeaderViewStyle style = new PhoneHeaderViewStyle(
                typedArray.getResourceId(R.styleable.PhoneHeaderViewStyle_adapterViewType, -1),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PhoneHeaderViewStyle_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PhoneHeaderViewStyle_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PhoneHeaderViewStyle_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PhoneHeaderViewStyle_android_paddingTop),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneHeaderViewStyle_android_layout_width),
                typedArray.getResourceId(R.styleable.PhoneHeaderViewStyle_android_background, -1),
                typedArray.getResourceId(R.styleable.PhoneHeaderViewStyle_headerBackground, -1),
                typedArray.getResourceId(R.styleable.PhoneHeaderViewStyle_frameBackground, -1),
                phoneHeaderTextViewStyle
        );
        // Recycled only after the nested title style has been built and every value has been
        // copied out.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Resolves the font with the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
