/*
 * Builds a composite ActiveAddonViewStyle for a whole add-on row from an attribute set or a style
 * resource. fromTypedArray reads nine nested appearance references. It resolves each present one
 * by fetching the matching sub-adapter from stylu.adapter and calling its fromStyle: container,
 * six text views, chevron icon and header icon. It then reads the row's own paddings, view type
 * and background. Every nested lookup opens and recycles its own TypedArray while the outer array
 * is still open, so the outer array is recycled only at the very end.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ActiveAddonChevronIconStyle;
import rogers.platform.view.adapter.common.ActiveAddonHeaderIconStyle;
import rogers.platform.view.adapter.common.ActiveAddonTextViewStyle;
import rogers.platform.view.adapter.common.ActiveAddonViewContainerStyle;
import rogers.platform.view.adapter.common.ActiveAddonViewStyle;

public final class ActiveAddonViewStyleAdapter extends StyleAdapter {
    public ActiveAddonViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<ActiveAddonViewStyleAdapter> FACTORY = new Factory<ActiveAddonViewStyleAdapter>() {
        @Override
        public ActiveAddonViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new ActiveAddonViewStyleAdapter(stylu);
        }
    };

    @Override
    public ActiveAddonViewStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a = stylu.getTypedArray(attrs, R.styleable.ActiveAddonViewHolder);
        return fromTypedArray(a);
    }

    @Override
    public ActiveAddonViewStyle fromStyle(final int styleRes) {
        final TypedArray a = stylu.getTypedArray(styleRes, R.styleable.ActiveAddonViewHolder);
        return fromTypedArray(a);
    }

    private ActiveAddonViewStyle fromTypedArray(final TypedArray a) {
        // A reference that is not defined yields -1, and the following test turns that into a null
        // sub-style.
        final int containerAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddonContainerAppearance, -1);
        // Example: with no container appearance the id is -1, the test -1 > -1 fails and
        // containerStyle is null. With a defined style id the container adapter's fromStyle runs,
        // and the cast narrows its result to the concrete type.
        final ActiveAddonViewContainerStyle containerStyle = containerAppearance > -1 ?
                (ActiveAddonViewContainerStyle) stylu.adapter(ActiveAddonViewContainerStyle.class).fromStyle(containerAppearance) : null;
        final int methodTitleAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddonMethodTitleAppearance, -1);
        // Six attributes use ActiveAddonTextViewStyle: method title, description, device details,
        // expiry title, expiry date and button. Each resolves its own style id through the same
        // adapter class, and any that is unset is passed on as null.
        final ActiveAddonTextViewStyle methodTitleStyle = methodTitleAppearance > -1 ?
                (ActiveAddonTextViewStyle) stylu.adapter(ActiveAddonTextViewStyle.class).fromStyle(methodTitleAppearance) : null;
        final int descriptionAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddonDescriptionAppearance, -1);
        final ActiveAddonTextViewStyle descriptionStyle = descriptionAppearance > -1 ?
                (ActiveAddonTextViewStyle) stylu.adapter(ActiveAddonTextViewStyle.class).fromStyle(descriptionAppearance) : null;
        final int deviceDetailsAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddOnDeviceDetailsAppearance, -1);
        final ActiveAddonTextViewStyle deviceDetailsStyle = deviceDetailsAppearance > -1 ?
                (ActiveAddonTextViewStyle) stylu.adapter(ActiveAddonTextViewStyle.class).fromStyle(deviceDetailsAppearance) : null;
        final int expiryTitleAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddOnExpiryDateTitleStyle, -1);
        final ActiveAddonTextViewStyle expiryTitleStyle = expiryTitleAppearance > -1 ?
                (ActiveAddonTextViewStyle) stylu.adapter(ActiveAddonTextViewStyle.class).fromStyle(expiryTitleAppearance) : null;
        final int expiryAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddOnExpiryDateStyle, -1);
        final ActiveAddonTextViewStyle expiryStyle = expiryAppearance > -1 ?
                (ActiveAddonTextViewStyle) stylu.adapter(ActiveAddonTextViewStyle.class).fromStyle(expiryAppearance) : null;
        final int buttonAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddonButtonAppearance, -1);
        final ActiveAddonTextViewStyle buttonStyle = buttonAppearance > -1 ?
                (ActiveAddonTextViewStyle) stylu.adapter(ActiveAddonTextViewStyle.class).fromStyle(buttonAppearance) : null;
        final int chevronIconAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddonChevronIconAppearance, -1);
        // The chevron and header icons use their own single-purpose adapters, which return styles
        // holding only drawable ids.
        final ActiveAddonChevronIconStyle chevronIconStyle = chevronIconAppearance > -1 ?
                (ActiveAddonChevronIconStyle) stylu.adapter(ActiveAddonChevronIconStyle.class).fromStyle(chevronIconAppearance) : null;
        final int headerIconAppearance = a.getResourceId(R.styleable.ActiveAddonViewHolder_activeAddonHeaderIconAppearance, -1);
        final ActiveAddonHeaderIconStyle headerIconStyle = headerIconAppearance > -1 ?
                (ActiveAddonHeaderIconStyle) stylu.adapter(ActiveAddonHeaderIconStyle.class).fromStyle(headerIconAppearance) : null;
        // The row's paddings are read as floats through TypedArrayUtils, in the same way as the
        // container adapter reads its paddings.
        final float bottomPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewHolder_android_paddingBottom);
        final float leftPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewHolder_android_paddingLeft);
        final float rightPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewHolder_android_paddingRight);
        final float topPadding = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.ActiveAddonViewHolder_android_paddingTop);
        // The adapter view type is read as a resource id, not as an int value, so it is -1 when
        // the attribute is not defined.
        final int adapterViewType = a.getResourceId(R.styleable.ActiveAddonViewHolder_adapterViewType, -1);
        final int background = a.getResourceId(R.styleable.ActiveAddonViewHolder_android_background, -1);

        // Recycling comes after all nested fromStyle calls and direct reads, because every value
        // above comes from this array.
        a.recycle();
        // The constructor takes view type, the four paddings, background, then the nine sub-styles
        // in the order they were read. Any sub-style may be null, so code that consumes the style
        // has to expect missing parts.
        return new ActiveAddonViewStyle(adapterViewType, bottomPadding, leftPadding, rightPadding, topPadding, background, containerStyle, methodTitleStyle, descriptionStyle, deviceDetailsStyle, expiryTitleStyle, expiryStyle, buttonStyle,chevronIconStyle, headerIconStyle);
    }

    @Override
    public Typeface getTypeface(int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
