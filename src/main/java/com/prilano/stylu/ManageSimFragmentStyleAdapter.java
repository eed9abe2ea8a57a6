/*
 * Builds a ManageSimFragmentStyle from the esim feature's styleable, taking values from either an
 * AttributeSet or a style resource id. Both paths pass a TypedArray from stylu to fromTypedArray.
 * It resolves each nested style reference through the matching adapter or leaves it null, reads
 * one raw icon id, recycles the array, and then constructs the style by position.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.ManageSimFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class ManageSimFragmentStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given Stylu on each call.
     */
    static final Factory<ManageSimFragmentStyleAdapter> FACTORY = new Factory<ManageSimFragmentStyleAdapter>() {
        @Override
        public ManageSimFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new ManageSimFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Looks the AttributeSet up against the ManageSimFragmentStyle styleable from the esim R
     * class.
     */
    @Override
    public ManageSimFragmentStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(
                attributeSet, R.styleable.ManageSimFragmentStyle));
    }

    /**
     * Same conversion, but attribute values come from the style resource styleId.
     */
    @Override
    public ManageSimFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.ManageSimFragmentStyle));
    }

    /**
     * Keeps stylu for all lookups below.
     */
    public ManageSimFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads nine nested styles and one int before recycling, since the array is unusable
     * afterwards.
     */
    private ManageSimFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // getResourceId returns the -1 default for an unset attribute, so the test picks between
        // delegating the style id to the nested adapter and null. For example, an unset
        // manageSimNumberSelectedBaseFragmentStyle gives -1, fails -1 > -1, and yields null.
        final PlatformBaseFragmentStyle numberSelectedBaseFragmentStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageSimNumberSelectedBaseFragmentStyle, -1) > -1
                ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_manageSimNumberSelectedBaseFragmentStyle,
                        -1))
                : null;
        // The profile entry is resolved as a PageActionViewStyle, and its attribute name has no
        // manageSim prefix.
        final PageActionViewStyle profileViewStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_profileViewStyle, -1) > -1
                ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_profileViewStyle,
                        -1))
                : null;
        final TextViewStyle numberSelectedTitleTextStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageSimNumberSelectedTitleTextStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_manageSimNumberSelectedTitleTextStyle,
                        -1))
                : null;
        final TextViewStyle numberSelectedErrorTitleTextStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageSimNumberSelectedErrorTitleTextStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable
                                .ManageSimFragmentStyle_manageSimNumberSelectedErrorTitleTextStyle,
                        -1))
                : null;
        // The local-phone and another-device entries both go through the ButtonViewStyle adapter.
        final ButtonViewStyle localPhoneButtonStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageSimLocalPhoneButtonStyle, -1) > -1
                ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_manageSimLocalPhoneButtonStyle,
                        -1))
                : null;
        final ButtonViewStyle anotherDeviceButtonStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageSimAnotherDeviceButtonStyle, -1) > -1
                ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_manageSimAnotherDeviceButtonStyle,
                        -1))
                : null;
        final TextViewStyle scanQrCodeTextStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageScanQrCodeTextStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_manageScanQrCodeTextStyle,
                        -1))
                : null;
        // Resolved as a PageActionViewStyle rather than a TextViewStyle, so the referenced style
        // must match that adapter's attributes.
        final PageActionViewStyle learnMoreLinkTextStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageSimLearnMoreLinkTextStyle, -1) > -1
                ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_manageSimLearnMoreLinkTextStyle,
                        -1))
                : null;
        final TextViewStyle infoTextStyle = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_manageSimInfoTextStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSimFragmentStyle_manageSimInfoTextStyle,
                        -1))
                : null;
        // Kept as a raw resource id; it is -1 when the attribute is missing.
        final int profileIcon = typedArray.getResourceId(
                R.styleable.ManageSimFragmentStyle_profileIcon, -1);
        // Every read is above this line, as a recycled array must not be read.
        typedArray.recycle();

        // The constructor takes profileIcon third, right after profileViewStyle, which differs
        // from the reading order. Arguments are positional, and same-typed ones can be swapped
        // without a compile error.
        return new ManageSimFragmentStyle(numberSelectedBaseFragmentStyle,
                profileViewStyle, profileIcon,
                numberSelectedTitleTextStyle, numberSelectedErrorTitleTextStyle,
                localPhoneButtonStyle, anotherDeviceButtonStyle,
                scanQrCodeTextStyle,learnMoreLinkTextStyle, infoTextStyle);
    }

    /**
     * Loads a font through the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException if fontResId does not exist.
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
