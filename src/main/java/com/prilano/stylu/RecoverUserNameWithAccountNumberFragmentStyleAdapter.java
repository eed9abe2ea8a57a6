/*
 * Turns the XML styling for the account-number username recovery screen into a
 * RecoverUserNameWithAccountNumberFragmentStyle. Both entry points take either an AttributeSet
 * from inflation or a style resource id, get a TypedArray from the shared stylu instance, and pass
 * it to one private builder. That builder reads ten style references and hands each one that is
 * set to the adapter stylu returns for the matching style type. Slots that are not set stay null.
 * The array is recycled before the result is built, so every read must come first, and fonts are
 * loaded through ResourcesCompat against the application context.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.recovery.R;
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class RecoverUserNameWithAccountNumberFragmentStyleAdapter extends StyleAdapter<RecoverUserNameWithAccountNumberFragmentStyle> {

    /**
     * Factory that creates a new adapter bound to the Stylu passed in; it wraps the constructor
     * and keeps no state of its own.
     */
    static final Factory<RecoverUserNameWithAccountNumberFragmentStyleAdapter> FACTORY =
            new Factory<RecoverUserNameWithAccountNumberFragmentStyleAdapter>() {
                @Override
                public RecoverUserNameWithAccountNumberFragmentStyleAdapter buildAdapter(Stylu stylu) {
                    return new RecoverUserNameWithAccountNumberFragmentStyleAdapter(stylu);
                }
            };

    public RecoverUserNameWithAccountNumberFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public RecoverUserNameWithAccountNumberFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        // Both overrides read the same styleable, so attributes set inline in a layout and those
        // set through a style resource are parsed the same way by fromTypedArray.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.RecoverUserNameWithAccountNumberFragmentStyle));
    }

    @Override
    public RecoverUserNameWithAccountNumberFragmentStyle fromStyle(int defStyleRes) {
        return fromTypedArray(stylu.getTypedArray(defStyleRes, R.styleable.RecoverUserNameWithAccountNumberFragmentStyle));
    }

    /**
     * Takes ownership of the TypedArray: all reads happen here and the array is recycled before
     * returning, so callers must not touch it afterwards. Every slot follows one pattern: read a
     * style reference with -1 as the default, and resolve it through the nested adapter only when
     * it is set.
     */
    private RecoverUserNameWithAccountNumberFragmentStyle fromTypedArray(TypedArray a) {
        final PlatformBaseFragmentStyle baseFragmentStyle;
        // getResourceId returns the -1 default when the attribute is unset or is not a resource
        // reference. For example, an unset base style gives -1, the branch below picks null, and
        // the resulting fragment style carries no base style.
        final @StyleRes int baseFragmentStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountBaseFragmentStyle, -1);
        if (baseFragmentStyleId <= -1) {
            baseFragmentStyle = null;
        } else {
            // The nested style is built by whatever adapter stylu supplies for
            // PlatformBaseFragmentStyle, from the referenced style resource rather than from this
            // array.
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }
        final TextViewStyle titleTextStyle;
        final @StyleRes int titleTextViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountTitleTextStyle, -1);
        if (titleTextViewStyleId <= -1) {
            titleTextStyle = null;
        } else {
            titleTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId);
        }
        final TextViewStyle subTitleTextStyle;
        final @StyleRes int subtitleTextViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountSubTitleTextStyle, -1);
        if (subtitleTextViewStyleId <= -1) {
            subTitleTextStyle = null;
        } else {
            subTitleTextStyle = stylu.adapter(TextViewStyle.class).fromStyle(subtitleTextViewStyleId);
        }
        final TextInputViewStyle accountNumberInputViewStyle;
        final @StyleRes int accountNumberInputViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountNumberInputViewStyle, -1);
        if (accountNumberInputViewStyleId <= -1) {
            accountNumberInputViewStyle = null;
        } else {
            accountNumberInputViewStyle = stylu.adapter(TextInputViewStyle.class).fromStyle(accountNumberInputViewStyleId);
        }
        // This hint slot is typed and resolved as a ButtonViewStyle, while the postcode and
        // birthday hints below use TextViewStyle; changing one means changing the constructor's
        // parameter type as well.
        final ButtonViewStyle accountNumberHintViewStyle;
        final @StyleRes int accountNumberHintViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountNumberHintViewStyle, -1);
        if (accountNumberHintViewStyleId <= -1) {
            accountNumberHintViewStyle = null;
        } else {
            accountNumberHintViewStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(accountNumberHintViewStyleId);
        }
        final TextInputViewStyle postcodeInputViewStyle;
        final @StyleRes int postcodeInputViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountPostcodeInputViewStyle, -1);
        if (postcodeInputViewStyleId <= -1) {
            postcodeInputViewStyle = null;
        } else {
            postcodeInputViewStyle = stylu.adapter(TextInputViewStyle.class).fromStyle(postcodeInputViewStyleId);
        }
        final TextViewStyle postcodeHintViewStyle;
        final @StyleRes int postcodeHintViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountPostcodeHintViewStyle, -1);
        if (postcodeHintViewStyleId <= -1) {
            postcodeHintViewStyle = null;
        } else {
            postcodeHintViewStyle = stylu.adapter(TextViewStyle.class).fromStyle(postcodeHintViewStyleId);
        }
        final TextInputViewStyle birthdayInputViewStyle;
        final @StyleRes int birthdayInputViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountBirthdayInputViewStyle, -1);
        if (birthdayInputViewStyleId <= -1) {
            birthdayInputViewStyle = null;
        } else {
            birthdayInputViewStyle = stylu.adapter(TextInputViewStyle.class).fromStyle(birthdayInputViewStyleId);
        }
        final TextViewStyle birthdayHintViewStyle;
        final @StyleRes int birthdayHintViewStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountBirthdayHintViewStyle, -1);
        if (birthdayHintViewStyleId <= -1) {
            birthdayHintViewStyle = null;
        } else {
            birthdayHintViewStyle = stylu.adapter(TextViewStyle.class).fromStyle(birthdayHintViewStyleId);
        }
        final ButtonViewStyle continueButtonStyle;
        final @StyleRes int continueButtonStyleId =
                a.getResourceId(R.styleable.RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountContinueButtonStyle, -1);
        if (continueButtonStyleId <= -1) {
            continueButtonStyle = null;
        } else {
            continueButtonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(continueButtonStyleId);
        }
        // Recycling comes only after the last getResourceId, because a recycled TypedArray must
        // not be read again; any new attribute read has to go above this line.
        a.recycle();
        // The arguments are positional and several share a type, so the order must match the
        // constructor exactly. Otherwise, for instance, the postcode and birthday input styles
        // could be swapped without any compile error.
        return new RecoverUserNameWithAccountNumberFragmentStyle(baseFragmentStyle, titleTextStyle, subTitleTextStyle, accountNumberInputViewStyle,
                accountNumberHintViewStyle, postcodeInputViewStyle, postcodeHintViewStyle, birthdayInputViewStyle, birthdayHintViewStyle, continueButtonStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes final int fontRes) {
        // ResourcesCompat.getFont loads the @FontRes id through the application context; an id
        // that does not resolve surfaces as a Resources.NotFoundException from that call.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
