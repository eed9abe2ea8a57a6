/*
 * Builds a ConfirmationFragmentStyle from either an XML attribute set or a style resource, both of
 * which become a TypedArray for the ConfirmationFragmentStyle styleable. fromTypedArray resolves
 * seven nested references (header, message and description text, success image, spacing, return
 * button and divider) through the Stylu adapter for each view-style class. An unset reference
 * becomes a null field. The array is recycled before the style is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.ConfirmationFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class ConfirmationFragmentStyleAdapter extends StyleAdapter {

    /**
     * Factory that creates a new adapter for the given Stylu on each buildAdapter call.
     */
    static final Factory<ConfirmationFragmentStyleAdapter> FACTORY =
            new Factory<ConfirmationFragmentStyleAdapter>() {

                @NonNull
                @Override
                public ConfirmationFragmentStyleAdapter buildAdapter(
                        @NonNull final Stylu stylu) {
                    return new ConfirmationFragmentStyleAdapter(stylu);
                }
            };

    public ConfirmationFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    @NonNull
    @Override
    public ConfirmationFragmentStyle fromAttributeSet(@Nullable final AttributeSet attributeSet) {
        // The styleable comes from the shared view module's R class, so its attributes are defined
        // there rather than in a feature module.
        return fromTypedArray(stylu.getTypedArray(
                attributeSet,
                R.styleable.ConfirmationFragmentStyle));
    }

    @NonNull
    @Override
    public ConfirmationFragmentStyle fromStyle(@StyleRes final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(
                styleResId,
                R.styleable.ConfirmationFragmentStyle));
    }

    @NonNull
    private ConfirmationFragmentStyle fromTypedArray(@NonNull final TypedArray typedArray) {
        // A default of -1 marks an unset attribute; the following check leaves largeHeaderStyle
        // null in that case and otherwise lets the TextViewStyle adapter build it.
        final int largeHeaderStyleId = typedArray.getResourceId(
                R.styleable.ConfirmationFragmentStyle_confirmationLargeHeaderStyle, -1);

        final TextViewStyle largeHeaderStyle;
        if (largeHeaderStyleId > -1) {
            largeHeaderStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(largeHeaderStyleId);
        } else {
            largeHeaderStyle = null;
        }

        final int messageTextStyleId = typedArray.getResourceId(
                R.styleable.ConfirmationFragmentStyle_confirmationMessageTextStyle, -1);

        final TextViewStyle messageTextStyle;
        if (messageTextStyleId > -1) {
            messageTextStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(messageTextStyleId);
        } else {
            messageTextStyle = null;
        }

        final int successImageViewStyleId = typedArray.getResourceId(
                R.styleable.ConfirmationFragmentStyle_confirmationSuccessImageViewStyle, -1);
        // Large header, message and description all go through the TextViewStyle adapter; only the
        // attribute read differs, so each needs its own style resource for distinct text
        // appearance.
        final ImageViewStyle successImageViewStyle;
        if (successImageViewStyleId > -1) {
            successImageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(successImageViewStyleId);
        } else {
            successImageViewStyle = null;
        }

        final int descriptionTextViewStyleId = typedArray.getResourceId(
                R.styleable.ConfirmationFragmentStyle_confirmationDescriptionTextViewStyle, -1);
        final TextViewStyle descriptionTextViewStyle;
        if (descriptionTextViewStyleId > -1) {
            descriptionTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(descriptionTextViewStyleId);
        } else {
            descriptionTextViewStyle = null;
        }

        final int spaceViewStyleId = typedArray.getResourceId(
                R.styleable.ConfirmationFragmentStyle_confirmationSpaceViewStyle, -1);
        final SpaceViewStyle spaceViewStyle;
        if (spaceViewStyleId > -1) {
            // The cast assumes the adapter registered for SpaceViewStyle returns that type;
            // otherwise a ClassCastException is thrown here.
            spaceViewStyle = (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(spaceViewStyleId);
        } else {
            spaceViewStyle = null;
        }

        final int returnButtonViewStyleId = typedArray.getResourceId(
                R.styleable.ConfirmationFragmentStyle_confirmationReturnButtonViewStyle, -1);
        final ButtonViewStyle returnButtonViewStyle;
        if (returnButtonViewStyleId > -1) {
            returnButtonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(returnButtonViewStyleId);
        } else {
            returnButtonViewStyle = null;
        }

        final int dividerViewStyleId = typedArray.getResourceId(
                R.styleable.ConfirmationFragmentStyle_confirmationDividerViewStyle, -1);
        final DividerViewStyle dividerViewStyle;
        if (dividerViewStyleId > -1) {
            dividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId);
        } else {
            dividerViewStyle = null;
        }

        // Recycled only after every attribute has been read; moving any getResourceId call below
        // this line would read a recycled array.
        typedArray.recycle();

        // Arguments are positional and follow the reading order exactly; three are TextViewStyle,
        // so reordering them would compile but apply the wrong styles.
        return new ConfirmationFragmentStyle(largeHeaderStyle,
                messageTextStyle,
                successImageViewStyle,
                descriptionTextViewStyle,
                spaceViewStyle,
                returnButtonViewStyle,
                dividerViewStyle);
    }

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes final int fontResId) {
        // Font lookup through ResourcesCompat with the Stylu application context; a null result is
        // allowed.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

}
