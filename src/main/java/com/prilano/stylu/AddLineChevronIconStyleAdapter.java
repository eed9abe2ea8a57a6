/*
 * Turns the chevron-icon attributes of a layout attribute set or a style resource into an
 * AddLineChevronIconStyle. Both entry points get a TypedArray for the
 * AddLineChevronImageViewHolderIcon styleable from stylu and pass it to fromTypedArray, which
 * reads the single icon source id and then recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineChevronIconStyle;

public final class AddLineChevronIconStyleAdapter extends StyleAdapter {

    /**
     * Builds a new adapter bound to the given Stylu on each call.
     */
    static final Factory<AddLineChevronIconStyleAdapter> FACTORY = new Factory<AddLineChevronIconStyleAdapter>() {
        @Override
        public AddLineChevronIconStyleAdapter buildAdapter(Stylu stylu) {
            return new AddLineChevronIconStyleAdapter(stylu);
        }
    };

    public AddLineChevronIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AddLineChevronIconStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.AddLineChevronImageViewHolderIcon));
    }

    @Override
    public AddLineChevronIconStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.AddLineChevronImageViewHolderIcon));
    }

    /**
     * Consumes the array, which must not be touched after recycle. An unset attribute yields the
     * -1 default, so a style without addLineChevronIconAppearanceSrc produces
     * AddLineChevronIconStyle(-1).
     */
    private AddLineChevronIconStyle fromTypedArray(TypedArray a) {
        final int addLineChevronIconId = a.getResourceId(R.styleable.AddLineChevronImageViewHolderIcon_addLineChevronIconAppearanceSrc,
                -1);

        a.recycle();
        return new AddLineChevronIconStyle(
                addLineChevronIconId
        );
    }

    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
