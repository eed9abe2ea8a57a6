/*
 * Builds the style for a confirmation top view from XML attributes or a style resource: an adapter
 * view type, a success icon, and text styles for the title and subtitle. Both text appearances are
 * resolved through the TextViewTextStyle adapter from Stylu before the array is recycled.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.bpo.R;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class BpoConfirmationTopViewStyleAdapter extends StyleAdapter {

    static final Factory<BpoConfirmationTopViewStyleAdapter> FACTORY = new Factory<BpoConfirmationTopViewStyleAdapter>() {
        @Override
        public BpoConfirmationTopViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new BpoConfirmationTopViewStyleAdapter(stylu);
        }
    };

    @Override
    public BpoConfirmationTopViewStyle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BpoConfirmationTopViewStyle));
    }

    @Override
    public BpoConfirmationTopViewStyle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BpoConfirmationTopViewStyle));
    }

    public BpoConfirmationTopViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BpoConfirmationTopViewStyle fromTypedArray(final TypedArray a) {
        final int title = a.getResourceId(R.styleable.BpoConfirmationTopViewStyle_bpoConfirmationTitleTextAppearance, -1);
        // Each appearance id defaults to -1 when unset, which skips the nested lookup and leaves
        // that text style null; a set id becomes a TextViewTextStyle.
        final TextViewTextStyle titleStyle =
                title > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(title) : null;
        final int subTitle = a.getResourceId(R.styleable.BpoConfirmationTopViewStyle_bpoConfirmationSubTitleTextAppearance, -1);
        final TextViewTextStyle subTitleStyle =
                subTitle > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(subTitle) : null;
        final int adapterViewType = a.getResourceId(R.styleable.BpoConfirmationTopViewStyle_adapterViewType, -1);
        // The success icon stays a raw drawable id, -1 when the attribute is missing.
        final int successIcon = a.getResourceId(R.styleable.BpoConfirmationTopViewStyle_bpoConfirmationSuccessIconSrc, -1);
        a.recycle();
        // The constructor takes the ids before the text styles, in view type, icon, title,
        // subtitle order.
        return new BpoConfirmationTopViewStyle(adapterViewType, successIcon, titleStyle, subTitleStyle);
    }

    @Override
    public Typeface getTypeface(final int id) {
        // Typeface loading uses the application context, and ResourcesCompat throws if the id is
        // not a font resource.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }

}
