package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataDelayBgStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataDelayBgStyle} for more details.
 *
 * @see DataDelayBgStyle
 */
public final class DataDelayBgStyleAdapter extends StyleAdapter {
    /**
     * Stylu factory for {@link DataDelayBgStyleAdapter}.
     */
    static final Factory<DataDelayBgStyleAdapter> FACTORY = new Factory<DataDelayBgStyleAdapter>() {
        // Builds a new adapter bound to the given Stylu on each call.
        @Override

        public DataDelayBgStyleAdapter buildAdapter(final Stylu stylu) {
            return new DataDelayBgStyleAdapter(stylu);
        }
    };

    /**
     * Reads the dataDelayBgViewHolder styleable, the same one fromStyle uses, so both paths agree.
     */
    @Override

    public DataDelayBgStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.dataDelayBgViewHolder));
    }

    @Override
    public DataDelayBgStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.dataDelayBgViewHolder));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataDelayBgStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * The drawable id is not checked. An unset attribute yields -1, which DataDelayBgStyle
     * receives as is, so -1 marks an unset background for whoever reads the style.
     */
    private DataDelayBgStyle fromTypedArray(TypedArray attrs) {
        final @DrawableRes int backgroundDrawable = attrs.getResourceId(R.styleable.dataDelayBgViewHolder_dataDelayBackgroundDrawable, -1);
        attrs.recycle();
        return new DataDelayBgStyle(backgroundDrawable);
    }

    /**
     * ResourcesCompat.getFont throws NotFoundException for an unknown font id.
     */
    @Override

    public Typeface getTypeface(final int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
