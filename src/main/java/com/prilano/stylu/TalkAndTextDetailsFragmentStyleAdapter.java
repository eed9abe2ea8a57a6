/*
 * Builds a TalkAndTextDetailsFragmentStyle by following five style references in the
 * TalkAndTextDetailsFragmentStyle block and resolving each into its own style object. For every
 * reference it asks Stylu for the adapter of the target style class and calls fromStyle on it.
 * This adapter therefore depends on Stylu supplying adapters for PlatformBaseFragmentStyle,
 * TextViewStyle, TalkAndTextTableRowViewStyle and DividerViewStyle. The outer TypedArray is
 * recycled only after all nested lookups have finished.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragmentStyle;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Adapter for the TalkAndTextDetailsFragmentStyle block of styleable attributes.
 */
public final class TalkAndTextDetailsFragmentStyleAdapter extends StyleAdapter {
    /**
     * Produces a fresh adapter bound to the given Stylu each time it is called.
     */
    static final StyleAdapter.Factory<TalkAndTextDetailsFragmentStyleAdapter> FACTORY = new StyleAdapter.Factory<TalkAndTextDetailsFragmentStyleAdapter>() {
        @Override
        public TalkAndTextDetailsFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new TalkAndTextDetailsFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public TalkAndTextDetailsFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TalkAndTextDetailsFragmentStyle));
    }

    @Override
    public TalkAndTextDetailsFragmentStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.TalkAndTextDetailsFragmentStyle));
    }

    public TalkAndTextDetailsFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TalkAndTextDetailsFragmentStyle fromTypedArray(TypedArray typedArray) {
        // A missing reference reads as -1 and fails the > -1 test, so the matching nested style
        // becomes null and fromStyle is not called. For example, a style without
        // mainTitleTextStyle gives a null titleTextStyle.
        @StyleRes int talkTextBaseFragmentStyle = typedArray.getResourceId(R.styleable.TalkAndTextDetailsFragmentStyle_talkTextBaseFragmentStyle, -1);
        // The cast narrows the result of the class-keyed adapter lookup to the concrete style type
        // the constructor expects.
        PlatformBaseFragmentStyle baseFragmentStyle = talkTextBaseFragmentStyle > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(talkTextBaseFragmentStyle) : null;
        @StyleRes int mainTitleTextStyle = typedArray.getResourceId(R.styleable.TalkAndTextDetailsFragmentStyle_mainTitleTextStyle, -1);
        TextViewStyle titleTextStyle = mainTitleTextStyle > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(mainTitleTextStyle) : null;
        // The title and row references both resolve through the TalkAndTextTableRowViewStyle
        // adapter. The title row and the data rows therefore share one style type but may point to
        // different resources.
        @StyleRes int talkAndTextTableTitleViewStyle = typedArray.getResourceId(R.styleable.TalkAndTextDetailsFragmentStyle_talkAndTextTableTitleViewStyle, -1);
        TalkAndTextTableRowViewStyle talkAndTextTableTitleViewStyleStyle = talkAndTextTableTitleViewStyle > -1 ? (TalkAndTextTableRowViewStyle) stylu.adapter(TalkAndTextTableRowViewStyle.class).fromStyle(talkAndTextTableTitleViewStyle) : null;
        @StyleRes int talkAndTextTableRowViewStyle = typedArray.getResourceId(R.styleable.TalkAndTextDetailsFragmentStyle_talkAndTextTableRowViewStyle, -1);
        TalkAndTextTableRowViewStyle talkAndTextTableRowViewStyleStyle = talkAndTextTableRowViewStyle > -1 ? (TalkAndTextTableRowViewStyle) stylu.adapter(TalkAndTextTableRowViewStyle.class).fromStyle(talkAndTextTableRowViewStyle) : null;
        @StyleRes int talkAndTextDividerViewStyle = typedArray.getResourceId(R.styleable.TalkAndTextDetailsFragmentStyle_talkAndTextDividerViewStyle, -1);
        DividerViewStyle dividerViewStyleStyle = talkAndTextDividerViewStyle > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(talkAndTextDividerViewStyle) : null;

        // Recycling waits until here because the nested fromStyle calls are made while this array
        // is still being read.
        typedArray.recycle();
        return new TalkAndTextDetailsFragmentStyle(baseFragmentStyle, titleTextStyle, talkAndTextTableTitleViewStyleStyle, talkAndTextTableRowViewStyleStyle, dividerViewStyleStyle);
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Fonts come from the application context, separate from the nested styles above.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
