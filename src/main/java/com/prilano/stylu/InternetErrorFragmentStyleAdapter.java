/*
 * Produces an InternetErrorFragmentStyle from a style resource or XML attributes through the
 * InternetErrorFragmentStyle styleable. fromTypedArray reads four style references: the base
 * fragment, the icon, the title and the description. It builds each one that is set with the
 * adapter stylu returns for its class and leaves the rest null. It then recycles the array and
 * returns the combined style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.internet.R;
import rogers.platform.feature.internet.ui.error.InternetErrorFragmentStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class InternetErrorFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call creates a new adapter bound to the Stylu it receives.
     */
    static final Factory<InternetErrorFragmentStyleAdapter> FACTORY = new Factory<InternetErrorFragmentStyleAdapter>() {
        @Override
        public InternetErrorFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new InternetErrorFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public InternetErrorFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.InternetErrorFragmentStyle));
    }

    @Override
    public InternetErrorFragmentStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.InternetErrorFragmentStyle));
    }

    public InternetErrorFragmentStyleAdapter(Stylu stylu) { super(stylu); }

    private InternetErrorFragmentStyle fromTypedArray(TypedArray ta) {
        // Each part stays null when its attribute is missing, so the returned style may hold
        // nulls.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        ImageViewStyle iconstyle = null;
        TextViewStyle title = null;
        TextViewStyle desc = null;

        // getResourceId gives -1 for an unset attribute, and the > -1 guard skips resolving it;
        // each reference below uses the same check.
        int baseFragmentStyleResId = ta.getResourceId(R.styleable.InternetErrorFragmentStyle_internetErrorBaseFragmentStyle, -1);
        if (baseFragmentStyleResId > -1) {
            baseFragmentStyle =
                    stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResId);
        }

        // The icon is the only part built with the ImageViewStyle adapter; the title and
        // description below share the TextViewStyle adapter.
        int internetErrorIconStyleId = ta.getResourceId(R.styleable.InternetErrorFragmentStyle_internetErrorIconViewStyle, -1);
        if (internetErrorIconStyleId > -1) {
            iconstyle = stylu.adapter(ImageViewStyle.class).fromStyle(internetErrorIconStyleId);
        }

        int internetErrorTitleStyleId = ta.getResourceId(R.styleable.InternetErrorFragmentStyle_internetErrorTitleTextViewStyle, -1);
        if (internetErrorTitleStyleId > -1) {
            title = stylu.adapter(TextViewStyle.class).fromStyle(internetErrorTitleStyleId);
        }

        // The description uses the same text style adapter as the title and differs only in the
        // attribute it reads.
        int internetErrorDescStyleId = ta.getResourceId(R.styleable.InternetErrorFragmentStyle_internetErrorDescTextViewStyle, -1);
        if (internetErrorDescStyleId > -1) {
            desc = stylu.adapter(TextViewStyle.class).fromStyle(internetErrorDescStyleId);
        }

        // The nested styles are built before this call because ta may not be read once recycled.
        ta.recycle();
        // title and desc have the same type, so swapping them here compiles but styles the wrong
        // text.
        return new InternetErrorFragmentStyle(baseFragmentStyle, iconstyle, title, desc);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font resource with the application context obtained from stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
