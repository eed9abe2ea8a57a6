package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataDelayIconStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataDelayIconStyle} for more details.
 *
 * @see DataDelayIconStyle
 */
public final class DataDelayIconStyleAdapter extends StyleAdapter {
    /**
     * Stylu factory for {@link DataDelayIconStyleAdapter}.
     */
    static final Factory<DataDelayIconStyleAdapter> FACTORY = new Factory<DataDelayIconStyleAdapter>() {
        // Builds a new adapter bound to the given Stylu on each call.
        @Override

        public DataDelayIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new DataDelayIconStyleAdapter(stylu);
        }
    };

    /**
     * Reads the dataDelayIconViewHolder styleable, the same one fromStyle uses, so both paths
     * agree.
     */
    @Override

    public DataDelayIconStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.dataDelayIconViewHolder));
    }

    @Override
    public DataDelayIconStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.dataDelayIconViewHolder));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataDelayIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * The icon id is not checked. An unset attribute yields -1, which DataDelayIconStyle receives
     * as is, so -1 marks an unset icon for whoever reads the style.
     */
    private DataDelayIconStyle fromTypedArray(TypedArray attrs) {
        final @DrawableRes int iconSrc = attrs.getResourceId(R.styleable.dataDelayIconViewHolder_dataDelayIconSrc, -1);
        attrs.recycle();
        return new DataDelayIconStyle(iconSrc);
    }

    /**
     * ResourcesCompat.getFont throws NotFoundException for an unknown font id.
     */
    @Override

    public Typeface getTypeface(final int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
