/*
 * Assembles a complete InboxItemViewStyle from the InboxItemViewHolder attributes, read from
 * either an AttributeSet or a style resource. fromTypedArray follows seven style references
 * (title, summary, vertical date, horizontal date, icon, unread marker and divider) to the
 * matching adapter obtained from stylu, which builds that part from its own style resource. It
 * then reads the date alignment flag, four paddings and a background, builds the view style and
 * recycles the array. Any reference left unset leaves its part null.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.sdk.braze.R;
import rogers.platform.sdk.braze.ui.adapter.InboxItemDividerStyle;
import rogers.platform.sdk.braze.ui.adapter.InboxItemIconStyle;
import rogers.platform.sdk.braze.ui.adapter.InboxItemTextStyle;
import rogers.platform.sdk.braze.ui.adapter.InboxItemUnreadStyle;
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewStyle;

public final class InboxItemViewStyleAdapter extends StyleAdapter<InboxItemViewStyle> {

    /**
     * Returns a new adapter tied to the supplied Stylu on every call.
     */
    static final Factory<InboxItemViewStyleAdapter> FACTORY = new
            Factory<InboxItemViewStyleAdapter>() {

                @Override
                public InboxItemViewStyleAdapter buildAdapter(Stylu stylu) {
                    return new InboxItemViewStyleAdapter(stylu);
                }
            };

    public InboxItemViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public Typeface getTypeface(int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }

    private InboxItemViewStyle fromTypedArray(TypedArray typedArray) {
        // Each nested style is assigned on both branches below, so all eight locals are definitely
        // set before the constructor call.
        InboxItemTextStyle titleStyle;
        InboxItemTextStyle summaryStyle;
        InboxItemTextStyle verticalDateStyle;
        InboxItemTextStyle horizontalDateStyle;
        InboxItemIconStyle iconAppearance;
        InboxItemUnreadStyle unreadAppearance;
        InboxItemDividerStyle dividerAppearance;
        boolean horizontalDateAligned;

        // getResourceId returns -1 when the attribute is unset, and the check then sends it to the
        // null branch. For example, with no inboxItemTitleStyle the result is -1 and titleStyle
        // becomes null. With a style reference, its id is passed to fromStyle of the
        // InboxItemTextStyle adapter.
        int titleFontResource = typedArray.getResourceId(R.styleable.InboxItemViewHolder_inboxItemTitleStyle, -1);
        if (titleFontResource > -1) {
            titleStyle = stylu.adapter(InboxItemTextStyle.class).fromStyle(titleFontResource);
        } else {
            titleStyle = null;
        }

        int summaryFontResource = typedArray.getResourceId(R.styleable.InboxItemViewHolder_inboxItemSummaryStyle, -1);
        if (summaryFontResource > -1) {
            summaryStyle = stylu.adapter(InboxItemTextStyle.class).fromStyle(summaryFontResource);
        } else {
            summaryStyle = null;
        }

        // The vertical and horizontal date styles are resolved independently, and both may be set.
        // horizontalDateAligned, read below, is a separate flag.
        int verticalDateFontResource = typedArray.getResourceId(R.styleable.InboxItemViewHolder_inboxItemVerticalDateStyle, -1);
        if (verticalDateFontResource > -1) {
            verticalDateStyle = stylu.adapter(InboxItemTextStyle.class).fromStyle(verticalDateFontResource);
        } else {
            verticalDateStyle = null;
        }

        int horizontalDateFontResource = typedArray.getResourceId(R.styleable.InboxItemViewHolder_inboxItemHorizontalDateStyle, -1);
        if (horizontalDateFontResource > -1) {
            horizontalDateStyle = stylu.adapter(InboxItemTextStyle.class).fromStyle(horizontalDateFontResource);
        } else {
            horizontalDateStyle = null;
        }

        // The icon, unread and divider parts come from their own adapters, and each expects a
        // style resource for its own attribute set.
        int iconAppearanceResource = typedArray.getResourceId(R.styleable.InboxItemViewHolder_inboxItemIconAppearance, -1);
        if (iconAppearanceResource > -1) {
            iconAppearance = stylu.adapter(InboxItemIconStyle.class).fromStyle(iconAppearanceResource);
        } else {
            iconAppearance = null;
        }

        int unreadAppearanceResource = typedArray.getResourceId(R.styleable.InboxItemViewHolder_inboxItemUnreadAppearance, -1);
        if (unreadAppearanceResource > -1) {
            unreadAppearance = stylu.adapter(InboxItemUnreadStyle.class).fromStyle(unreadAppearanceResource);
        } else {
            unreadAppearance = null;
        }

        int dividerAppearanceResource = typedArray.getResourceId(R.styleable.InboxItemViewHolder_inboxItemDividerAppearance, -1);
        if (dividerAppearanceResource > -1) {
            dividerAppearance = stylu.adapter(InboxItemDividerStyle.class).fromStyle(dividerAppearanceResource);
        } else {
            dividerAppearance = null;
        }

        // Defaults to false when the attribute is absent.
        horizontalDateAligned = typedArray.getBoolean(R.styleable.InboxItemViewHolder_inboxDateHorizontalAligned, false);

        // Paddings are read as floats, unlike the int margins of the nested styles.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.InboxItemViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.InboxItemViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.InboxItemViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.InboxItemViewHolder_android_paddingTop);
        // An unset background stays -1 in the style.
        int background = typedArray.getResourceId(R.styleable.InboxItemViewHolder_android_background, -1);

        // Arguments are positional and several share a type. Background comes first, then paddings
        // in bottom, left, right, top order, then the text styles as title, summary, vertical
        // date, horizontal date. Swapping two arguments of the same type would still compile.
        InboxItemViewStyle itemViewStyle = new InboxItemViewStyle(background, paddingBottom, paddingLeft, paddingRight, paddingTop, titleStyle, summaryStyle, verticalDateStyle, horizontalDateStyle, iconAppearance, unreadAppearance, dividerAppearance, horizontalDateAligned);
        // Recycled only after every nested lookup and read is done.
        typedArray.recycle();
        return itemViewStyle;
    }

    @Override
    public InboxItemViewStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray ta = stylu.getTypedArray(attrs, R.styleable.InboxItemViewHolder);
        return fromTypedArray(ta);
    }

    @Override
    public InboxItemViewStyle fromStyle(int resId) {
        TypedArray ta = stylu.getTypedArray(resId, R.styleable.InboxItemViewHolder);
        return fromTypedArray(ta);
    }
}
