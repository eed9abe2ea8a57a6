/*
 * Assembles a WDataStyle, the style for a data view holder, from the WDataViewHolder styleable.
 * Nine attributes are references to other styles: each is resolved by asking stylu for the adapter
 * of its style class and calling fromStyle with the referenced id, so this adapter composes text,
 * icon and background styles that the smaller W adapters produce. Four padding values are read as
 * floats through TypedArrayUtils. The background and a bold font are kept as raw resource ids. The
 * result is built only after all reads are done and the array is recycled.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.w.R;
import rogers.platform.feature.w.ui.adapter.BlockedImageIconStyle;
import rogers.platform.feature.w.ui.adapter.WAlertIconStyle;
import rogers.platform.feature.w.ui.adapter.WChevronIconStyle;
import rogers.platform.feature.w.ui.adapter.WDataStyle;
import rogers.platform.feature.w.ui.adapter.WLineBackgroundStyle;
import rogers.platform.feature.w.ui.adapter.WOverageBackgroundStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class WDataStyleAdapter extends StyleAdapter<WDataStyle> {

    /**
     * Factory that gives out a new WDataStyleAdapter bound to the Stylu passed in.
     */
    static final Factory<WDataStyleAdapter> FACTORY = new Factory<WDataStyleAdapter>() {
        @Override
        public WDataStyleAdapter buildAdapter(Stylu stylu) {
            return new WDataStyleAdapter(stylu);
        }
    };

    @Override
    public WDataStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        // Reads the WDataViewHolder attributes from inflated XML; the set may be null, and what
        // that yields is decided by stylu.getTypedArray.
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.WDataViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public WDataStyle fromStyle(@StyleRes int style) {
        // Same reader as fromAttributeSet, but the values come from a style resource.
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.WDataViewHolder);
        return fromTypedArray(typedArray);
    }

    public WDataStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Every reference uses -1 as the getResourceId default, so an unset attribute gives a null
     * nested style, not an adapter call with a bad id. Three text slots reuse the
     * TextViewTextStyle adapter, while the icon and background slots each use their own style
     * class.
     */
    private WDataStyle fromTypedArray(TypedArray typedArray) {
        int blockedTitleTextAppearanceResId = R.styleable.WDataViewHolder_blockedTitleTextAppearance;
        int resId = typedArray.getResourceId(blockedTitleTextAppearanceResId, -1);
        TextViewTextStyle blockedTitleTextAppearanceStyle = resId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(resId) : null;

        int blockedIconAppearanceResId = R.styleable.WDataViewHolder_blockedIconAppearance;
        resId = typedArray.getResourceId(blockedIconAppearanceResId, -1);
        // A set blockedIconAppearance gives a BlockedImageIconStyle, resolved by whichever adapter
        // stylu holds for that class.
        BlockedImageIconStyle blockedIconAppearanceStyle = resId > -1 ? stylu.adapter(BlockedImageIconStyle.class).fromStyle(resId) : null;

        int blockedReachedTextAppearanceResId = R.styleable.WDataViewHolder_blockedReachedTextAppearance;
        resId = typedArray.getResourceId(blockedReachedTextAppearanceResId, -1);
        TextViewTextStyle blockedReachedTextAppearanceStyle = resId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(resId) : null;

        int overageBackgroundAppearanceResId = R.styleable.WDataViewHolder_overageBackgroundAppearance;
        resId = typedArray.getResourceId(overageBackgroundAppearanceResId, -1);
        WOverageBackgroundStyle overageBackgroundAppearanceStyle = resId > -1 ? stylu.adapter(WOverageBackgroundStyle.class).fromStyle(resId) : null;

        int alertIconAppearanceResId = R.styleable.WDataViewHolder_alertIconAppearance;
        resId = typedArray.getResourceId(alertIconAppearanceResId, -1);
        WAlertIconStyle alertIconAppearanceStyle = resId > -1 ? stylu.adapter(WAlertIconStyle.class).fromStyle(resId) : null;

        int chevronIconAppearanceResId = R.styleable.WDataViewHolder_chevronIconAppearance;
        resId = typedArray.getResourceId(chevronIconAppearanceResId, -1);
        WChevronIconStyle chevronIconAppearanceStyle = resId > -1 ? stylu.adapter(WChevronIconStyle.class).fromStyle(resId) : null;

        int lineBackgroundAppearanceResId = R.styleable.WDataViewHolder_lineBackgroundAppearance;
        resId = typedArray.getResourceId(lineBackgroundAppearanceResId, -1);
        WLineBackgroundStyle lineBackgroundAppearanceStyle = resId > -1 ? stylu.adapter(WLineBackgroundStyle.class).fromStyle(resId) : null;

        int runningLowTextAppearanceResId = R.styleable.WDataViewHolder_runningLowTextAppearance;
        resId = typedArray.getResourceId(runningLowTextAppearanceResId, -1);
        TextViewTextStyle runningLowTextAppearanceStyle = resId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(resId) : null;

        int unblockMeTextAppearanceResId = R.styleable.WDataViewHolder_unblockMeTextAppearance;
        resId = typedArray.getResourceId(unblockMeTextAppearanceResId, -1);
        TextViewTextStyle unblockMeTextAppearanceStyle = resId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(resId) : null;

        int paddingBottomResId = R.styleable.WDataViewHolder_android_paddingBottom;
        // Padding is read through TypedArrayUtils rather than directly from the array; how an
        // unset padding is reported is up to that helper.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingBottomResId);

        int paddingLeftResId = R.styleable.WDataViewHolder_android_paddingLeft;
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingLeftResId);

        int paddingRightResId = R.styleable.WDataViewHolder_android_paddingRight;
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingRightResId);

        int paddingTopResId = R.styleable.WDataViewHolder_android_paddingTop;
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingTopResId);

        int backgroundResId = R.styleable.WDataViewHolder_android_background;
        // Kept as a raw id, so an absent background reaches WDataStyle as -1, not null.
        int backgroundDrawable = typedArray.getResourceId(backgroundResId, -1);

        int blockedReachedTextBoldFontResId = R.styleable.WDataViewHolder_blockedReachedTextBoldFont;
        // The bold font is stored as a font resource id, not a Typeface; getTypeface below can
        // turn such an id into a font when needed.
        int blockedReachedTextBoldFont = typedArray.getResourceId(blockedReachedTextBoldFontResId, -1);

        // All reads, including the nested fromStyle calls, come before this recycle, since a
        // recycled TypedArray throws on access.
        typedArray.recycle();
        // Constructor order differs from read order: paddings bottom, left, right and top come
        // first, then the background, then the styles, with the bold font id placed right after
        // the blocked reached text style.
        return new WDataStyle(
                paddingBottom, paddingLeft, paddingRight, paddingTop, backgroundDrawable,
                blockedTitleTextAppearanceStyle,
                blockedIconAppearanceStyle,
                blockedReachedTextAppearanceStyle, blockedReachedTextBoldFont,
                overageBackgroundAppearanceStyle,
                alertIconAppearanceStyle,
                chevronIconAppearanceStyle,
                lineBackgroundAppearanceStyle,
                runningLowTextAppearanceStyle,
                unblockMeTextAppearanceStyle
        );
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Loads a font through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException when the id is not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

}
