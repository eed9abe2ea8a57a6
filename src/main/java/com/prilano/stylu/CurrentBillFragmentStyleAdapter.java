/*
 * Builds a CurrentBillFragmentStyle by composing seven nested styles, each of them optional.
 * fromAttributeSet and fromStyle obtain a TypedArray over the CurrentBillFragmentStyle styleable
 * from Stylu. fromTypedArray then looks up a style resource id for each slot, asks stylu.adapter
 * for the adapter keyed by that slot's style class, and parses the id with its fromStyle. The
 * outer array is recycled only after every nested lookup, and the font loader uses the application
 * context that Stylu supplies.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.webview.WebviewViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class CurrentBillFragmentStyleAdapter extends StyleAdapter {
    static final Factory<CurrentBillFragmentStyleAdapter> FACTORY = new Factory<CurrentBillFragmentStyleAdapter>() {
        @Override
        public CurrentBillFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new CurrentBillFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public CurrentBillFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.CurrentBillFragmentStyle));
    }

    @Override
    public CurrentBillFragmentStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.CurrentBillFragmentStyle));
    }

    public CurrentBillFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Each block follows one pattern: read the id with a -1 default, and only when it is above -1
     * delegate to the nested adapter and cast the result; otherwise the slot stays null. For
     * example, if a theme sets only currentBillPrimaryButtonStyle, baseFragmentStyle stays null
     * because its id comes back -1. The primary button id is above -1, so it is parsed into a
     * ButtonViewStyle.
     */
    private CurrentBillFragmentStyle fromTypedArray(TypedArray attrs) {
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        final int CURRENT_BILL_BASE_FRAGMENT_STYLE = R.styleable.CurrentBillFragmentStyle_currentBillBaseFragmentStyle;
        int baseFragmentStyleId = attrs.getResourceId(CURRENT_BILL_BASE_FRAGMENT_STYLE, -1);
        if (baseFragmentStyleId > -1) {
            // The cast relies on the adapter returned for PlatformBaseFragmentStyle.class
            // producing that type. A mismatch fails right here with a ClassCastException.
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }

        ButtonViewStyle primaryButtonStyle = null;
        final int CURRENT_BILL_PRIMARY_BUTTON = R.styleable.CurrentBillFragmentStyle_currentBillPrimaryButtonStyle;
        int primaryButtonStyleId = attrs.getResourceId(CURRENT_BILL_PRIMARY_BUTTON, -1);
        if (primaryButtonStyleId > -1) {
            primaryButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyleId);
        }

        // The secondary button reuses the ButtonViewStyle adapter with a different attribute, so
        // both buttons are parsed by the same code but may point at different styles.
        ButtonViewStyle secondaryButtonStyle = null;
        final int CURRENT_BILL_SECONDARY_BUTTON = R.styleable.CurrentBillFragmentStyle_currentBillSecondaryButtonStyle;
        int secondaryButtonStyleId = attrs.getResourceId(CURRENT_BILL_SECONDARY_BUTTON, -1);
        if (secondaryButtonStyleId > -1) {
            secondaryButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(secondaryButtonStyleId);
        }

        TextViewStyle textViewStyle = null;
        final int CURRENT_BILL_TEXT_VIEW = R.styleable.CurrentBillFragmentStyle_currentBillTextViewStyle;
        int textViewStyleId = attrs.getResourceId(CURRENT_BILL_TEXT_VIEW, -1);
        if (textViewStyleId > -1) {
            textViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(textViewStyleId);
        }

        WebviewViewStyle webViewStyle = null;
        final int CURRENT_BILL_WEB_VIEW = R.styleable.CurrentBillFragmentStyle_currentBillWebViewStyle;
        int webViewStyleId = attrs.getResourceId(CURRENT_BILL_WEB_VIEW, -1);
        if (webViewStyleId > -1) {
            webViewStyle = (WebviewViewStyle) stylu.adapter(WebviewViewStyle.class).fromStyle(webViewStyleId);
        }

        ImageViewStyle imageViewStyle = null;
        final int CURRENT_BILL_IMAGE_VIEW = R.styleable.CurrentBillFragmentStyle_currentBillImageViewStyle;
        int imageViewStyleId = attrs.getResourceId(CURRENT_BILL_IMAGE_VIEW, -1);
        if (imageViewStyleId > -1) {
            imageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(imageViewStyleId);
        }

        // This is a second TextViewStyle slot, read from requestAReviewTextViewStyle and
        // independent of currentBillTextViewStyle, so either one may be null while the other is
        // set.
        TextViewStyle requestAReviewTextViewStyle = null;
        final int BILL_REQUEST_A_REVIEW_TEXT_VIEW = R.styleable.CurrentBillFragmentStyle_requestAReviewTextViewStyle;
        int requestAReviewTextViewStyleId = attrs.getResourceId(BILL_REQUEST_A_REVIEW_TEXT_VIEW, -1);
        if (requestAReviewTextViewStyleId > -1) {
            requestAReviewTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(requestAReviewTextViewStyleId);
        }

        // Recycling comes after all the nested fromStyle calls, which were handed only resource
        // ids and never this array.
        attrs.recycle();
        // Constructor order must match CurrentBillFragmentStyle. Both ButtonViewStyle arguments
        // and both TextViewStyle arguments share a type, so swapping the primary and secondary
        // buttons, or the two text styles, would compile silently.
        return new CurrentBillFragmentStyle(
            baseFragmentStyle,
            primaryButtonStyle,
            secondaryButtonStyle,
            textViewStyle,
            webViewStyle,
            imageViewStyle,
            requestAReviewTextViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontFamily) {
        // Uses the same font lookup as the other adapters, through Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontFamily);
    }
}
