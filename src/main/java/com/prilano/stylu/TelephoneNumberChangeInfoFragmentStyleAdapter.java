/*
 * Builds a TelephoneNumberChangeInfoFragmentStyle from its styleable, read from view attributes or
 * from a style resource. fromTypedArray resolves five optional nested styles (base fragment,
 * telephone number view, description text, button and profile page action) through the adapters
 * that stylu hands out for their classes, and leaves each one null when unset. It then reads a
 * bullet margin dimension and an info icon id, recycles the array, and passes everything to the
 * style constructor in that constructor's own order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.TelephoneNumberChangeInfoFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

@SuppressWarnings({"AnonymousHasLambdaAlternative", "AnonymousInnerClassMayBeStatic"})
public final class TelephoneNumberChangeInfoFragmentStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<TelephoneNumberChangeInfoFragmentStyleAdapter> FACTORY = new Factory<TelephoneNumberChangeInfoFragmentStyleAdapter>() {
        @Override
        public TelephoneNumberChangeInfoFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new TelephoneNumberChangeInfoFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public TelephoneNumberChangeInfoFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TelephoneNumberChangeInfoFragmentStyle));
    }

    @Override
    public TelephoneNumberChangeInfoFragmentStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TelephoneNumberChangeInfoFragmentStyle));
    }

    public TelephoneNumberChangeInfoFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TelephoneNumberChangeInfoFragmentStyle fromTypedArray(TypedArray typedArray) {
        final PlatformBaseFragmentStyle baseFragmentStyle;
        int baseFragmentStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoBaseFragmentStyle, -1);
        if (baseFragmentStyleId > -1) {
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        } else {
            baseFragmentStyle = null;
        }

        final TelephoneNumberViewStyle telephoneNumberStyle;
        int telephoneNumberStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeInfoFragmentStyle_telephoneNumberStyle, -1);
        if (telephoneNumberStyleId > -1) {
            telephoneNumberStyle = stylu.adapter(TelephoneNumberViewStyle.class).fromStyle(telephoneNumberStyleId);
        } else {
            telephoneNumberStyle = null;
        }

        final TextViewStyle descriptionStyle;
        // The local named titleStyleId carries the description text attribute and feeds only
        // descriptionStyle.
        int titleStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoDescriptionTextViewStyle, -1);
        if (titleStyleId > -1) {
            descriptionStyle = stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId);
        } else {
            descriptionStyle = null;
        }

        final ButtonViewStyle buttonStyle;
        int buttonStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoButtonStyle, -1);
        if (buttonStyleId > -1) {
            buttonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(buttonStyleId);
        } else {
            buttonStyle = null;
        }
        final PageActionViewStyle profileViewStyle;
        int profileViewStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeProfileViewStyle, -1);
        if (profileViewStyleId > -1) {
            // The profile view is resolved through the PageActionViewStyle adapter, so its
            // attribute is read as a page action style, not as a text or button style.
            profileViewStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(profileViewStyleId);
        } else {
            profileViewStyle = null;
        }

        // The margin comes from TypedArrayUtils and is stored as the int it returns, with no
        // default given here; like every other value, it is read before recycling.
        final int bulletMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoBulletMargin);
        // The info icon stays a raw id, and -1 is passed on when the attribute is unset.
        int infoIcon = typedArray.getResourceId(R.styleable.TelephoneNumberChangeInfoFragmentStyle_infoIconTelephoneNumberChange, -1);
        typedArray.recycle();
        // The arguments are positional: bulletMargin comes before profileViewStyle and infoIcon
        // comes last, unlike the read order. A swap among the nested styles would not compile
        // because their types differ, but bulletMargin and infoIcon are both ints and could swap
        // silently.
        return new TelephoneNumberChangeInfoFragmentStyle(
                baseFragmentStyle,
                telephoneNumberStyle,
                descriptionStyle,
                buttonStyle,
                bulletMargin,
                profileViewStyle,
                infoIcon
        );
    }

    // Loads a font resource through the application context with ResourcesCompat.getFont; this
    // class does not call it itself.
    @Override
    public Typeface getTypeface(int textAppearance) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), textAppearance);
    }

}
