/*
 * Creates the EsimCtnConfirmationFragmentStyle from the EsimCtnConfirmationFragmentStyle styleable
 * by resolving seven nested style references through stylu and reading one icon id. For each
 * reference, an unset attribute gives -1 from getResourceId and leaves that nested style null. A
 * set reference is built by calling fromStyle on the adapter stylu returns for the nested class.
 * The two entry points differ only in whether the TypedArray comes from an AttributeSet or a style
 * resource, and recycling waits until all nested builds are done.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.EsimCtnConfirmationFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class EsimCtnConfirmationFragmentStyleAdapter extends StyleAdapter<EsimCtnConfirmationFragmentStyle> {

    static final Factory<EsimCtnConfirmationFragmentStyleAdapter> FACTORY = new Factory<EsimCtnConfirmationFragmentStyleAdapter>() {
        @Override
        public EsimCtnConfirmationFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new EsimCtnConfirmationFragmentStyleAdapter(stylu);
        }
    };

    public EsimCtnConfirmationFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public EsimCtnConfirmationFragmentStyle fromAttributeSet(@NonNull final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.EsimCtnConfirmationFragmentStyle));
    }

    @Override
    public EsimCtnConfirmationFragmentStyle fromStyle(@StyleRes final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.EsimCtnConfirmationFragmentStyle));
    }

    private EsimCtnConfirmationFragmentStyle fromTypedArray(final TypedArray typedArray) {

        final int baseFragmentStyleResource = typedArray
                .getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageSimBaseFragmentStyle, -1);
        final PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleResource > -1
                ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResource)
                : null;

        // The manageSimXXLSpaceViewStyle attribute is read into largeSpaceViewStyleResource and
        // ends up in xxLSpaceStyle.
        final int largeSpaceViewStyleResource = typedArray
                .getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageSimXXLSpaceViewStyle, -1);
        final SpaceViewStyle xxLSpaceStyle = largeSpaceViewStyleResource > -1
                ? stylu.adapter(SpaceViewStyle.class).fromStyle(largeSpaceViewStyleResource)
                : null;

        // The small and large dividers come from separate attributes but the same DividerViewStyle
        // adapter, so either may be null independently of the other.
        final int smallDividerViewStyleResource = typedArray
                .getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageSimSmallDividerViewStyle, -1);
        final DividerViewStyle smallDividerViewStyle = smallDividerViewStyleResource > -1
                ? stylu.adapter(DividerViewStyle.class).fromStyle(smallDividerViewStyleResource)
                : null;

        final int largeDividerViewStyleResource = typedArray
                .getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageSimLargeDividerViewStyle, -1);
        final DividerViewStyle largeDividerViewStyle = largeDividerViewStyleResource > -1
                ? stylu.adapter(DividerViewStyle.class).fromStyle(largeDividerViewStyleResource)
                : null;

        // manageSimNumberButtonStyle is built as a ButtonViewStyle and stored as actionViewStyle.
        final int buttonStyleResource = typedArray
                .getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageSimNumberButtonStyle, -1);
        final ButtonViewStyle actionViewStyle = buttonStyleResource > -1
                ? stylu.adapter(ButtonViewStyle.class).fromStyle(buttonStyleResource)
                : null;

        // The header is built with the TextViewStyle adapter, not the TextViewTextStyle one that
        // ErrorUnavailableViewStyleAdapter uses for its text.
        final int headerStyleResource = typedArray
                .getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageSimHeaderTextStyle, -1);
        final TextViewStyle headerStyle = headerStyleResource > -1
                ? stylu.adapter(TextViewStyle.class).fromStyle(headerStyleResource)
                : null;

        final int manageProfileViewAppearanceResource = typedArray
                .getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageProfileViewStyle, -1);
        final PageActionViewStyle manageProfileViewAppearance = manageProfileViewAppearanceResource > -1
                ? stylu.adapter(PageActionViewStyle.class).fromStyle(manageProfileViewAppearanceResource)
                : null;
        // manageProfileIcon is stored as a raw resource id, -1 when unset, next to the nested
        // manageProfileViewAppearance.
        final int manageProfileIcon = typedArray.getResourceId(R.styleable.EsimCtnConfirmationFragmentStyle_manageProfileIcon, -1);

        typedArray.recycle();
        // The constructor is positional: base, XXL space, small divider, large divider, button,
        // header, profile view, then the icon id. The two DividerViewStyle arguments are adjacent,
        // so swapping them would compile without any error.
        return new EsimCtnConfirmationFragmentStyle(
                baseFragmentStyle, xxLSpaceStyle, smallDividerViewStyle,
                largeDividerViewStyle, actionViewStyle, headerStyle,
                manageProfileViewAppearance, manageProfileIcon
        );
    }

    @Override
    public Typeface getTypeface(@FontRes final int fontResource) {
        // Fonts load through stylu's application context, and ResourcesCompat.getFont throws
        // Resources.NotFoundException for an id that does not exist.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResource);
    }
}
