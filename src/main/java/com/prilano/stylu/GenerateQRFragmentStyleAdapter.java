/*
 * Builds a GenerateQRFragmentStyle from the GenerateQRFragmentStyle styleable, whether the values
 * come from XML attributes or from a style resource ID. fromTypedArray reads two plain resource
 * IDs and ten style references. Each reference is handed to the adapter Stylu supplies for its
 * target type (base fragment, page action, image, text, switch or button style), so one call can
 * fan out into several nested parses. The array is recycled only after all reads finish, and the
 * twelve values are then passed positionally to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.GenerateQRFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SwitchViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Maps XML style attributes to a {@link GenerateQRFragmentStyle} instance.
 */
public final class GenerateQRFragmentStyleAdapter extends StyleAdapter<GenerateQRFragmentStyle> {

    // region Companion Factory
    static final StyleAdapter.Factory<GenerateQRFragmentStyleAdapter> FACTORY = new StyleAdapter.Factory<GenerateQRFragmentStyleAdapter>() {
        // Hands out a fresh adapter on each call, bound to the given Stylu.
        @NonNull
        @Override
        public GenerateQRFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new GenerateQRFragmentStyleAdapter(stylu);
        }
    };
    // endregion

    // region Parsing Methods
    @NonNull
    @Override
    public GenerateQRFragmentStyle fromAttributeSet(@Nullable AttributeSet attrs) {
        // The two entry points differ only in where the TypedArray comes from; the mapping itself
        // is shared.
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.GenerateQRFragmentStyle));
    }

    @NonNull
    @Override
    public GenerateQRFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(this.stylu.getTypedArray(styleId, R.styleable.GenerateQRFragmentStyle));
    }

    // endregion

    // region Constructor

    public GenerateQRFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // endregion

    // region Typed Array Mapping

    @NonNull
    private GenerateQRFragmentStyle fromTypedArray(@NonNull TypedArray a) {

        // An unset reference yields -1 from getResourceId, so the nested parse is skipped and the
        // base fragment style stays null. Any ID above -1 is parsed through the
        // PlatformBaseFragmentStyle adapter.
        @Nullable
        PlatformBaseFragmentStyle generateQRBaseFragmentStyle = null;
        int relNavGraph_star_generateQRBaseFragmentStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQRBaseFragmentStyle, -1 );
        if (relNavGraph_star_generateQRBaseFragmentStyle > -1) {
            generateQRBaseFragmentStyle = stylu.
                    adapter(PlatformBaseFragmentStyle.class).
                    fromStyle(relNavGraph_star_generateQRBaseFragmentStyle);
        }

        // generateQrCodeProfileViewStyle and generateQrCodeWifiViewStyle both map to
        // PageActionViewStyle. They go through the same adapter type but are parsed separately,
        // and either can be null on its own.
        @Nullable
        PageActionViewStyle generateQrCodeProfileViewStyle = null;
        int relNavGraph_star_generateQrCodeProfileViewStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQrCodeProfileViewStyle, -1 );
        if (relNavGraph_star_generateQrCodeProfileViewStyle > -1) {
            generateQrCodeProfileViewStyle = stylu.
                    adapter(PageActionViewStyle.class).
                    fromStyle(relNavGraph_star_generateQrCodeProfileViewStyle);
        }
        // Read as a bare resource ID with no guard, so a missing icon reaches the style as -1
        // rather than null.
        int generateQrCodeProfileIconSrc = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQrCodeProfileIconSrc, -1 );


        // This reference and generateQRCodeImageViewStyle are both ImageViewStyle and are resolved
        // independently; setting one never fills the other.
        @Nullable
        ImageViewStyle generateQRImageViewStyle = null;
        int relNavGraph_star_generateQRImageViewStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQRImageViewStyle, -1 );
        if (relNavGraph_star_generateQRImageViewStyle > -1) {
            generateQRImageViewStyle = stylu.
                    adapter(ImageViewStyle.class).
                    fromStyle(relNavGraph_star_generateQRImageViewStyle);
        }

        // Parsed by the TextViewStyle adapter, the same type used for generateQrScanCodeTextStyle.
        @Nullable
        TextViewStyle generateQRWaringStyle = null;
        int relNavGraph_star_generateQRWaringStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQRWaringStyle, -1 );
        if (relNavGraph_star_generateQRWaringStyle > -1) {
            generateQRWaringStyle = stylu.
                    adapter(TextViewStyle.class).
                    fromStyle(relNavGraph_star_generateQRWaringStyle);
        }

        @Nullable
        ImageViewStyle generateQRCodeImageViewStyle = null;
        int relNavGraph_star_generateQRCodeImageViewStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQRCodeImageViewStyle, -1 );
        if (relNavGraph_star_generateQRCodeImageViewStyle > -1) {
            generateQRCodeImageViewStyle = stylu.
                    adapter(ImageViewStyle.class).
                    fromStyle(relNavGraph_star_generateQRCodeImageViewStyle);
        }

        // Uses the same -1 guard as the other references, so it stays null when the switch style
        // isn't set.
        @Nullable
        SwitchViewStyle generateQRCodeSwitchViewStyle = null;
        int relNavGraph_star_generateQRCodeSwitchViewStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQRCodeSwitchViewStyle, -1 );
        if (relNavGraph_star_generateQRCodeSwitchViewStyle > -1) {
            generateQRCodeSwitchViewStyle = stylu.
                    adapter(SwitchViewStyle.class).
                    fromStyle(relNavGraph_star_generateQRCodeSwitchViewStyle);
        }

        // generateQRCodeButtonStyle and generateQrCodeDoneButtonStyle are separate ButtonViewStyle
        // references; either can be null without affecting the other.
        @Nullable
        ButtonViewStyle generateQRCodeButtonStyle = null;
        int relNavGraph_star_generateQRCodeButtonStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQRCodeButtonStyle, -1 );
        if (relNavGraph_star_generateQRCodeButtonStyle > -1) {
            generateQRCodeButtonStyle = stylu.
                    adapter(ButtonViewStyle.class).
                    fromStyle(relNavGraph_star_generateQRCodeButtonStyle);
        }

        @Nullable
        PageActionViewStyle generateQrCodeWifiViewStyle = null;
        int relNavGraph_star_generateQrCodeWifiViewStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQrCodeWifiViewStyle, -1 );
        if (relNavGraph_star_generateQrCodeWifiViewStyle > -1) {
            generateQrCodeWifiViewStyle = stylu.
                    adapter(PageActionViewStyle.class).
                    fromStyle(relNavGraph_star_generateQrCodeWifiViewStyle);
        }

        @Nullable
        TextViewStyle generateQrScanCodeTextStyle = null;
        int relNavGraph_star_generateQrScanCodeTextStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQrScanCodeTextStyle, -1 );
        if (relNavGraph_star_generateQrScanCodeTextStyle > -1) {
            generateQrScanCodeTextStyle = stylu.
                    adapter(TextViewStyle.class).
                    fromStyle(relNavGraph_star_generateQrScanCodeTextStyle);
        }


        @Nullable
        ButtonViewStyle generateQrCodeDoneButtonStyle = null;
        int relNavGraph_star_generateQrCodeDoneButtonStyle = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQrCodeDoneButtonStyle, -1 );
        if (relNavGraph_star_generateQrCodeDoneButtonStyle > -1) {
            generateQrCodeDoneButtonStyle = stylu.
                    adapter(ButtonViewStyle.class).
                    fromStyle(relNavGraph_star_generateQrCodeDoneButtonStyle);
        }
        // Like the profile icon, the info icon is an unguarded ID that stays -1 when absent.
        int generateQrCodeInfoIcon = a.getResourceId(R.styleable.GenerateQRFragmentStyle_generateQrCodeInfoIcon, -1 );

        // Recycled after the last read from a, since a recycled TypedArray must not be used again.
        a.recycle();
        // The constructor order differs from the read order: generateQrCodeInfoIcon is passed
        // before generateQrScanCodeTextStyle and generateQrCodeDoneButtonStyle, although it is
        // read after them. When adding a field, match GenerateQRFragmentStyle's parameter list,
        // not the sequence above.
        return new GenerateQRFragmentStyle(
                generateQRBaseFragmentStyle,
                generateQrCodeProfileViewStyle,
                generateQrCodeProfileIconSrc,
                generateQRImageViewStyle,
                generateQRWaringStyle,
                generateQRCodeImageViewStyle,
                generateQRCodeSwitchViewStyle,
                generateQRCodeButtonStyle,
                generateQrCodeWifiViewStyle,
                generateQrCodeInfoIcon,
                generateQrScanCodeTextStyle,
                generateQrCodeDoneButtonStyle

        );
    }

    // endregion

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes int value) {
        // Passes the font ID straight to ResourcesCompat.getFont with the application context from
        // Stylu; no -1 check is made here.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), value);
    }
}
