/*
 * Builds an InstallSimFragmentStyle from a style resource or XML attributes read through the
 * InstallSimFragmentStyle styleable. fromTypedArray resolves five style references through the
 * adapters stylu returns for each class: a base fragment style, a button style and three page
 * action styles for the profile, Wi-Fi and warning views. Any reference left unset stays null.
 * Three icon attributes are passed on as raw resource ids. The array is recycled before the
 * constructor call.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.InstallSimFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class InstallSimFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the given Stylu.
     */
    static final Factory<InstallSimFragmentStyleAdapter> FACTORY = new Factory<InstallSimFragmentStyleAdapter>() {
        @Override
        public InstallSimFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new InstallSimFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public InstallSimFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.InstallSimFragmentStyle));
    }

    @Override
    public InstallSimFragmentStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.InstallSimFragmentStyle));
    }

    public InstallSimFragmentStyleAdapter(Stylu stylu) { super(stylu); }

    private InstallSimFragmentStyle fromTypedArray(TypedArray ta) {
        // These stay null unless the matching attribute resolves to a resource id, so a theme may
        // omit any of them.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        PageActionViewStyle pageActionViewStyle = null;
        ButtonViewStyle buttonStyle = null;
        PageActionViewStyle wifiStyle = null;
        PageActionViewStyle warningStyle = null;

        // An absent attribute yields -1, and the > -1 test skips building that style; the same
        // check guards each reference below.
        int baseFragmentStyleResId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimBaseFragmentStyle, -1);
        if(baseFragmentStyleResId > -1) {
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResId);
        }

        // The profile view is a PageActionViewStyle held in pageActionViewStyle, and it becomes
        // the second constructor argument.
        int profileViewStyleId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimProfileViewStyle, -1);
        if(profileViewStyleId > -1) {
            pageActionViewStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(profileViewStyleId);
        }

        int buttonStyleId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimButtonStyle, -1);
        if(buttonStyleId > -1){
            buttonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(buttonStyleId);
        }

        // The Wi-Fi and warning views use the same PageActionViewStyle adapter as the profile view
        // and differ only in the attribute read.
        int wifiViewStyleId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimWifiViewStyle, -1);
        if(wifiViewStyleId > -1) {
            wifiStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(wifiViewStyleId);
        }

        int warningViewStyleId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimWarningViewStyle, -1);
        if(warningViewStyleId > -1) {
            warningStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(warningViewStyleId);
        }

        // The three icon attributes are not resolved into styles; each stays a resource id, -1
        // when absent.
        int profileStyleId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimProfileIcon, -1);

        int infoStyleId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimInfoIcon, -1);

        int warningIconStyleId = ta.getResourceId(R.styleable.InstallSimFragmentStyle_installSimWarningIcon, -1);


        // Every read, including those that start nested style building, happens before this call;
        // ta may not be read afterwards.
        ta.recycle();
        // The profile icon id sits third, between the profile view style and the button style,
        // while the info and warning icon ids end the list. Reordering these int arguments, or the
        // three page action styles, still compiles but swaps the values.
        return new InstallSimFragmentStyle(baseFragmentStyle, pageActionViewStyle, profileStyleId, buttonStyle, wifiStyle, warningStyle, infoStyleId, warningIconStyleId);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font resource with the application context obtained from stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
