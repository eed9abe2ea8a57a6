/*
 * Builds a TelephoneNumberChangeFragmentStyle from its styleable, taken either from view
 * attributes or from a style resource. fromTypedArray resolves four optional nested styles (base
 * fragment, title text, search view and button), each through the adapter that stylu returns for
 * its class, and leaves null where an attribute is absent. The search icon stays a raw resource
 * id, and the array is recycled only after all reads are done.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.TelephoneNumberChangeFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.SearchActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

@SuppressWarnings({"AnonymousHasLambdaAlternative", "AnonymousInnerClassMayBeStatic"})
public final class TelephoneNumberChangeFragmentStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<TelephoneNumberChangeFragmentStyleAdapter> FACTORY = new Factory<TelephoneNumberChangeFragmentStyleAdapter>() {
        @Override
        public TelephoneNumberChangeFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new TelephoneNumberChangeFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public TelephoneNumberChangeFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TelephoneNumberChangeFragmentStyle));
    }

    @Override
    public TelephoneNumberChangeFragmentStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TelephoneNumberChangeFragmentStyle));
    }

    public TelephoneNumberChangeFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TelephoneNumberChangeFragmentStyle fromTypedArray(TypedArray typedArray) {
        final PlatformBaseFragmentStyle baseFragmentStyle;
        // An id above -1 means the attribute names a resource. getResourceId returns the -1
        // default when the attribute is unset, and the child then stays null instead of being
        // resolved.
        int baseFragmentStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeFragmentStyle_telephoneNumberChangeBaseFragmentStyle, -1);
        if (baseFragmentStyleId > -1) {
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        } else {
            baseFragmentStyle = null;
        }

        final TextViewStyle titleStyle;
        int titleStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeFragmentStyle_telephoneNumberChangeTitleTextViewStyle, -1);
        if (titleStyleId > -1) {
            titleStyle = stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId);
        } else {
            titleStyle = null;
        }

        final SearchActionViewStyle searchViewStyle;
        int searchViewStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeFragmentStyle_telephoneNumberChangeSearchViewStyle, -1);
        if (searchViewStyleId > -1) {
            searchViewStyle = stylu.adapter(SearchActionViewStyle.class).fromStyle(searchViewStyleId);
        } else {
            searchViewStyle = null;
        }

        final ButtonViewStyle buttonStyle;
        int buttonStyleId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeFragmentStyle_telephoneNumberChangeButtonStyle, -1);
        if (buttonStyleId > -1) {
            buttonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(buttonStyleId);
        } else {
            buttonStyle = null;
        }

        // Read without a check, so an unset search icon reaches the style as -1; it is kept apart
        // from searchViewStyle even though both concern the search view.
        int searchViewIconId = typedArray.getResourceId(R.styleable.TelephoneNumberChangeFragmentStyle_telephoneNumberChangeSearchIcon, -1);

        // Every read, including the icon id, must come before this call, because a recycled
        // TypedArray may not be used.
        typedArray.recycle();
        // The constructor order differs from the read order: the icon id sits between the search
        // view style and the button style.
        return new TelephoneNumberChangeFragmentStyle(
                baseFragmentStyle,
                titleStyle,
                searchViewStyle,
                searchViewIconId,
                buttonStyle
        );
    }

    // Passes the id to ResourcesCompat.getFont with the application context, which throws when no
    // font matches.
    @Override
    public Typeface getTypeface(int textAppearance) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), textAppearance);
    }

}
