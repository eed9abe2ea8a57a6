/*
 * Assembles a CancelConfirmationFragmentStyle from six nested styles: a base fragment style,
 * success and error images, title and message text, and a confirmation button. Each one is named
 * by a style reference in the CancelConfirmationFragmentStyle styleable. Each reference is turned
 * into an object by the adapter Stylu returns for that style's class. No plain values are read, so
 * the result only groups nested styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class CancelConfirmationFragmentStyleAdapter extends StyleAdapter {
    /**
     * Static factory; buildAdapter returns a fresh adapter tied to whichever Stylu is passed in.
     */
    static final Factory<CancelConfirmationFragmentStyleAdapter> FACTORY = new Factory<CancelConfirmationFragmentStyleAdapter>() {
        @Override
        public CancelConfirmationFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new CancelConfirmationFragmentStyleAdapter(stylu);
        }
    };

    public CancelConfirmationFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * All six lookups follow one rule: read the reference with -1 as the unset default, and
     * resolve it through the nested adapter only when it is above -1. Otherwise the slot becomes
     * null. A nested adapter opens and recycles its own TypedArray, so this array stays readable
     * between lookups.
     */
    private CancelConfirmationFragmentStyle fromTypedArray(TypedArray typedArray) {
        int baseFragmentStyleId = typedArray.getResourceId(R.styleable.CancelConfirmationFragmentStyle_cancelConfirmationBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId) : null;

        int successImageViewStyleId = typedArray.getResourceId(R.styleable.CancelConfirmationFragmentStyle_cancelConfirmationSuccessImageViewStyle, -1);
        // The success and error images share the ImageViewStyle adapter, as the title and message
        // share the TextViewStyle adapter. Each pair differs only by the style resource its
        // attribute names.
        ImageViewStyle successImageViewStyle = successImageViewStyleId > -1 ? (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(successImageViewStyleId) : null;

        int errorImageViewStyleId = typedArray.getResourceId(R.styleable.CancelConfirmationFragmentStyle_cancelConfirmationErrorImageViewStyle, -1);
        ImageViewStyle errorImageViewStyle = errorImageViewStyleId > -1 ? (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(errorImageViewStyleId) : null;

        int titleTextViewStyleId = typedArray.getResourceId(R.styleable.CancelConfirmationFragmentStyle_cancelConfirmationTitleTextViewStyle, -1);
        TextViewStyle titleTextViewStyle = titleTextViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId) : null;

        int messageTextViewStyleId = typedArray.getResourceId(R.styleable.CancelConfirmationFragmentStyle_cancelConfirmationMessageTextViewStyle, -1);
        TextViewStyle messageTextViewStyle = messageTextViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(messageTextViewStyleId)  : null;

        int confirmationButtonStyleId = typedArray.getResourceId(R.styleable.CancelConfirmationFragmentStyle_cancelConfirmationButtonStyle, -1);
        ButtonViewStyle confirmationButtonStyle = confirmationButtonStyleId > -1 ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(confirmationButtonStyleId) : null;


        // Recycled only after all six lookups have run, since each of them reads its reference
        // from this array.
        typedArray.recycle();
        // Constructor order matches the read order. Because the two image styles and the two text
        // styles share types, swapping either pair would compile and apply the wrong style without
        // any error.
        return new CancelConfirmationFragmentStyle(baseFragmentStyle,successImageViewStyle, errorImageViewStyle, titleTextViewStyle, messageTextViewStyle, confirmationButtonStyle);
    }

    @Override
    public CancelConfirmationFragmentStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.CancelConfirmationFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    public CancelConfirmationFragmentStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.CancelConfirmationFragmentStyle);
        return fromTypedArray(typedArray);
    }
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
