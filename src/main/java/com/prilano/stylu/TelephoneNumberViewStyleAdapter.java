/*
 * Turns a telephone-number row style, given either as XML attributes or as a style resource, into
 * an immutable TelephoneNumberViewStyle. Both entry points resolve the same
 * TelephoneNumberViewHolder styleable and hand the TypedArray to fromTypedArray, which reads every
 * attribute. It then returns the array to the system. Five attributes are references to further
 * styles: info text, number text, icon, vertical divider and horizontal divider. Each of these is
 * resolved by asking the shared Stylu for the adapter of the matching style class, so this adapter
 * only coordinates and delegates the nested parsing.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberHorizontalDividerStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberIconStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberVerticalDividerStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewStyle;

public final class TelephoneNumberViewStyleAdapter extends StyleAdapter {

    /**
     * Package-private hook that creates one new adapter per call, bound to the Stylu it is given;
     * the adapter keeps no state of its own beyond that reference.
     */
    static final Factory<TelephoneNumberViewStyleAdapter> FACTORY =
            new Factory<TelephoneNumberViewStyleAdapter>() {

                @NonNull
                @Override
                public TelephoneNumberViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TelephoneNumberViewStyleAdapter(stylu);
                }
            };

    public TelephoneNumberViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TelephoneNumberViewStyle fromAttributeSet(AttributeSet set) {
        // Layout attributes and style resources go through the same styleable, so both paths give
        // identical results for identical values.
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.TelephoneNumberViewHolder));
    }

    @Override
    public TelephoneNumberViewStyle fromStyle(@StyleRes int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TelephoneNumberViewHolder));
    }

    @Override
    public Typeface getTypeface(@FontRes int resId) {
        // Loads a font resource through the application context. ResourcesCompat.getFont throws
        // Resources.NotFoundException for an id that does not exist, so callers passing -1 must
        // handle that.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private TelephoneNumberViewStyle fromTypedArray(TypedArray typedArray) {
        // -1 is the "not set" sentinel, because getResourceId returns the default when the
        // attribute is missing or not a reference.
        final int infoTextAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TelephoneNumberViewHolder_telephoneNumberInfoTextAppearance,
                        -1);
        // A nested style is parsed only when an id was found; otherwise the slot stays null, so
        // consumers must treat every nested style here as optional.
        final TextViewTextStyle infoTextViewTextStyle = infoTextAppearanceResourceId > -1
                ? stylu.adapter(TextViewTextStyle.class).fromStyle(infoTextAppearanceResourceId) : null;

        final int textAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TelephoneNumberViewHolder_telephoneNumberTextAppearance,
                        -1);
        final TextViewTextStyle textViewTextStyle = textAppearanceResourceId > -1
                ? stylu.adapter(TextViewTextStyle.class).fromStyle(textAppearanceResourceId) : null;

        final int iconAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TelephoneNumberViewHolder_telephoneNumberIconAppearance, -1);
        final TelephoneNumberIconStyle telephoneNumberIconStyle = iconAppearanceResourceId > -1
                ? stylu.adapter(TelephoneNumberIconStyle.class).fromStyle(iconAppearanceResourceId) : null;

        final int verticalDividerAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TelephoneNumberViewHolder_telephoneNumberVerticalDividerViewAppearance, -1);
        final TelephoneNumberVerticalDividerStyle telephoneNumberVerticalDividerStyle = verticalDividerAppearanceResourceId > -1
                ? stylu.adapter(TelephoneNumberVerticalDividerStyle.class).fromStyle(verticalDividerAppearanceResourceId) : null;

        final int horizontalDividerAppearanceResourceId =
                typedArray.getResourceId(R.styleable.TelephoneNumberViewHolder_telephoneNumberHorizontalDividerViewAppearance, -1);
        final TelephoneNumberHorizontalDividerStyle telephoneNumberHorizontalDividerStyle = horizontalDividerAppearanceResourceId > -1
                ? stylu.adapter(TelephoneNumberHorizontalDividerStyle.class).fromStyle(horizontalDividerAppearanceResourceId) : null;

        // All four paddings are read through the same helper, in bottom, left, right, top order,
        // matching the constructor's parameter order below.
        final float paddingBottom =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                        R.styleable.TelephoneNumberViewHolder_android_paddingBottom);
        final float paddingLeft =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                        R.styleable.TelephoneNumberViewHolder_android_paddingLeft);
        final float paddingRight =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                        R.styleable.TelephoneNumberViewHolder_android_paddingRight);
        final float paddingTop =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                        R.styleable.TelephoneNumberViewHolder_android_paddingTop);

        // The view type is kept as a raw resource id, with -1 when the attribute is absent.
        final int adapterViewTypeStyleImage =
                typedArray.getResourceId(R.styleable.TelephoneNumberViewHolder_adapterViewType,
                        -1);

        // The background is read as a resource id, not a resolved colour, so the style carries the
        // reference, or -1 when it is unset.
        final int backgroundColor =
                typedArray.getResourceId(R.styleable.TelephoneNumberViewHolder_android_background, -1);

        // Recycling must come after the last read and after every nested fromStyle call above,
        // since a recycled TypedArray must not be accessed again.
        typedArray.recycle();
        // All arguments are positional and several share a type, so reordering the paddings or the
        // two TextViewTextStyle values would still compile but would swap their meaning.
        return new TelephoneNumberViewStyle(adapterViewTypeStyleImage,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                backgroundColor,
                infoTextViewTextStyle,
                textViewTextStyle,
                telephoneNumberIconStyle,
                telephoneNumberVerticalDividerStyle,
                telephoneNumberHorizontalDividerStyle);
    }
}
