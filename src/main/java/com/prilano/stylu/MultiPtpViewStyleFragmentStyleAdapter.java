/*
 * Builds a MultiPtpViewStyleFragmentStyle for a payment details screen, from XML attributes or
 * from a style resource, through one shared parser. The result is made only of nested styles: nine
 * attributes each name a style resource, and each one that is set is parsed by the Stylu adapter
 * for its class. Those classes are three TextViewStyle, three BoxViewStyle, and one each of
 * PlatformBaseFragmentStyle, DividerViewStyle and ButtonViewStyle. No plain values are read, so
 * the TypedArray is recycled as soon as the last style id has been used.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewStyleFragmentStyle;
import rogers.platform.view.adapter.common.BoxViewStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class MultiPtpViewStyleFragmentStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<MultiPtpViewStyleFragmentStyleAdapter> FACTORY = new StyleAdapter.Factory<MultiPtpViewStyleFragmentStyleAdapter>() {
        @Override
        public MultiPtpViewStyleFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new MultiPtpViewStyleFragmentStyleAdapter(stylu);
        }
    };

    public MultiPtpViewStyleFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public MultiPtpViewStyleFragmentStyle fromAttributeSet(AttributeSet set) {
        return this.fromTypedArray(this.stylu.getTypedArray(set, R.styleable.MultiPtpViewStyleFragmentStyle));
    }

    @Override
    public MultiPtpViewStyleFragmentStyle fromStyle(int style) {
        return this.fromTypedArray(this.stylu.getTypedArray(style, R.styleable.MultiPtpViewStyleFragmentStyle));
    }

    private MultiPtpViewStyleFragmentStyle fromTypedArray(TypedArray typedArray) {
        // buttonViewStyle is declared first but filled last and passed as the last constructor
        // argument. Every local stays null unless its attribute is set.
        ButtonViewStyle buttonViewStyle = null;
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        TextViewStyle setupDetailsTitleStyle = null;
        TextViewStyle paymentMethodStyle = null;
        TextViewStyle paymentMethodDescStyle = null;
        BoxViewStyle viewDetailsTitleStyle = null;
        BoxViewStyle paymentDateStyle = null;
        BoxViewStyle statusStyle = null;
        DividerViewStyle dividerViewStyle = null;
        int baseFragmentResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsFragmentStyle, -1);
        // If multiPtpViewDetailsFragmentStyle is missing, getResourceId gives -1, the test -1 > -1
        // fails, and baseFragmentStyle stays null. Otherwise the PlatformBaseFragmentStyle adapter
        // parses the named style.
        baseFragmentStyle = baseFragmentResId > -1 ? (PlatformBaseFragmentStyle)stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentResId) : baseFragmentStyle;
        int setupDetailsTitleResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpSetupDetailsTitleTextViewStyle, -1);
        // The setup title, payment method and method description attributes are all parsed by the
        // TextViewStyle adapter.
        setupDetailsTitleStyle = setupDetailsTitleResId > -1 ? (TextViewStyle)stylu.adapter(TextViewStyle.class).fromStyle(setupDetailsTitleResId) : setupDetailsTitleStyle;
        int paymentMethodResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpPaymentMethodTextViewStyle, -1);
        paymentMethodStyle = paymentMethodResId > -1 ? (TextViewStyle)stylu.adapter(TextViewStyle.class).fromStyle(paymentMethodResId) : paymentMethodStyle;
        int paymentMethodDescResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpPaymentMethodDescTextViewStyle, -1);
        paymentMethodDescStyle = paymentMethodDescResId > -1 ? (TextViewStyle)stylu.adapter(TextViewStyle.class).fromStyle(paymentMethodDescResId) : paymentMethodDescStyle;
        int viewDetailsTitleResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsTitleTextViewStyle, -1);
        // These three attributes have TextViewStyle in their names but are parsed by the
        // BoxViewStyle adapter. The style each one names must suit that adapter, and its result is
        // cast to BoxViewStyle.
        viewDetailsTitleStyle = viewDetailsTitleResId > -1 ? (BoxViewStyle)stylu.adapter(BoxViewStyle.class).fromStyle(viewDetailsTitleResId) : viewDetailsTitleStyle;
        int paymentDateResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsPaymentDateTextViewStyle, -1);
        paymentDateStyle = paymentDateResId > -1 ? (BoxViewStyle)stylu.adapter(BoxViewStyle.class).fromStyle(paymentDateResId) : paymentDateStyle;
        int statusResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsStatusTextViewStyle, -1);
        statusStyle = statusResId > -1 ? (BoxViewStyle)stylu.adapter(BoxViewStyle.class).fromStyle(statusResId) : statusStyle;
        int dividerResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsDividerViewStyle, -1);
        dividerViewStyle = dividerResId > -1 ? (DividerViewStyle)stylu.adapter(DividerViewStyle.class).fromStyle(dividerResId) : dividerViewStyle;
        int primaryButtonResId = typedArray.getResourceId(R.styleable.MultiPtpViewStyleFragmentStyle_multiPtpViewDetailsPrimaryButtonStyle, -1);
        // The primary button style goes through the ButtonViewStyle adapter and becomes
        // buttonViewStyle.
        buttonViewStyle = primaryButtonResId > -1 ? (ButtonViewStyle)stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonResId) : buttonViewStyle;
        // Every attribute has been read before this point; the array must not be used after
        // recycle.
        typedArray.recycle();
        // The order here fixes which style goes to which part of the screen. The three
        // TextViewStyle arguments share a type, as do the three BoxViewStyle ones, so swapping two
        // of the same type still compiles.
        return new MultiPtpViewStyleFragmentStyle(baseFragmentStyle, setupDetailsTitleStyle, paymentMethodStyle, paymentMethodDescStyle, viewDetailsTitleStyle, paymentDateStyle, statusStyle, dividerViewStyle, buttonViewStyle);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // The font resource is resolved through the application context from Stylu.
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, resId);
    }
}
