/*
 * Builds a TransferInstallSimFragmentStyle from the TransferInstallSimFragmentStyle styleable,
 * taking the attributes from a layout or from a style resource. fromAttributeSet and fromStyle
 * differ only in how stylu builds the TypedArray. Both hand the array to fromTypedArray. That
 * method resolves nine nested styles through the adapters stylu provides and reads three raw
 * drawable ids. It then recycles the array and passes everything to the constructor. Unset style
 * attributes become null and unset icon ids become -1.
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
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.TransferInstallSimFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SwitchViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class TransferInstallSimFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory. Every buildAdapter call creates a fresh adapter tied to the Stylu
     * passed in.
     */
    static final Factory<TransferInstallSimFragmentStyleAdapter> FACTORY = new Factory<TransferInstallSimFragmentStyleAdapter>() {
        @Override
        public TransferInstallSimFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new TransferInstallSimFragmentStyleAdapter(stylu);
        }
    };

    public TransferInstallSimFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads the styleable against attributes applied in a layout. Recycling happens later, in
     * fromTypedArray.
     */
    @Override public TransferInstallSimFragmentStyle fromAttributeSet(@NonNull final AttributeSet attributeSet) {
        final TypedArray arr = stylu.getTypedArray(attributeSet,
                R.styleable.TransferInstallSimFragmentStyle);
        return fromTypedArray(arr);
    }

    /**
     * Reads the same styleable from a style resource id. The result is built exactly as for layout
     * attributes.
     */
    @Override public TransferInstallSimFragmentStyle fromStyle(@StyleRes final int style) {
        final TypedArray arr = stylu.getTypedArray(style,
                R.styleable.TransferInstallSimFragmentStyle);
        return fromTypedArray(arr);
    }

    private TransferInstallSimFragmentStyle fromTypedArray(final TypedArray arr) {
        // Nested styles default to null so that an attribute absent from the style is passed to
        // the constructor as null. The three int ids are assigned from getResourceId further down
        // and default to -1 there.
        PlatformBaseFragmentStyle fragmentStyle = null;
        ButtonViewStyle buttonViewStyle = null;
        PageActionViewStyle wifiViewStyle = null;
        TextViewStyle titleTextViewStyle = null;
        TextViewStyle wirelessDescriptionTextViewStyle = null;
        PageActionViewStyle reviewSimOptionViewStyle = null;
        int iconResourceId;
        SwitchViewStyle esimTransferSwitchViewStyle = null;
        ButtonViewStyle continueSimButtonStyle = null;
        int warningIconSrcId;
        PageActionViewStyle warningViewStyle = null;
        int infoIconResourceId;

        // Each reference attribute is read with -1 as the default. Only a value above -1 is handed
        // to the adapter for that class. For example, an unset transferSimWifiViewStyle leaves
        // wifiViewStyle null and never calls the PageActionViewStyle adapter.
        int fragmentStyleIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferInstallSimBaseFragmentStyle, -1);
        if (fragmentStyleIdResourceId > -1) {
            fragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(fragmentStyleIdResourceId);
        }
        int buttonIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimButtonStyle, -1);
        if (buttonIdResourceId > -1) {
            buttonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(buttonIdResourceId);
        }
        int wifiIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimWifiViewStyle, -1);
        if (wifiIdResourceId > -1) {
            wifiViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(wifiIdResourceId);
        }
        int titleTextIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimTitleTextStyle, -1);
        if (titleTextIdResourceId > -1) {
            titleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextIdResourceId);
        }
        int wirelessDescTextIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimWirelessTextStyle, -1);
        if (wirelessDescTextIdResourceId > -1) {
            wirelessDescriptionTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(wirelessDescTextIdResourceId);
        }
        // The wifi, review and warning views all use the PageActionViewStyle adapter. Their
        // attributes are separate, so each can point at a different style.
        int reviewSimOptionViewIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferReviewSimViewStyle, -1);
        if (reviewSimOptionViewIdResourceId > -1) {
            reviewSimOptionViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(reviewSimOptionViewIdResourceId);
        }
        // Icon ids are read in between the style lookups and stored without being resolved. An
        // unset icon stays -1.
        iconResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimIconSrc, -1);
        int transferSwitchIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_esimTransferSwitchStyle, -1);
        if (transferSwitchIdResourceId > -1) {
            esimTransferSwitchViewStyle = (SwitchViewStyle) stylu.adapter(SwitchViewStyle.class).fromStyle(transferSwitchIdResourceId);
        }
        // Has its own attribute, separate from transferSimButtonStyle. Both are built by the
        // ButtonViewStyle adapter, so each button can be styled independently.
        int transferSimButtonIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferContinueSimButtonStyle, -1);
        if (transferSimButtonIdResourceId > -1) {
            continueSimButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(transferSimButtonIdResourceId);
        }
        // Same -1 default as the other icons. A consumer sees -1 instead of a drawable id when the
        // attribute is missing.
        warningIconSrcId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimWarningIconSrc, -1);
        int warningViewIdResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimWarningViewStyle, -1);
        if(warningViewIdResourceId > -1) {
            warningViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(warningViewIdResourceId);
        }
        infoIconResourceId = arr.getResourceId(R.styleable.TransferInstallSimFragmentStyle_transferSimInfoIcon, -1);
        // Recycling has to follow the last attribute read, because the array cannot be read once
        // it is recycled. Any new attribute belongs above this line.
        arr.recycle();

        // The argument order follows the constructor's parameters, not the order of the reads.
        // infoIconResourceId is read last but passed fourth. Same-typed values, such as the two
        // ButtonViewStyles or the three PageActionViewStyles, would compile even if misplaced.
        return new TransferInstallSimFragmentStyle(fragmentStyle, buttonViewStyle, wifiViewStyle
                , infoIconResourceId, titleTextViewStyle, wirelessDescriptionTextViewStyle
                , reviewSimOptionViewStyle, iconResourceId, esimTransferSwitchViewStyle
                , continueSimButtonStyle, warningIconSrcId, warningViewStyle);
    }

    /**
     * Resolves a font resource through ResourcesCompat with the application context from stylu.
     */
    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
