/*
 * Converts an attribute set or a style resource into an AddConfirmationFragmentStyle for a
 * confirmation screen. Both entry points fetch a TypedArray for the fragment's styleable through
 * stylu and delegate to fromTypedArray. That method resolves the title and message references
 * through the TextViewStyle adapter and the button reference through the ButtonViewStyle adapter,
 * then reads a background, recycles the array and builds the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class AddConfirmationFragmentStyleAdapter extends StyleAdapter {
    public AddConfirmationFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<AddConfirmationFragmentStyleAdapter> FACTORY = new Factory<AddConfirmationFragmentStyleAdapter>() {
        @Override
        public AddConfirmationFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new AddConfirmationFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public AddConfirmationFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a =
                stylu.getTypedArray(attrs, R.styleable.AddConfirmationFragmentStyle);
        return fromTypedArray(a);
    }

    @Override
    public AddConfirmationFragmentStyle fromStyle(final int styleRes) {
        final TypedArray a =
                stylu.getTypedArray(styleRes, R.styleable.AddConfirmationFragmentStyle);
        return fromTypedArray(a);
    }

    private AddConfirmationFragmentStyle fromTypedArray(final TypedArray a) {
        final int confirmTitleAppearance = a.getResourceId(R.styleable.AddConfirmationFragmentStyle_confirmTitleStyle, -1);
        // A title style that is not defined gives -1, which fails the > -1 test and leaves the
        // title style null. A defined id is handed to the TextViewStyle adapter's fromStyle.
        final TextViewStyle confirmTitleStyle = confirmTitleAppearance > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(confirmTitleAppearance) : null;

        final int confirmMessageAppearance = a.getResourceId(R.styleable.AddConfirmationFragmentStyle_confirmMessageStyle, -1);
        // The message uses the same TextViewStyle adapter as the title but reads a separate
        // attribute, so the two can be styled independently.
        final TextViewStyle confirmMessageStyle = confirmMessageAppearance > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(confirmMessageAppearance) : null;

        final int confirmButtonAppearance = a.getResourceId(R.styleable.AddConfirmationFragmentStyle_confirmButtonStyle, -1);
        // The button is resolved through the ButtonViewStyle adapter, and it is null when its
        // attribute is not defined.
        final ButtonViewStyle confirmButtonStyle = confirmButtonAppearance > -1 ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(confirmButtonAppearance) : null;

        // The background is read directly as a resource id, and it is -1 when not defined.
        final int background = a.getResourceId(R.styleable.AddConfirmationFragmentStyle_android_background, -1);

        // All nested lookups finish before this recycle, since each one reads its reference from
        // this array.
        a.recycle();
        // Order is title, message, button, then background, and any of the three sub-styles may be
        // null.
        return new AddConfirmationFragmentStyle(confirmTitleStyle, confirmMessageStyle, confirmButtonStyle, background);
    }

    @Override
    public Typeface getTypeface(final int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
