/*
 * Turns the TalkAndTextTableRowViewHolder block into a TalkAndTextTableRowViewStyle describing one
 * table row. It covers left, middle and right text appearances, icon and overage text styles,
 * per-column backgrounds, an overage highlight background, four paddings and a row background. Ten
 * of the attributes are style references, each resolved into a nested style object through the
 * adapter Stylu returns for that style class, and the rest are read directly. Both public readers
 * share fromTypedArray, which recycles the array only after every nested lookup.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.OverageIconStyle;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextColumnBackgroundStyle;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

/**
 * Adapter for the TalkAndTextTableRowViewHolder block of styleable attributes.
 */
public final class TalkAndTextTableRowViewStyleAdapter extends StyleAdapter {
    /**
     * Returns a new adapter bound to the supplied Stylu on every call.
     */
    static final StyleAdapter.Factory<TalkAndTextTableRowViewStyleAdapter> FACTORY = new StyleAdapter.Factory<TalkAndTextTableRowViewStyleAdapter>() {
        @Override
        public TalkAndTextTableRowViewStyleAdapter buildAdapter(Stylu stylu) {
            return new TalkAndTextTableRowViewStyleAdapter(stylu);
        }
    };

    @Override
    public TalkAndTextTableRowViewStyle fromAttributeSet(AttributeSet attributeSet) {
        // Reading inline XML and reading a style resource use the same styleable, so both fill the
        // same fields.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TalkAndTextTableRowViewHolder));
    }

    @Override
    public TalkAndTextTableRowViewStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.TalkAndTextTableRowViewHolder));
    }

    public TalkAndTextTableRowViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TalkAndTextTableRowViewStyle fromTypedArray(TypedArray typedArray) {
        // An unset reference reads as -1, fails the > -1 test and leaves the nested style null.
        // For example, a row style that sets only leftTextAppearance gets one left text style and
        // nine null nested styles.
        @StyleRes int leftTextAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_leftTextAppearance, -1);
        TextViewTextStyle leftTextAppearanceStyle = leftTextAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(leftTextAppearance) : null;
        @StyleRes int midTextAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_midTextAppearance, -1);
        TextViewTextStyle midTextAppearanceStyle = midTextAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(midTextAppearance) : null;
        @StyleRes int rightTextAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_rightTextAppearance, -1);
        TextViewTextStyle rightTextAppearanceStyle = rightTextAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(rightTextAppearance) : null;
        // The icon reference goes to the OverageIconStyle adapter, unlike the text references
        // around it, which all resolve to TextViewTextStyle.
        @StyleRes int rightIconAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_rightIconAppearance, -1);
        OverageIconStyle rightIconAppearanceStyle = rightIconAppearance > -1 ? (OverageIconStyle) stylu.adapter(OverageIconStyle.class).fromStyle(rightIconAppearance) : null;
        @StyleRes int rightIconTextAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_rightIconTextAppearance, -1);
        TextViewTextStyle rightIconTextAppearanceStyle = rightIconTextAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(rightIconTextAppearance) : null;
        @StyleRes int rightOverageTextAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_rightOverageTextAppearance, -1);
        TextViewTextStyle rightOverageTextAppearanceStyle = rightOverageTextAppearance > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(rightOverageTextAppearance) : null;
        // Each column can point to its own background style, so the left, middle and right
        // backgrounds may differ or be left null independently.
        @StyleRes int leftTextBackgroundAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_leftTextBackgroundAppearance, -1);
        TalkAndTextColumnBackgroundStyle leftTextBackgroundAppearanceStyle = leftTextBackgroundAppearance > -1 ? (TalkAndTextColumnBackgroundStyle) stylu.adapter(TalkAndTextColumnBackgroundStyle.class).fromStyle(leftTextBackgroundAppearance) : null;
        @StyleRes int midTextBackgroundAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_midTextBackgroundAppearance, -1);
        TalkAndTextColumnBackgroundStyle midTextBackgroundAppearanceStyle = midTextBackgroundAppearance > -1 ? (TalkAndTextColumnBackgroundStyle) stylu.adapter(TalkAndTextColumnBackgroundStyle.class).fromStyle(midTextBackgroundAppearance) : null;
        @StyleRes int rightTextBackgroundAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_rightTextBackgroundAppearance, -1);
        TalkAndTextColumnBackgroundStyle rightTextBackgroundAppearanceStyle = rightTextBackgroundAppearance > -1 ? (TalkAndTextColumnBackgroundStyle) stylu.adapter(TalkAndTextColumnBackgroundStyle.class).fromStyle(rightTextBackgroundAppearance) : null;
        // The overage highlight background uses a style type from the overview adapter package and
        // is resolved the same way as the others.
        @StyleRes int textOverageHighlightBgAppearance = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_textOverageHighlightBgAppearance, -1);
        OverageHighlightBackgroundStyle textOverageHighlightBgAppearanceStyle = textOverageHighlightBgAppearance > -1 ? (OverageHighlightBackgroundStyle) stylu.adapter(OverageHighlightBackgroundStyle.class).fromStyle(textOverageHighlightBgAppearance) : null;
        // Paddings are read through TypedArrayUtils rather than a TypedArray getter. They come
        // after the nested lookups but still before recycle.
        float android_paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TalkAndTextTableRowViewHolder_android_paddingBottom);
        float android_paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TalkAndTextTableRowViewHolder_android_paddingLeft);
        float android_paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TalkAndTextTableRowViewHolder_android_paddingRight);
        float android_paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TalkAndTextTableRowViewHolder_android_paddingTop);
        // The row background stays a raw resource ID, -1 when unset, and is not resolved into a
        // style object.
        @DrawableRes int android_background = typedArray.getResourceId(R.styleable.TalkAndTextTableRowViewHolder_android_background, -1);

        // Recycling must come after every read above, including the arguments to the nested
        // fromStyle calls. The constructor then takes the paddings and background first, followed
        // by the ten nested styles in read order.
        typedArray.recycle();
        return new TalkAndTextTableRowViewStyle(android_paddingBottom, android_paddingLeft, android_paddingRight, android_paddingTop, android_background, leftTextAppearanceStyle, midTextAppearanceStyle, rightTextAppearanceStyle, rightIconAppearanceStyle, rightIconTextAppearanceStyle, rightOverageTextAppearanceStyle, leftTextBackgroundAppearanceStyle, midTextBackgroundAppearanceStyle, rightTextBackgroundAppearanceStyle, textOverageHighlightBgAppearanceStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Loads fonts through the application context, independent of the row styles built above.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
