/*
 * Turns a FiveGHIViewHolder style into a FiveGHIViewStyle, whether it arrives as XML attributes or
 * as a style resource ID. Both public entry points ask the shared Stylu for a TypedArray over the
 * same styleable and pass it to fromTypedArray. That method reads each attribute, resolves the
 * three text-appearance references through the TextViewTextStyle adapter that Stylu returns,
 * recycles the array and calls the constructor. FACTORY builds an adapter bound to whichever Stylu
 * it is given.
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
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewStyle;

/**
 * Maps XML style attributes to a {@link FiveGHIViewStyle} instance.
 */
public final class FiveGHIViewStyleAdapter extends StyleAdapter<FiveGHIViewStyle> {

    // region Companion Factory
    static final StyleAdapter.Factory<FiveGHIViewStyleAdapter> FACTORY = new StyleAdapter.Factory<FiveGHIViewStyleAdapter>() {
        // Each call returns a new adapter; no instance is cached here.
        @NonNull
        @Override
        public FiveGHIViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new FiveGHIViewStyleAdapter(stylu);
        }
    };
    // endregion

    // region Parsing Methods
    @NonNull
    @Override
    public FiveGHIViewStyle fromAttributeSet(@Nullable AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.FiveGHIViewHolder));
    }

    /**
     * Shares fromTypedArray with fromAttributeSet, so a style resource and inline attributes
     * holding the same values map to the same fields.
     */
    @NonNull
    @Override
    public FiveGHIViewStyle fromStyle(int styleId) {
        return fromTypedArray(this.stylu.getTypedArray(styleId, R.styleable.FiveGHIViewHolder));
    }

    // endregion

    // region Constructor

    public FiveGHIViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // endregion

    // region Typed Array Mapping

    @NonNull
    private FiveGHIViewStyle fromTypedArray(@NonNull TypedArray a) {

        // If the attribute is missing or isn't a reference, getResourceId returns the -1 default,
        // the check below fails and the title appearance stays null. An ID such as 5 passes the
        // check and is parsed as a style of its own.
        @Nullable
        TextViewTextStyle fiveGHITitleTextAppearance = null;
        int relNavGraph_star_fiveGHITitleTextAppearance = a.getResourceId(R.styleable.FiveGHIViewHolder_FiveGHITitleTextAppearance, -1 );
        if (relNavGraph_star_fiveGHITitleTextAppearance > -1) {
            fiveGHITitleTextAppearance = stylu.
                    adapter(TextViewTextStyle.class).
                    fromStyle(relNavGraph_star_fiveGHITitleTextAppearance);
        }

        // The description and button appearances follow the same rule and are parsed
        // independently, so any of the three may be null.
        @Nullable
        TextViewTextStyle fiveGHIDescriptionTextAppearance = null;
        int relNavGraph_star_fiveGHIDescriptionTextAppearance = a.getResourceId(R.styleable.FiveGHIViewHolder_FiveGHIDescriptionTextAppearance, -1 );
        if (relNavGraph_star_fiveGHIDescriptionTextAppearance > -1) {
            fiveGHIDescriptionTextAppearance = stylu.
                    adapter(TextViewTextStyle.class).
                    fromStyle(relNavGraph_star_fiveGHIDescriptionTextAppearance);
        }

        @Nullable
        TextViewTextStyle fiveGHIButtonTextAppearance = null;
        int relNavGraph_star_fiveGHIButtonTextAppearance = a.getResourceId(R.styleable.FiveGHIViewHolder_FiveGHIButtonTextAppearance, -1 );
        if (relNavGraph_star_fiveGHIButtonTextAppearance > -1) {
            fiveGHIButtonTextAppearance = stylu.
                    adapter(TextViewTextStyle.class).
                    fromStyle(relNavGraph_star_fiveGHIButtonTextAppearance);
        }

        // There is no guard here, so a missing adapterViewType or fiveGHIImage goes into the style
        // as -1.
        int adapterViewType = a.getResourceId(R.styleable.FiveGHIViewHolder_adapterViewType, -1 );

        int fiveGHIImage = a.getResourceId(R.styleable.FiveGHIViewHolder_FiveGHIImage, -1 );
        // Recycling comes after every read, since a recycled TypedArray must not be touched again.
        a.recycle();
        // Arguments are positional and ordered differently from the reads above, so a new field
        // must be placed to match the FiveGHIViewStyle constructor.
        return new FiveGHIViewStyle(
                adapterViewType,
                fiveGHIImage,
                fiveGHITitleTextAppearance,
                fiveGHIDescriptionTextAppearance,
                fiveGHIButtonTextAppearance
        );
    }

    // endregion

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes int value) {
        // Resolves the font ID against the application context that Stylu exposes, not against any
        // view's context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), value);
    }
}
