/*
 * Assembles an InfoSimFragmentStyle from a style resource or XML attributes through the
 * InfoSimFragmentStyle styleable. fromTypedArray reads eight style references: a base fragment
 * style, four text styles, two page action styles and a button style. For each reference that is
 * set, it asks the adapter stylu returns for that style class to build it from the referenced
 * resource, and an unset reference stays null. The info icon is passed on as a raw resource id.
 * The TypedArray is recycled only after all nested styles are built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.InfoSimFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class InfoSimFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the given Stylu.
     */
    static final Factory<InfoSimFragmentStyleAdapter> FACTORY = new Factory<InfoSimFragmentStyleAdapter>() {
        @Override
        public InfoSimFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new InfoSimFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public InfoSimFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.InfoSimFragmentStyle));
    }

    @Override
    public InfoSimFragmentStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.InfoSimFragmentStyle));
    }

    public InfoSimFragmentStyleAdapter(Stylu stylu) { super(stylu); }

    private InfoSimFragmentStyle fromTypedArray(TypedArray ta) {
        // Every nested style starts null and is replaced only when its attribute holds a resource
        // id, so the returned style can carry null for any part the theme leaves out.
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        TextViewStyle titleStyle = null;
        TextViewStyle descTitleStyle = null;
        TextViewStyle descStyle = null;
        TextViewStyle callWifiStyle = null;
        PageActionViewStyle contactStyle = null;
        ButtonViewStyle buttonStyle = null;
        PageActionViewStyle wifiViewStyle = null;

        // getResourceId returns -1 for an absent attribute, and the > -1 test is what skips
        // building that part; the same pattern repeats for each reference below.
        int baseFragmentStyleResId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimBaseFragmentStyle, -1);
        if(baseFragmentStyleResId > -1) {
            baseFragmentStyle = stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResId);
        }

        // The same TextViewStyle adapter serves the title, description title, description and
        // Wi-Fi calling text; only the attribute read differs between them.
        int titleStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimTitleTextStyle, -1);
        if(titleStyleId > -1) {
            titleStyle = stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId);
        }

        int descriptionTitleStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimDescriptionTitleTextStyle, -1);
        if(descriptionTitleStyleId > -1) {
            descTitleStyle = stylu.adapter(TextViewStyle.class).fromStyle(descriptionTitleStyleId);
        }

        int descriptionTextStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimDescriptionTextStyle, -1);
        if(descriptionTextStyleId > -1) {
            descStyle = stylu.adapter(TextViewStyle.class).fromStyle(descriptionTextStyleId);
        }

        int callWifiStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimWirelessTextStyle, -1);
        if(callWifiStyleId > -1) {
            callWifiStyle = stylu.adapter(TextViewStyle.class).fromStyle(callWifiStyleId);
        }

        // The link attribute is built as a PageActionViewStyle and stored as contactStyle, not as
        // a text style.
        int linkTextStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimLinkTextStyle, -1);
        if(linkTextStyleId > -1) {
            contactStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(linkTextStyleId);
        }

        int buttonStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimButtonStyle, -1);
        if(buttonStyleId > -1) {
            buttonStyle = stylu.adapter(ButtonViewStyle.class).fromStyle(buttonStyleId);
        }

        // The Wi-Fi view also uses the PageActionViewStyle adapter, so two of the eight parts come
        // from that one adapter.
        int wifiStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimWifiViewStyle, -1);
        if(wifiStyleId > -1) {
            wifiViewStyle = stylu.adapter(PageActionViewStyle.class).fromStyle(wifiStyleId);
        }

        // The icon is not turned into a style object; it stays a resource id, -1 when unset.
        int infoIconStyleId = ta.getResourceId(R.styleable.InfoSimFragmentStyle_infoSimInfoIcon, -1);

        // All reads, including those that feed the nested adapters above, must come before this
        // line; ta may not be read after recycling.
        ta.recycle();
        // The order is positional, and the four TextViewStyle arguments share one type, so
        // swapping two of them would still compile but would style the wrong text.
        return new InfoSimFragmentStyle(baseFragmentStyle, titleStyle, descTitleStyle, descStyle, callWifiStyle, contactStyle, buttonStyle, wifiViewStyle, infoIconStyleId);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font resource with the application context obtained from stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
