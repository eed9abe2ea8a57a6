/*
 * Assembles the ProfileSettingsFragmentStyle from the ProfileSettingsFragmentStyle styleable. That
 * style bundles thirteen nested styles and four icon references. Every nested style follows one
 * pattern: read a reference with a -1 default, and only when it is present, ask stylu for the
 * adapter of that style type and parse the referenced style. Card-view styles fan out further
 * through the card-view adapter into the container and text adapters. One call here can therefore
 * parse a whole tree of styles, each with its own TypedArray, while this array stays open until
 * the final recycle.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.profilesettings.profile.views.fragmentstyles.ProfileSettingsFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.SwitchViewStyle;
import rogers.platform.view.adapter.common.profile.ProfileCardViewStyle;

public final class ProfileSettingsFragmentStyleAdapter extends
        StyleAdapter<ProfileSettingsFragmentStyle> {
    static final StyleAdapter.Factory<ProfileSettingsFragmentStyleAdapter> FACTORY =
            new StyleAdapter.Factory<ProfileSettingsFragmentStyleAdapter>() {
                @Override
                public ProfileSettingsFragmentStyleAdapter buildAdapter(Stylu stylu) {
                    return new ProfileSettingsFragmentStyleAdapter(stylu);
                }
            };

    @Override
    public ProfileSettingsFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(
                stylu.getTypedArray(attrs, R.styleable.ProfileSettingsFragmentStyle));
    }

    @Override
    public ProfileSettingsFragmentStyle fromStyle(int styleResource) {
        return fromTypedArray(
                stylu.getTypedArray(styleResource, R.styleable.ProfileSettingsFragmentStyle));
    }

    public ProfileSettingsFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private ProfileSettingsFragmentStyle fromTypedArray(TypedArray typedArray) {
        // The divider style is optional. A missing profileSettingsDividerViewStyle attribute
        // leaves dividerViewStyle null in the result.
        DividerViewStyle dividerViewStyle = null;
        int dividerStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsDividerViewStyle, -1);
        if (dividerStyleId > -1) {
            dividerViewStyle =
                    stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleId);
        }

        // All four card-view variants go through the same ProfileCardViewStyle adapter and differ
        // only in which attribute holds the reference. Each variant can therefore carry its own
        // paddings, view type and nested appearances.
        ProfileCardViewStyle cardViewStyle = null;
        int cardViewStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileCardViewStyle, -1);
        if (cardViewStyleId > -1) {
            cardViewStyle =
                    stylu.adapter(ProfileCardViewStyle.class).fromStyle(cardViewStyleId);
        }

        // This variant is parsed exactly like cardViewStyle. Any difference comes from the
        // referenced style resource, not from the code.
        ProfileCardViewStyle cardViewStyleNoBottomBorder = null;
        int cardViewStyleNoBottomBorderId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileCardViewStyleNoBottomBorder, -1);
        if (cardViewStyleNoBottomBorderId > -1) {
            cardViewStyleNoBottomBorder =
                    stylu.adapter(ProfileCardViewStyle.class).fromStyle(
                            cardViewStyleNoBottomBorderId);
        }

        ProfileCardViewStyle deleteProfileCardViewStyle = null;
        int deleteProfileCardViewStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileCardViewStyleDeleteProfile, -1);
        if (deleteProfileCardViewStyleId > -1) {
            deleteProfileCardViewStyle =
                    stylu.adapter(ProfileCardViewStyle.class).fromStyle(
                            deleteProfileCardViewStyleId);
        }

        ProfileCardViewStyle cardViewStyleDataBytes = null;
        int cardViewStyleDataBytesId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileCardViewStyleDataBytes, -1);
        if (cardViewStyleDataBytesId > -1) {
            cardViewStyleDataBytes =
                    stylu.adapter(ProfileCardViewStyle.class).fromStyle(
                            cardViewStyleDataBytesId);
        }

        // The middle, end and end-button actions, plus the banner further down, are all parsed as
        // PageActionViewStyle by the same adapter.
        PageActionViewStyle middlePageActionStyle = null;
        int middlePageActionStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsMiddlePageActionStyle, -1);
        if (middlePageActionStyleId > -1) {
            middlePageActionStyle =
                    stylu.adapter(PageActionViewStyle.class).fromStyle(middlePageActionStyleId);
        }

        PageActionViewStyle endPageActionStyle = null;
        int endPageActionStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsEndPageActionStyle, -1);
        if (endPageActionStyleId > -1) {
            endPageActionStyle =
                    stylu.adapter(PageActionViewStyle.class).fromStyle(endPageActionStyleId);
        }

        PageActionViewStyle endPageButtonActionStyle = null;
        int endPageButtonActionStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsEndPageButtonActionStyle, -1);
        if (endPageButtonActionStyleId > -1) {
            endPageButtonActionStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(
                    endPageButtonActionStyleId);
        }

        // Three optional space sizes use the same SpaceViewStyle adapter. For example, a theme
        // that sets only the medium size yields null for small and large.
        SpaceViewStyle smallSpaceViewStyle = null;
        int smallStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsSpaceViewStyleSmall, -1);
        if (smallStyleId > -1) {
            smallSpaceViewStyle = stylu.adapter(SpaceViewStyle.class).fromStyle(smallStyleId);
        }

        SpaceViewStyle mediumSpaceViewStyle = null;
        int mediumStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsSpaceViewStyleMedium, -1);
        if (mediumStyleId > -1) {
            mediumSpaceViewStyle = stylu.adapter(SpaceViewStyle.class).fromStyle(mediumStyleId);
        }

        SpaceViewStyle largeSpaceViewStyle = null;
        int largeStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsSpaceViewStyleLarge, -1);
        if (largeStyleId > -1) {
            largeSpaceViewStyle = stylu.adapter(SpaceViewStyle.class).fromStyle(largeStyleId);
        }

        // switchStyle holds the referenced resource ID, and switchViewStyle holds the parsed
        // result.
        SwitchViewStyle switchViewStyle = null;
        int switchStyle = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsSwitchStyle, -1);
        if (switchStyle > -1) {
            switchViewStyle = stylu.adapter(SwitchViewStyle.class).fromStyle(switchStyle);
        }

        // The banner attribute is parsed with the PageActionViewStyle adapter and stored as
        // bannerPageActionStyle.
        PageActionViewStyle bannerPageActionStyle = null;
        int bannerStyleId = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsBannerViewStyle, -1);
        if (bannerStyleId > -1) {
            bannerPageActionStyle =
                    stylu.adapter(PageActionViewStyle.class).fromStyle(
                            bannerStyleId);
        }

        // Icon references are kept as raw drawable IDs and are not resolved here. A missing icon
        // attribute arrives in the style as -1, not null.
        int deleteIconSrc = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsDeleteIconSrc, -1);
        int editIconSrc = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsEditIconSrc, -1);

        int profileIconSrc = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsProfileIconSrc, -1);

        int infoIconSrc = typedArray.getResourceId(
                R.styleable.ProfileSettingsFragmentStyle_profileSettingsInfoIconSrc, -1);

        // Recycle comes after the last read, the info icon. Any read moved below this line would
        // touch a recycled array.
        typedArray.recycle();
        // There are 17 arguments, and their order differs from the read order. The delete and edit
        // icons sit between the page actions and the space styles, and the profile and info icons
        // come after the banner. Runs of same-typed arguments, such as four ProfileCardViewStyle
        // and several ints, mean a misplaced argument still compiles.
        return new ProfileSettingsFragmentStyle(dividerViewStyle, cardViewStyle,
                cardViewStyleNoBottomBorder, deleteProfileCardViewStyle, cardViewStyleDataBytes,
                middlePageActionStyle, endPageActionStyle, endPageButtonActionStyle, deleteIconSrc,
                editIconSrc, smallSpaceViewStyle, mediumSpaceViewStyle, largeSpaceViewStyle,
                switchViewStyle, bannerPageActionStyle, profileIconSrc, infoIconSrc);
    }

    /**
     * Loads a font resource through the application context. The fragment style parsing above does
     * not use it.
     */
    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
