/*
 * Builds a whole AlertDialogStyle by combining one background, a button orientation and up to five
 * nested sub-styles. Each nested style is named by a reference attribute in PlatformAlertDialog;
 * when present, the matching adapter is fetched from the shared Stylu and asked to build that
 * style from the referenced resource, so this adapter sits above the title, message, item, switch
 * and button container adapters. Absent references become null sub-styles. getTypeface and FACTORY
 * follow the same pattern as the other adapters.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SwitchViewStyle;
import rogers.platform.view.dialog.AlertDialogButtonContainerStyle;
import rogers.platform.view.dialog.AlertDialogItemStyle;
import rogers.platform.view.dialog.AlertDialogMessageStyle;
import rogers.platform.view.dialog.AlertDialogStyle;
import rogers.platform.view.dialog.AlertDialogTitleStyle;

public final class AlertDialogStyleAdapter extends StyleAdapter<AlertDialogStyle> {
    public AlertDialogStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public AlertDialogStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PlatformAlertDialog));
    }

    @Override
    public AlertDialogStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PlatformAlertDialog));
    }

    /**
     * This adapter's TypedArray stays open while each nested fromStyle call obtains and recycles
     * its own array, so the nested builds happen before the recycle below.
     */
    private AlertDialogStyle fromTypedArray(TypedArray typedArray) {
        // -1 is the sentinel for an unset reference; with the > -1 check, for example, a missing
        // title appearance yields a null title style and no adapter lookup at all.
        final int dialogTitleStyleResId = typedArray.getResourceId(R.styleable.PlatformAlertDialog_dialogTitleAppearance, -1);
        final AlertDialogTitleStyle dialogTitleStyle = dialogTitleStyleResId > -1
                ? stylu.adapter(AlertDialogTitleStyle.class).fromStyle(dialogTitleStyleResId)
                : null;
        final int dialogMessageStyleResId = typedArray.getResourceId(R.styleable.PlatformAlertDialog_dialogMessageAppearance, -1);
        final AlertDialogMessageStyle dialogMessageStyle = dialogMessageStyleResId > -1
                ? stylu.adapter(AlertDialogMessageStyle.class).fromStyle(dialogMessageStyleResId)
                : null;
        // The switch style comes from the adapter registered for SwitchViewStyle, a type outside
        // the dialog package, through the same stylu.adapter lookup.
        final int dialogSwitchStyleResId = typedArray.getResourceId(R.styleable.PlatformAlertDialog_dialogSwitchAppearance, -1);
        final SwitchViewStyle dialogSwitchStyle = dialogSwitchStyleResId > -1
                ? stylu.adapter(SwitchViewStyle.class).fromStyle(dialogSwitchStyleResId)
                : null;
        // This id is read from the item appearance attribute and feeds the item style, despite the
        // button in its local name.
        final int dialogButtonItemStyleResId = typedArray.getResourceId(R.styleable.PlatformAlertDialog_dialogItemAppearance, -1);
        final AlertDialogItemStyle dialogItemStyle = dialogButtonItemStyleResId > -1
                ? stylu.adapter(AlertDialogItemStyle.class).fromStyle(dialogButtonItemStyleResId)
                : null;
        final int dialogButtonContainerStyleResId = typedArray.getResourceId(R.styleable.PlatformAlertDialog_dialogButtonContainerAppearance, -1);
        final AlertDialogButtonContainerStyle dialogButtonContainerStyle = dialogButtonContainerStyleResId > -1
                ? stylu.adapter(AlertDialogButtonContainerStyle.class).fromStyle(dialogButtonContainerStyleResId)
                : null;
        // Button orientation is a plain int that defaults to 0 when unset; no mapping to layout
        // constants happens here.
        final int buttonOrientation = typedArray.getInt(R.styleable.PlatformAlertDialog_buttonOrientation, 0);
        final int background = typedArray.getResourceId(R.styleable.PlatformAlertDialog_android_background, -1);
        // Recycled only after every nested style has been built and every attribute read.
        typedArray.recycle();
        // Any of the five sub-style arguments may be null, so AlertDialogStyle and its users have
        // to handle a missing title, message, switch, item or button container style.
        return new AlertDialogStyle(
                background,
                dialogTitleStyle,
                dialogMessageStyle,
                dialogSwitchStyle,
                dialogItemStyle,
                dialogButtonContainerStyle,
                buttonOrientation
        );
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Resolves the font with the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException if the id is not a font.
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId
        );
    }

    /**
     * Creates a new AlertDialogStyleAdapter for the given Stylu on each call.
     */
    static final Factory<AlertDialogStyleAdapter> FACTORY = new Factory<AlertDialogStyleAdapter>() {
        @Override
        public AlertDialogStyleAdapter buildAdapter(Stylu stylu) {
            return new AlertDialogStyleAdapter(
                    stylu
            );
        }
    };
}
