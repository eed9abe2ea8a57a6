/*
 * Builds a TransferEsimConfirmationFragmentStyle from the TransferEsimConfirmationFragmentStyle
 * styleable. The attributes can come from a layout or from a style resource id. Both entry points
 * get a TypedArray from stylu and pass it to fromTypedArray. That method resolves each nested
 * style reference with the adapter stylu returns for the style's class, reads the icon id,
 * recycles the array and calls the constructor. Attributes that are not set produce null nested
 * styles and a -1 icon id.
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
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.TransferEsimConfirmationFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class TransferEsimConfirmationFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory. Each buildAdapter call returns a new adapter bound to the given
     * Stylu, and the adapter later reads through the inherited stylu member.
     */
    static final Factory<TransferEsimConfirmationFragmentStyleAdapter> FACTORY =
            new Factory<TransferEsimConfirmationFragmentStyleAdapter>() {
                @Override
                public TransferEsimConfirmationFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TransferEsimConfirmationFragmentStyleAdapter(stylu);
                }
            };

    public TransferEsimConfirmationFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads the attributes as they were applied in a layout. The TypedArray is recycled inside
     * fromTypedArray, so the caller only receives the finished style.
     */
    @Override public TransferEsimConfirmationFragmentStyle fromAttributeSet(@NonNull final AttributeSet attributeSet) {
        TypedArray attribute = stylu.getTypedArray(attributeSet,
                R.styleable.TransferEsimConfirmationFragmentStyle);
        return fromTypedArray(attribute);
    }

    /**
     * Same path as fromAttributeSet, but the attribute values come from a style resource id
     * instead of a layout.
     */
    @Override public TransferEsimConfirmationFragmentStyle fromStyle(@StyleRes final int styleId) {
        TypedArray attribute = stylu.getTypedArray(styleId,
                R.styleable.TransferEsimConfirmationFragmentStyle);
        return fromTypedArray(attribute);
    }

    private TransferEsimConfirmationFragmentStyle fromTypedArray(final TypedArray attribute) {
        // Every nested style starts as null, so any attribute missing from the style reaches the
        // constructor as null.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        SpaceViewStyle spaceViewStyle = null;
        ButtonViewStyle buttonViewStyleOne = null;
        ButtonViewStyle buttonViewStyleTwo = null;
        TextViewStyle headerTextViewStyle = null;
        PageActionViewStyle profilePageActionViewStyle = null;
        int iconResourceId;
        TextViewStyle selectedErrorTitleTextViewStyle = null;
        // Reference attributes are read with -1 as the default. A missing attribute fails the > -1
        // test and is never passed to another adapter. A set attribute is built by the matching
        // adapter's fromStyle and cast to the type requested, so that adapter has to return that
        // type.
        int baseFragmentStyleResourceId = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferSimBaseFragmentStyle, -1);
        if (baseFragmentStyleResourceId > -1) {
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResourceId);
        }
        int spaceResourceId = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferSimXXLSpaceViewStyle, -1);
        if (spaceResourceId > -1) {
            spaceViewStyle = (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(spaceResourceId);
        }
        // The two button styles come from two separate attributes but go through the same
        // ButtonViewStyle adapter. Only the attribute read decides which variable is filled.
        int buttonResourceIdOne = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferSimButtonOneStyle, -1);
        if (buttonResourceIdOne > -1) {
            buttonViewStyleOne = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(buttonResourceIdOne);
        }
        int buttonResourceIdTwo = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferSimButtonTwoStyle, -1);
        if (buttonResourceIdTwo > -1) {
            buttonViewStyleTwo = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(buttonResourceIdTwo);
        }
        int headerTextResourceId = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferEsimHeaderTextStyle, -1);
        if (headerTextResourceId > -1) {
            headerTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(headerTextResourceId);
        }
        int profileViewResourceId = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferSimProfileViewStyle, -1);
        if (profileViewResourceId > -1) {
            profilePageActionViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(profileViewResourceId);
        }
        int errorTitleTextViewResourceId = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferSimSelectedErrorTitleTextStyle, -1);
        if (errorTitleTextViewResourceId > -1) {
            selectedErrorTitleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(errorTitleTextViewResourceId);
        }
        // The profile icon is kept as a raw drawable id and is not resolved here. When the
        // attribute is unset, the constructor receives -1 rather than a null.
        iconResourceId = attribute.getResourceId(R.styleable.TransferEsimConfirmationFragmentStyle_transferSimProfileIcon, -1);
        // The array must be recycled only after the last read, because it cannot be read once
        // recycled. Any new attribute has to be read above this line.
        attribute.recycle();

        // Arguments are positional, so their order must match the constructor's parameters. The
        // two ButtonViewStyle values and the two TextViewStyle values share a type, so the
        // compiler would not catch it if either pair were swapped.
        return new TransferEsimConfirmationFragmentStyle(baseFragmentStyle, spaceViewStyle, buttonViewStyleOne, buttonViewStyleTwo,
                headerTextViewStyle, profilePageActionViewStyle, iconResourceId, selectedErrorTitleTextViewStyle);
    }

    /**
     * Loads the font resource through ResourcesCompat, using the application context that stylu
     * supplies.
     */
    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

}
