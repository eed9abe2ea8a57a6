/*
 * Converts the VerifyCodeFragmentStyle attributes into a VerifyCodeSimFragmentStyle, taking them
 * either from an XML attribute set or from a style resource. Both public entry points get a
 * TypedArray from stylu and pass it to one private builder. For each nested style reference, the
 * builder asks stylu for the adapter of the matching style class and calls its fromStyle.
 * References that are not set become null. The inline error icon stays a raw resource id. The
 * array is recycled before the result object is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R.styleable;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.VerifyCodeSimFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PinInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Declares no fields of its own, so every conversion depends only on the typed array obtained for
 * that call.
 */
public final class VerifyCodeSimFragmentStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given Stylu on every buildAdapter call; the factory
     * itself holds no state.
     */
    static final Factory<VerifyCodeSimFragmentStyleAdapter> FACTORY =
        new Factory<VerifyCodeSimFragmentStyleAdapter>() {
            @Override
            public VerifyCodeSimFragmentStyleAdapter buildAdapter(Stylu stylu) {
                return new VerifyCodeSimFragmentStyleAdapter(stylu);
            }
        };

    public VerifyCodeSimFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    @NonNull
    public VerifyCodeSimFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // Ownership of the returned TypedArray passes to fromTypedArray, which recycles it, so it
        // must not be touched here after the call.
        final TypedArray typedArray = stylu.getTypedArray(attrs, styleable.VerifyCodeFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    @NonNull
    public VerifyCodeSimFragmentStyle fromStyle(final @StyleRes int styleRes) {
        // Same path as fromAttributeSet, except the attribute values come from the given style
        // resource; both entry points share one conversion.
        final TypedArray typedArray = stylu.getTypedArray(styleRes, styleable.VerifyCodeFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Nullable
    @Override
    public Typeface getTypeface(final int resId) {
        // Loads a font resource through the application context; ResourcesCompat throws
        // Resources.NotFoundException when the id names no resource.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    @NonNull
    private VerifyCodeSimFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // getResourceId falls back to -1 when the attribute is absent, and the > -1 test then
        // leaves the base style null instead of resolving it; every nested style below follows
        // this pattern.
        final int baseFragmentStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodeBaseFragmentStyle, -1);
        // A set id is resolved by calling fromStyle on the adapter that stylu returns for
        // PlatformBaseFragmentStyle, so nesting is handled by that class's own adapter.
        final PlatformBaseFragmentStyle baseFragmentStyleResId = baseFragmentStyleId > -1 ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId) : null;

        // The title, description, wireless and resend entries all go through the TextViewStyle
        // adapter, each from its own style id, so leaving out one affects only that field.
        final int titleTextStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodeTitleTextStyle, -1);
        final TextViewStyle titleTextStyleResId = titleTextStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(titleTextStyleId) : null;

        final int descriptionTextStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodeDescriptionTextStyle, -1);
        final TextViewStyle descriptionTextStyleResId = descriptionTextStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(descriptionTextStyleId) : null;

        final int wirelessTextStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodeWirelessTextStyle, -1);
        final TextViewStyle wirelessTextStyleResId = wirelessTextStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(wirelessTextStyleId) : null;

        final int resendTextStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodeResendTextStyle, -1);
        final TextViewStyle resendTextStyleResId = resendTextStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(resendTextStyleId) : null;

        // This entry is resolved with the PageActionViewStyle adapter, not the TextViewStyle
        // adapter its attribute name might suggest.
        final int inlineErrorTextStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyInlineErrorTextStyle, -1);
        final PageActionViewStyle inlineErrorTextStyleResId = inlineErrorTextStyleId > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(inlineErrorTextStyleId) : null;

        final int confirmButtonStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodeConfirmButtonStyle, -1);
        final ButtonViewStyle confirmButtonStyleResId = confirmButtonStyleId > -1 ? stylu.adapter(ButtonViewStyle.class).fromStyle(confirmButtonStyleId) : null;

        // The normal, error and max-attempt pin input styles are three independent references; any
        // of them can be null while the others are set.
        final int pinInputViewStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodePinInputViewStyle, -1);
        final PinInputViewStyle pinInputViewStyle = pinInputViewStyleId > -1 ? stylu.adapter(PinInputViewStyle.class).fromStyle(pinInputViewStyleId) : null;

        final int errorCodePinInputViewStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_errorVerifyCodePinInputViewStyle, -1);
        final PinInputViewStyle errorCodePinInputViewStyle = errorCodePinInputViewStyleId > -1 ? stylu.adapter(PinInputViewStyle.class).fromStyle(errorCodePinInputViewStyleId) : null;

        final int maxAttemptPinInputViewStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_maxAttemptPinInputViewStyle, -1);
        final PinInputViewStyle maxAttemptCodePinInputViewStyle = maxAttemptPinInputViewStyleId > -1 ? stylu.adapter(PinInputViewStyle.class).fromStyle(maxAttemptPinInputViewStyleId) : null;

        final int pinInputTitleTextStyleId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_verifyCodePinInputTitleTextStyle, -1);
        final TextViewStyle pinInputTitleTextStyle = pinInputTitleTextStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(pinInputTitleTextStyleId) : null;
        // Kept as a raw resource id rather than a resolved style; when unset, the value -1 is
        // passed on to the style object unchanged.
        final int inlineErrorIconResId = typedArray.getResourceId(styleable.VerifyCodeFragmentStyle_inlineErrorIcon, -1);



        // Every read has to finish before recycle, because a recycled TypedArray must not be read
        // again; the values passed on below are already extracted.
        typedArray.recycle();
        // The arguments must follow the constructor's parameter order. Five are TextViewStyle and
        // three are PinInputViewStyle, so swapping two of the same type would still compile but
        // would style the wrong views.
        return new VerifyCodeSimFragmentStyle(
            baseFragmentStyleResId,
            titleTextStyleResId,
            descriptionTextStyleResId,
            wirelessTextStyleResId,
            resendTextStyleResId,
            inlineErrorTextStyleResId,
            confirmButtonStyleResId,
            pinInputViewStyle
            , errorCodePinInputViewStyle,
            maxAttemptCodePinInputViewStyle,
            pinInputTitleTextStyle,
            inlineErrorIconResId);
    }
}
