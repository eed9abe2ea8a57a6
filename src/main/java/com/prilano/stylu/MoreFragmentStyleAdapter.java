/*
 * Builds a MoreFragmentStyle for a screen that lists entries, from XML attributes or from a style
 * resource. Almost every attribute names another style resource. Each one that is set is turned
 * into a nested style by the adapter that Stylu keeps for its class: fourteen in all, ten of them
 * SupportArticleViewStyle, two DividerViewStyle, one PageActionViewStyle and one
 * PlatformBaseFragmentStyle. Only the profile icon stays a raw resource id. Everything is read
 * before the TypedArray is recycled and the style is built.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.more.R;
import rogers.platform.feature.more.ui.MoreFragmentStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class MoreFragmentStyleAdapter extends StyleAdapter {
    static final StyleAdapter.Factory<MoreFragmentStyleAdapter> FACTORY = new StyleAdapter.Factory<MoreFragmentStyleAdapter>() {
        @Override
        public MoreFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new MoreFragmentStyleAdapter(stylu);
        }
    };

    public MoreFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public MoreFragmentStyle fromAttributeSet(AttributeSet set) {
        return this.fromTypedArray(this.stylu.getTypedArray(set, R.styleable.MoreFragmentStyle));
    }

    @Override
    public MoreFragmentStyle fromStyle(int style) {
        return this.fromTypedArray(this.stylu.getTypedArray(style, R.styleable.MoreFragmentStyle));
    }

    private MoreFragmentStyle fromTypedArray(TypedArray typedArray) {
        // All fourteen locals start null. Each ternary below falls back to its own local, which is
        // still null at that point, so an unset attribute leaves that style null.
        PlatformBaseFragmentStyle baseFragmentStyle = null;

        DividerViewStyle dividerViewStyle = null;

        PageActionViewStyle profileViewStyle = null;

        SupportArticleViewStyle messagesStyle = null;

        SupportArticleViewStyle profileSettingStyle = null;

        SupportArticleViewStyle contactBillingStyle = null;

        SupportArticleViewStyle databytesStyle = null;

        SupportArticleViewStyle fidoXtraStyle = null;

        SupportArticleViewStyle whatNewStyle = null;

        SupportArticleViewStyle termsAndConditionStyle = null;

        SupportArticleViewStyle faqStyle = null;

        SupportArticleViewStyle pacmanStyle = null;

        SupportArticleViewStyle orderTrackingStyle = null;

        DividerViewStyle headerDividerViewStyle = null;
        int baseFragmentResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreBaseFragmentStyle, -1);
        // With moreBaseFragmentStyle missing, baseFragmentResId is -1, the test -1 > -1 fails, and
        // baseFragmentStyle stays null. A set id is parsed by the PlatformBaseFragmentStyle
        // adapter and cast to that type.
        baseFragmentStyle = baseFragmentResId > -1 ? (PlatformBaseFragmentStyle)stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentResId) : baseFragmentStyle;
        int dividerResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreDividerViewStyle, -1);
        dividerViewStyle = dividerResId > -1 ? (DividerViewStyle)stylu.adapter(DividerViewStyle.class).fromStyle(dividerResId) : dividerViewStyle;
        int profileResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreProfileViewStyle, -1);
        profileViewStyle = profileResId > -1 ? (PageActionViewStyle)stylu.adapter(PageActionViewStyle.class).fromStyle(profileResId) : profileViewStyle;
        int messagesResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreMessagesStyle, -1);
        // From here through the order tracking entry, each list entry is parsed by the same
        // SupportArticleViewStyle adapter. They differ only in the style resource each attribute
        // names.
        messagesStyle = messagesResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(messagesResId) : messagesStyle;
        int profileSettingResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreProfileSettingStyle, -1);
        profileSettingStyle = profileSettingResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(profileSettingResId) : profileSettingStyle;
        int contactBillingResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreContactBillingStyle, -1);
        contactBillingStyle = contactBillingResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(contactBillingResId) : contactBillingStyle;
        int databytesResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreDatabytesStyle, -1);
        databytesStyle = databytesResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(databytesResId) : databytesStyle;
        int fidoXtraResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreFidoXtraStyle, -1);
        fidoXtraStyle = fidoXtraResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(fidoXtraResId) : fidoXtraStyle;
        int whatNewResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreWhatNewStyle, -1);
        whatNewStyle = whatNewResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(whatNewResId) : whatNewStyle;
        int termsAndConditionResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreTermsAndConditionStyle, -1);
        termsAndConditionStyle = termsAndConditionResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(termsAndConditionResId) : termsAndConditionStyle;
        int faqResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreFAQStyle, -1);
        faqStyle = faqResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(faqResId) : faqStyle;
        int pacmanResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_morePacmanStyle, -1);
        pacmanStyle = pacmanResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(pacmanResId) : pacmanStyle;
        // The MoreFragmentStyle_moreOderTrackingStyle entry is the one that feeds
        // orderTrackingStyle.
        int orderTrackingResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreOderTrackingStyle, -1);
        orderTrackingStyle = orderTrackingResId > -1 ? (SupportArticleViewStyle)stylu.adapter(SupportArticleViewStyle.class).fromStyle(orderTrackingResId) : orderTrackingStyle;
        int headerDividerResId = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreHeaderDividerViewStyle, -1);
        // The header divider uses the same DividerViewStyle adapter as dividerViewStyle but its
        // own attribute, so the two dividers can be styled apart.
        headerDividerViewStyle = headerDividerResId > -1 ? (DividerViewStyle)stylu.adapter(DividerViewStyle.class).fromStyle(headerDividerResId) : headerDividerViewStyle;

        // The profile icon is kept as a raw resource id and is not turned into a drawable here; it
        // is -1 when unset, not null.
        int profileIconSrc = typedArray.getResourceId(R.styleable.MoreFragmentStyle_moreProfileIconSrc, -1);
        // The array is recycled after the last read; nothing below may touch it.
        typedArray.recycle();
        // Arguments are positional, with profileIconSrc in fourth place. The ten
        // SupportArticleViewStyle arguments share one type, so swapping any two of them still
        // compiles but styles the wrong entry.
        return new MoreFragmentStyle(baseFragmentStyle, dividerViewStyle, profileViewStyle, profileIconSrc, messagesStyle, profileSettingStyle, contactBillingStyle, databytesStyle, fidoXtraStyle, whatNewStyle, termsAndConditionStyle, faqStyle, pacmanStyle, orderTrackingStyle,headerDividerViewStyle);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Fonts load through the application context held by Stylu.
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, resId);
    }
}
