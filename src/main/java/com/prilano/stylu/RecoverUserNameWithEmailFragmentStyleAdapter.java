/*
 * Parses the styling of the email-based username recovery screen into a
 * RecoverUserNameWithEmailFragmentStyle. Layout attributes and style resources both reach the same
 * private builder as a TypedArray obtained from stylu. The builder reads six style references and
 * resolves each one that is set through the adapter stylu provides for its type. Missing
 * references are left null, and the array is recycled just before the positional constructor call.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.recovery.R;
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.MutableActionViewStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class RecoverUserNameWithEmailFragmentStyleAdapter extends StyleAdapter<RecoverUserNameWithEmailFragmentStyle> {

    /**
     * Creates a new adapter for the given Stylu on each call; no instance is cached here.
     */
    static final Factory<RecoverUserNameWithEmailFragmentStyleAdapter> FACTORY = new Factory<RecoverUserNameWithEmailFragmentStyleAdapter>() {
        @Override
        public RecoverUserNameWithEmailFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new RecoverUserNameWithEmailFragmentStyleAdapter(stylu);
        }
    };

    public RecoverUserNameWithEmailFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public RecoverUserNameWithEmailFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        // Both entry points use the same styleable, so the two paths differ only in where the
        // attribute values come from.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.RecoverUserNameWithEmailFragmentStyle));
    }

    @Override
    public RecoverUserNameWithEmailFragmentStyle fromStyle(int defStyleRes) {
        return fromTypedArray(stylu.getTypedArray(defStyleRes, R.styleable.RecoverUserNameWithEmailFragmentStyle));
    }

    /**
     * Owns and recycles the TypedArray passed in. Each slot defaults to -1 when missing, so a
     * screen style that omits, say, the button style still builds, with that field null.
     */
    private RecoverUserNameWithEmailFragmentStyle fromTypedArray(TypedArray a) {
        final PlatformBaseFragmentStyle baseFragmentStyle;
        final @StyleRes
        int baseFragmentStyleId = a.getResourceId(R.styleable.RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailBaseFragmentStyle, -1);
        // A value of -1 marks the attribute as unset; any other id is treated as a style resource
        // to resolve.
        if (baseFragmentStyleId <= -1) {
            baseFragmentStyle = null;
        } else {
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }

        final TextViewStyle titleTextStyle;
        final @StyleRes
        int titleTextViewStyleId = a.getResourceId(R.styleable.RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailTitleTextStyle, -1);
        if (titleTextViewStyleId <= -1) {
            titleTextStyle = null;
        } else {
            titleTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId);
        }

        final TextViewStyle subTitleTextStyle;
        final @StyleRes
        int subtitleTextViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailSubTitleTextStyle, -1);
        if (subtitleTextViewStyleId <= -1) {
            subTitleTextStyle = null;
        } else {
            subTitleTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(subtitleTextViewStyleId);
        }

        final TextInputViewStyle emailInputViewStyle;
        final @StyleRes
        int emailInputViewStyleId = a.getResourceId(R.styleable.RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailInputViewStyle, -1);
        if (emailInputViewStyleId <= -1) {
            emailInputViewStyle = null;
        } else {
            emailInputViewStyle = stylu.adapter(TextInputViewStyle.class).fromStyle(emailInputViewStyleId);
        }

        final ButtonViewStyle buttonStyle;
        final @StyleRes
        int buttonStyleId = a.getResourceId(R.styleable.RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailButtonStyle, -1);
        if (buttonStyleId <= -1) {
            buttonStyle = null;
        } else {
            buttonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(buttonStyleId);
        }

        // This is the only slot resolved as a MutableActionViewStyle, so the style it references
        // must carry that type's attributes rather than a button's.
        final MutableActionViewStyle recoverUserNameAlternateMethodViewStyle;
        final @StyleRes
        int recoverUserNameAlternateMethodViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithEmailFragmentStyle_recoverUserNameAlternateMethodViewStyle, -1);
        if (recoverUserNameAlternateMethodViewStyleId <= -1) {
            recoverUserNameAlternateMethodViewStyle = null;
        } else {
            recoverUserNameAlternateMethodViewStyle = stylu.adapter(MutableActionViewStyle.class).fromStyle(recoverUserNameAlternateMethodViewStyleId);
        }
        // Recycling has to follow the final read, because reading from the array after this point
        // is not allowed.
        a.recycle();
        // Title and subtitle are both TextViewStyle arguments, so swapping their positions would
        // compile but style the wrong views.
        return new RecoverUserNameWithEmailFragmentStyle(baseFragmentStyle, titleTextStyle, subTitleTextStyle, emailInputViewStyle, buttonStyle,
                recoverUserNameAlternateMethodViewStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes final int fontRes) {
        // The font lookup matches the other adapters: ResourcesCompat loads the @FontRes id from
        // the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

}
