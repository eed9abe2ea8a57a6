/*
 * Builds a SwitchViewStyle from the SwitchViewHolder attributes, taken from an XML AttributeSet or
 * a style resource id. The switch and its title are nested style references, each parsed by
 * stylu's adapter for that class when set and left null otherwise. Paddings, horizontal margins,
 * view type and background are read directly. The outer array is recycled once every read and
 * nested lookup is finished.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SwitchViewStyle;
import rogers.platform.view.adapter.common.SwitchViewSwitchStyle;
import rogers.platform.view.adapter.common.SwitchViewTitleStyle;

public final class SwitchViewStyleAdapter extends StyleAdapter {
    /**
     * Hook through which stylu builds this adapter for a Stylu instance.
     */
    static final Factory<SwitchViewStyleAdapter> FACTORY = new Factory<SwitchViewStyleAdapter>() {
        @Override
        public SwitchViewStyleAdapter buildAdapter(Stylu stylu) {
            return new SwitchViewStyleAdapter(stylu);
        }
    };

    @Override
    public SwitchViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SwitchViewHolder));
    }

    @Override
    public SwitchViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SwitchViewHolder));
    }

    public SwitchViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SwitchViewStyle fromTypedArray(TypedArray typedArray) {
        int switchAppearanceId = typedArray.getResourceId(R.styleable.SwitchViewHolder_switchAppearance,-1);
        // With switchAppearance unset, switchAppearanceId = -1, the check fails, and
        // switchViewStyle is null.
        SwitchViewSwitchStyle switchViewStyle = switchAppearanceId > -1 ? (SwitchViewSwitchStyle) stylu.adapter(SwitchViewSwitchStyle.class).fromStyle(switchAppearanceId) : null;

        int switchTitleAppearanceId = typedArray.getResourceId(R.styleable.SwitchViewHolder_switchTitleAppearance,-1);
        SwitchViewTitleStyle switchTitleViewStyle = switchTitleAppearanceId > -1 ? (SwitchViewTitleStyle) stylu.adapter(SwitchViewTitleStyle.class).fromStyle(switchTitleAppearanceId) : null;

        // Paddings are read as float dimensions, while the margins below are read as int
        // dimensions.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SwitchViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SwitchViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SwitchViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.SwitchViewHolder_android_paddingTop);

        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SwitchViewHolder_android_layout_marginRight);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SwitchViewHolder_android_layout_marginLeft);

        // The view type is stored as a resource id, -1 when absent.
        int adapterViewType = typedArray.getResourceId(R.styleable.SwitchViewHolder_adapterViewType, -1);
        int backgroundId = typedArray.getResourceId(R.styleable.SwitchViewHolder_android_background, -1);
        // Recycled only after the nested styles and all direct values are read.
        typedArray.recycle();
        // The constructor takes marginRight before marginLeft, the reverse of their declaration
        // order above.
        return new SwitchViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, paddingTop, marginRight, marginLeft,
                switchViewStyle, switchTitleViewStyle, backgroundId);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
