/*
 * Produces a FindAccountNumberFragmentStyle from a style resource id or an AttributeSet through
 * the FindAccountNumberFragmentStyle styleable. Both entry points delegate to fromTypedArray. It
 * reads seven style references (base fragment, three text styles, a divider and two image views)
 * and turns each into its style object through the adapter Stylu returns for that class. Then it
 * recycles the array and builds the result. Unset references become null fields, and nothing else
 * is read from the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.recovery.R;
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberFragmentStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class FindAccountNumberFragmentStyleAdapter extends StyleAdapter {

    /**
     * Registers how Stylu builds this adapter. Each call wraps the given Stylu in a new instance.
     */
    static final Factory<FindAccountNumberFragmentStyleAdapter> FACTORY = new Factory<FindAccountNumberFragmentStyleAdapter>() {
        @NonNull
        @Override
        public FindAccountNumberFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new FindAccountNumberFragmentStyleAdapter(stylu);
        }
    };

    public FindAccountNumberFragmentStyleAdapter(@NonNull Stylu delegate) {
        super(delegate);
    }

    /**
     * Resolves the attributes from a style resource. fromAttributeSet below does the same from
     * XML, and both end in fromTypedArray.
     */
    @NonNull
    @Override
    public FindAccountNumberFragmentStyle fromStyle(@StyleRes int id) {
        return fromTypedArray(stylu.getTypedArray(id, R.styleable.FindAccountNumberFragmentStyle));
    }

    @NonNull
    @Override
    public FindAccountNumberFragmentStyle fromAttributeSet(@Nullable AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.FindAccountNumberFragmentStyle));
    }

    @NonNull
    private FindAccountNumberFragmentStyle fromTypedArray(@NonNull TypedArray array) {
        // With findAccountNumberBaseFragmentStyle unset, getResourceId gives -1, which fails > -1
        // and leaves baseFragment null. A set id goes to the PlatformBaseFragmentStyle adapter,
        // and the cast throws ClassCastException if that adapter returns another type.
        int baseFragmentId = array.getResourceId(R.styleable.FindAccountNumberFragmentStyle_findAccountNumberBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragment = baseFragmentId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentId) : null;

        // Title, subtitle and message are three independent attributes parsed by the same
        // TextViewStyle adapter. Each can be null on its own.
        int titleTextViewStyleId = array.getResourceId(R.styleable.FindAccountNumberFragmentStyle_findAccountNumberTitleTextViewStyle, -1);
        TextViewStyle titleTextViewStyle = titleTextViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId) : null;

        int subTitleTextViewStyleId = array.getResourceId(R.styleable.FindAccountNumberFragmentStyle_findAccountNumberSubTitleTextViewStyle, -1);
        TextViewStyle subTitleTextViewStyle = subTitleTextViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(subTitleTextViewStyleId) : null;

        int messageTextViewStyleId = array.getResourceId(R.styleable.FindAccountNumberFragmentStyle_findAccountNumberMessageTextViewStyle, -1);
        TextViewStyle messageTextViewStyle = messageTextViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(messageTextViewStyleId) : null;

        // Uses DividerViewStyle, not the custom divider type used elsewhere, so the attribute must
        // point at a style that adapter can parse.
        int dividerViewStyleId = array.getResourceId(R.styleable.FindAccountNumberFragmentStyle_findAccountNumberDividerViewStyle, -1);
        DividerViewStyle dividerViewStyle = dividerViewStyleId > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId) : null;

        // The bill and agreement images each resolve through the ImageViewStyle adapter with their
        // own ids.
        int billImageViewStyleId = array.getResourceId(R.styleable.FindAccountNumberFragmentStyle_findAccountNumberBillImageViewStyle, -1);
        ImageViewStyle billImageViewStyle = billImageViewStyleId > -1 ? (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(billImageViewStyleId) : null;

        int agreementImageViewStyleId = array.getResourceId(R.styleable.FindAccountNumberFragmentStyle_findAccountNumberAgreementImageViewStyle, -1);
        ImageViewStyle agreementImageViewStyle = agreementImageViewStyleId > -1 ? (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(agreementImageViewStyleId) : null;

        // All reads are done by now. Touching the array after recycle is not allowed.
        array.recycle();
        // The order matches the reads above. The three TextViewStyle arguments and the two
        // ImageViewStyle arguments can be swapped without a compile error.
        return new FindAccountNumberFragmentStyle(
                baseFragment,
                titleTextViewStyle,
                subTitleTextViewStyle,
                messageTextViewStyle,
                dividerViewStyle,
                billImageViewStyle,
                agreementImageViewStyle);
    }

    /**
     * Resolves a font resource via the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException if the id does not exist.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
