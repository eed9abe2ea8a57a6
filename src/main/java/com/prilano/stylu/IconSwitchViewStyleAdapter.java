/*
 * Builds an IconSwitchViewStyle from the IconSwitchViewHolder styleable, given XML attributes or a
 * style resource ID. fromTypedArray resolves four nested references through the adapters Stylu
 * supplies for SwitchViewSwitchStyle, SwitchViewTitleStyle, IconSwitchViewDescriptionStyle and
 * IconSwitchViewIconStyle. It then reads four float paddings and two plain resource IDs, recycles
 * the array and constructs the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.IconSwitchViewDescriptionStyle;
import rogers.platform.view.adapter.common.IconSwitchViewIconStyle;
import rogers.platform.view.adapter.common.IconSwitchViewStyle;
import rogers.platform.view.adapter.common.SwitchViewSwitchStyle;
import rogers.platform.view.adapter.common.SwitchViewTitleStyle;

/**
 * Maps XML style attributes to an {@link IconSwitchViewStyle} instance.
 */
public final class IconSwitchViewStyleAdapter extends StyleAdapter<IconSwitchViewStyle> {

    // region Companion Factory
    static final StyleAdapter.Factory<IconSwitchViewStyleAdapter> FACTORY = new StyleAdapter.Factory<IconSwitchViewStyleAdapter>() {
        // Returns a new adapter on each call, tied to the given Stylu.
        @NonNull
        @Override
        public IconSwitchViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new IconSwitchViewStyleAdapter(stylu);
        }
    };
    // endregion

    // region Parsing Methods
    @NonNull
    @Override
    public IconSwitchViewStyle fromAttributeSet(@Nullable AttributeSet attrs) {
        // fromAttributeSet and fromStyle share fromTypedArray, so only the source of the
        // TypedArray differs.
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.IconSwitchViewHolder));
    }

    @NonNull
    @Override
    public IconSwitchViewStyle fromStyle(int styleId) {
        return fromTypedArray(this.stylu.getTypedArray(styleId, R.styleable.IconSwitchViewHolder));
    }

    // endregion

    // region Constructor

    public IconSwitchViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // endregion

    // region Typed Array Mapping

    @NonNull
    private IconSwitchViewStyle fromTypedArray(@NonNull TypedArray a) {

        // A missing reference gives the -1 default, skips the nested parse and leaves
        // switchAppearance null. The other three references behave the same way.
        @Nullable
        SwitchViewSwitchStyle switchAppearance = null;
        int relNavGraph_star_switchAppearance = a.getResourceId(R.styleable.IconSwitchViewHolder_switchAppearance, -1 );
        if (relNavGraph_star_switchAppearance > -1) {
            switchAppearance = stylu.
                    adapter(SwitchViewSwitchStyle.class).
                    fromStyle(relNavGraph_star_switchAppearance);
        }

        @Nullable
        SwitchViewTitleStyle switchTitleAppearance = null;
        int relNavGraph_star_switchTitleAppearance = a.getResourceId(R.styleable.IconSwitchViewHolder_switchTitleAppearance, -1 );
        if (relNavGraph_star_switchTitleAppearance > -1) {
            switchTitleAppearance = stylu.
                    adapter(SwitchViewTitleStyle.class).
                    fromStyle(relNavGraph_star_switchTitleAppearance);
        }

        // Each nested fromStyle builds its style from the referenced resource, so these four can
        // be set or left out independently.
        @Nullable
        IconSwitchViewDescriptionStyle switchDescriptionAppearance = null;
        int relNavGraph_star_switchDescriptionAppearance = a.getResourceId(R.styleable.IconSwitchViewHolder_switchDescriptionAppearance, -1 );
        if (relNavGraph_star_switchDescriptionAppearance > -1) {
            switchDescriptionAppearance = stylu.
                    adapter(IconSwitchViewDescriptionStyle.class).
                    fromStyle(relNavGraph_star_switchDescriptionAppearance);
        }

        // The icon reference goes through the adapter for IconSwitchViewIconStyle, so one holder
        // style can take size, margins and scale type from a separate style resource.
        @Nullable
        IconSwitchViewIconStyle switchIconAppearance = null;
        int relNavGraph_star_switchIconAppearance = a.getResourceId(R.styleable.IconSwitchViewHolder_switchIconAppearance, -1 );
        if (relNavGraph_star_switchIconAppearance > -1) {
            switchIconAppearance = stylu.
                    adapter(IconSwitchViewIconStyle.class).
                    fromStyle(relNavGraph_star_switchIconAppearance);
        }


        // These outer paddings are floats from TypedArrayUtils and are separate from any padding
        // inside the description style.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolder_android_paddingBottom);


        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolder_android_paddingLeft);


        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolder_android_paddingRight);


        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolder_android_paddingTop);


        // adapterViewType and background are unguarded resource IDs, so each is -1 when absent.
        int adapterViewType = a.getResourceId(R.styleable.IconSwitchViewHolder_adapterViewType, -1 );

        int background = a.getResourceId(R.styleable.IconSwitchViewHolder_android_background, -1 );
        // Recycled after the last read from this array.
        a.recycle();
        // The order is adapterViewType, the paddings, the four nested styles, then background,
        // which differs from the read order. Match the IconSwitchViewStyle constructor when adding
        // a field.
        return new IconSwitchViewStyle(
                adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                switchAppearance,
                switchTitleAppearance,
                switchDescriptionAppearance,
                switchIconAppearance,
                background
        );
    }

    // endregion

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes int value) {
        // The font lookup goes through Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), value);
    }
}
