/*
 * Builds the style for a confirmation offer view from XML attributes or a style resource. The
 * style holds an adapter view type, a background and three text styles for the title, subtitle and
 * button. fromTypedArray resolves each text appearance through the adapter Stylu returns for its
 * type, then recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.bpo.R;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class BpoConfirmationOfferViewStyleAdapter extends StyleAdapter {

    static final Factory<BpoConfirmationOfferViewStyleAdapter> FACTORY = new Factory<BpoConfirmationOfferViewStyleAdapter>() {
        @Override
        public BpoConfirmationOfferViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new BpoConfirmationOfferViewStyleAdapter(stylu);
        }
    };

    @Override
    public BpoConfirmationOfferViewStyle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BpoConfirmationOfferViewStyle));
    }

    @Override
    public BpoConfirmationOfferViewStyle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BpoConfirmationOfferViewStyle));
    }

    public BpoConfirmationOfferViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BpoConfirmationOfferViewStyle fromTypedArray(final TypedArray a) {
        // Title and subtitle resolve through the TextViewTextStyle adapter, while the button uses
        // TextViewStyle; an unset appearance stays -1 and yields null.
        final int title = a.getResourceId(R.styleable.BpoConfirmationOfferViewStyle_bpoConfirmationOfferTitleTextAppearance, -1);
        final TextViewTextStyle titleStyle =
                title > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(title) : null;
        final int subTitle = a.getResourceId(R.styleable.BpoConfirmationOfferViewStyle_bpoConfirmationOfferSubTitleTextAppearance, -1);
        final TextViewTextStyle subTitleStyle =
                subTitle > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(subTitle) : null;
        final int button = a.getResourceId(R.styleable.BpoConfirmationOfferViewStyle_bpoConfirmationOfferButtonTextAppearance, -1);
        // If the style sets only the button appearance, title and subtitle come back null and only
        // the button style is built.
        final TextViewStyle buttonStyle =
                button > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(button) : null;
        // adapterViewType and background are resource ids, -1 when absent, and neither is resolved
        // further.
        final int adapterViewType = a.getResourceId(R.styleable.BpoConfirmationOfferViewStyle_adapterViewType, -1);
        final int backgroundRes = a.getResourceId(R.styleable.BpoConfirmationOfferViewStyle_android_background, -1);
        a.recycle();
        // Argument order matters here: the two ints come first, then the three text styles in
        // title, subtitle, button order.
        return new BpoConfirmationOfferViewStyle(adapterViewType, backgroundRes, titleStyle, subTitleStyle, buttonStyle);
    }

    @Override
    public Typeface getTypeface(final int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }

}
