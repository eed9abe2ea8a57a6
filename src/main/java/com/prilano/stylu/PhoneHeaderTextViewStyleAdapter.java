/*
 * Turns styled attributes into a PhoneHeaderTextViewStyle, starting either from an XML
 * AttributeSet or from a style resource id. Both public entry points fetch a TypedArray for the
 * PhoneHeaderTextViewStyle styleable through stylu and pass it to one private reader. That reader
 * copies four margins, a text appearance, a gravity and a line spacing multiplier, then recycles
 * the array. FACTORY builds an adapter bound to the given Stylu, and fonts are resolved against
 * the application context.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PhoneHeaderTextViewStyle;

public final class PhoneHeaderTextViewStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the Stylu passed in. Being
     * package-private, FACTORY is reachable only from this package.
     */
    static final Factory<PhoneHeaderTextViewStyleAdapter> FACTORY = new Factory<PhoneHeaderTextViewStyleAdapter>() {

        @Override
        public PhoneHeaderTextViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new PhoneHeaderTextViewStyleAdapter(stylu);
        }
    };

    @Override
    public PhoneHeaderTextViewStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PhoneHeaderTextViewStyle));
    }

    @Override
    public PhoneHeaderTextViewStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PhoneHeaderTextViewStyle));
    }

    public PhoneHeaderTextViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PhoneHeaderTextViewStyle fromTypedArray(final TypedArray typedArray) {
        // Unset attributes fall back to fixed defaults. The text appearance becomes -1, which is
        // no real resource id, gravity becomes 0 and the line spacing multiplier becomes 0f.
        PhoneHeaderTextViewStyle style = new PhoneHeaderTextViewStyle(
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneHeaderTextViewStyle_android_layout_marginBottom),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneHeaderTextViewStyle_android_layout_marginLeft),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneHeaderTextViewStyle_android_layout_marginRight),
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PhoneHeaderTextViewStyle_android_layout_marginTop),
                typedArray.getResourceId(R.styleable.PhoneHeaderTextViewStyle_android_textAppearance, -1),
                typedArray.getInt(R.styleable.PhoneHeaderTextViewStyle_android_gravity, 0),
                typedArray.getFloat(R.styleable.PhoneHeaderTextViewStyle_android_lineSpacingMultiplier, 0f)
        );
        // Recycling must come after every read, because a TypedArray may not be used once it is
        // recycled.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Loads the font through the application context rather than the caller's view or activity
        // context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
