/*
 * Turns the TransactionResultFragmentStyle attributes of an attribute set or a style resource into
 * a ViewDetailsTransactionResultFragmentStyle. Each entry point gets a TypedArray from stylu for
 * the attribute array defined in the R class imported from the view package, then calls one
 * private builder. That builder resolves ten nested styles, each through the adapter stylu returns
 * for its class, and keeps the clickable span color as a raw resource id. It then recycles the
 * array and passes the eleven values to the style constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class ViewDetailsTransactionResultFragmentStyleAdapter extends StyleAdapter {

    /**
     * Builds a fresh adapter bound to the given Stylu each time buildAdapter is called.
     */
    static final Factory<ViewDetailsTransactionResultFragmentStyleAdapter> FACTORY =
        new Factory<ViewDetailsTransactionResultFragmentStyleAdapter>() {
            @Override
            public ViewDetailsTransactionResultFragmentStyleAdapter buildAdapter(Stylu stylu) {
                return new ViewDetailsTransactionResultFragmentStyleAdapter(stylu);
            }
        };

    public ViewDetailsTransactionResultFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    @NonNull
    public ViewDetailsTransactionResultFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // The styleable comes from the imported view R class rather than a billing one;
        // fromTypedArray recycles the returned array.
        final TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.TransactionResultFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    @NonNull
    public ViewDetailsTransactionResultFragmentStyle fromStyle(final @StyleRes int styleRes) {
        // Same conversion as fromAttributeSet, fed from a style resource instead of XML
        // attributes.
        final TypedArray typedArray = stylu.getTypedArray(styleRes, R.styleable.TransactionResultFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Nullable
    @Override
    public Typeface getTypeface(final int resId) {
        // Loads a font resource via the application context; ResourcesCompat throws
        // Resources.NotFoundException for an unknown id.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    @NonNull
    private ViewDetailsTransactionResultFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // getResourceId returns the -1 fallback when the attribute is not set, and the > -1 check
        // then yields null; every nested style below uses this rule.
        final int baseFragmentStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultBaseFragmentStyle, -1);
        final PlatformBaseFragmentStyle baseFragmentStyle =
            baseFragmentStyleId > -1 ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(
                baseFragmentStyleId) : null;

        // The success and error images are separate ImageViewStyle references, so one can be set
        // while the other is null.
        final int successImageViewStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultSuccessImageViewStyle, -1);
        final ImageViewStyle successImageViewStyle =
            successImageViewStyleId > -1 ? stylu.adapter(ImageViewStyle.class).fromStyle(
                successImageViewStyleId) : null;

        final int errorImageViewStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultErrorImageViewStyle, -1);
        final ImageViewStyle errorImageViewStyle =
            errorImageViewStyleId > -1 ? stylu.adapter(ImageViewStyle.class).fromStyle(
                errorImageViewStyleId) : null;

        // The title, message and error message entries each resolve their own TextViewStyle; the
        // error message style does not fall back to the message style when unset.
        final int titleTextViewStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultTitleTextViewStyle, -1);
        final TextViewStyle titleTextViewStyle =
            titleTextViewStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(
                titleTextViewStyleId) : null;

        final int messageTextViewStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultMessageTextViewStyle, -1);
        final TextViewStyle messageTextViewStyle =
            messageTextViewStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(
                messageTextViewStyleId) : null;

        final int errorMessageTextViewStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultErrorMessageTextViewStyle, -1);
        final TextViewStyle errorMessageTextViewStyle =
            errorMessageTextViewStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(
                errorMessageTextViewStyleId) : null;
        // Read with getResourceId, so this holds a color resource id or -1, not a resolved color
        // value; despite the int type, it must not be used directly as an ARGB color.
        final int clickableSpanTextColor =
                typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultClickableSpanTextColor, -1);


        // The check box and divider styles go through their own adapters, using the same -1 / null
        // rule.
        final int checkBoxViewStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultCheckBoxViewStyle, -1);
        final CheckBoxViewStyle checkBoxViewStyle =
            checkBoxViewStyleId > -1 ? stylu.adapter(CheckBoxViewStyle.class).fromStyle(
                checkBoxViewStyleId) : null;

        final int dividerViewStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultDividerViewStyle, -1);
        final DividerViewStyle dividerViewStyle =
            dividerViewStyleId > -1 ? stylu.adapter(DividerViewStyle.class).fromStyle(
                dividerViewStyleId) : null;

        // The action and close buttons both use the ButtonViewStyle adapter, each with its own
        // style id.
        final int actionButtonStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultActionButtonStyle, -1);
        final ButtonViewStyle actionButtonStyle =
            actionButtonStyleId > -1 ? stylu.adapter(ButtonViewStyle.class).fromStyle(
                actionButtonStyleId) : null;

        final int closeButtonStyleId =
            typedArray.getResourceId(R.styleable.TransactionResultFragmentStyle_transactionResultCloseButtonStyle, -1);
        final ButtonViewStyle closeButtonStyle =
            closeButtonStyleId > -1 ? stylu.adapter(ButtonViewStyle.class).fromStyle(
                closeButtonStyleId) : null;

        // Recycling comes after the last read, because a recycled TypedArray must not be accessed
        // again.
        typedArray.recycle();
        // The arguments must match the constructor order exactly. Pairs of the same type, such as
        // the two ImageViewStyle, three TextViewStyle and two ButtonViewStyle values, would
        // compile even if swapped.
        return new ViewDetailsTransactionResultFragmentStyle(
            baseFragmentStyle,
            successImageViewStyle,
            errorImageViewStyle,
            titleTextViewStyle,
            messageTextViewStyle,
            errorMessageTextViewStyle,
            clickableSpanTextColor,
            checkBoxViewStyle,
            dividerViewStyle,
            actionButtonStyle,
            closeButtonStyle
        );
    }
}
