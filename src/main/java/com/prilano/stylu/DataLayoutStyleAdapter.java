package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataLayoutStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataLayoutStyle} for more details.
 *
 * @see DataLayoutStyle
 */
public final class DataLayoutStyleAdapter extends StyleAdapter {
    /**
     * Stylu factory for {@link DataLayoutStyleAdapter}.
     */
    static final Factory<DataLayoutStyleAdapter> FACTORY = new Factory<DataLayoutStyleAdapter>() {
        // Builds a new adapter bound to the given Stylu on each call.
        @Override

        public DataLayoutStyleAdapter buildAdapter(final Stylu stylu) {
            return new DataLayoutStyleAdapter(stylu);
        }
    };

    /**
     * Reads the dataLayoutHolder styleable, the same one fromStyle uses.
     */
    @Override

    public DataLayoutStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.dataLayoutHolder));
    }

    @Override
    public DataLayoutStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.dataLayoutHolder));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataLayoutStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Gravity is read from the framework android:gravity attribute as raw int flags. Unset gives
     * 0, which equals Gravity.NO_GRAVITY; center reads as 0x11, that is CENTER_VERTICAL 0x10 |
     * CENTER_HORIZONTAL 0x01.
     */
    private DataLayoutStyle fromTypedArray(TypedArray attrs) {
        final int gravity = attrs.getInt(R.styleable.dataLayoutHolder_android_gravity, 0);
        attrs.recycle();
        return new DataLayoutStyle(gravity);
    }

    /**
     * ResourcesCompat.getFont throws NotFoundException for an unknown font id.
     */
    @Override

    public Typeface getTypeface(final int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
