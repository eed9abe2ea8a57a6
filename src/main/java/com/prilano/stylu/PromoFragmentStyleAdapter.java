/*
 * Builds a PromoFragmentStyle by resolving five nested style references from the
 * PromoFragmentStyle styleable. Each attribute holds a style resource ID, which is handed to the
 * adapter that stylu.adapter returns for the matching style class. One fragment style is thus
 * composed of a base fragment style, two text styles, an image style and a button style.
 * References that are not set leave their slot null instead of failing.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PromoFragmentStyleAdapter extends StyleAdapter {
    /**
     * Creates a fresh adapter for the given Stylu on every buildAdapter call.
     */
    static final Factory<PromoFragmentStyleAdapter> FACTORY = new Factory<PromoFragmentStyleAdapter>() {
        @Override
        public PromoFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PromoFragmentStyleAdapter(stylu);
        }
    };

    public PromoFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PromoFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PromoFragmentStyle));
    }

    @Override
    public PromoFragmentStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.PromoFragmentStyle));
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

    private PromoFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Every lookup defaults to -1 and resource IDs are positive, so the > -1 test passes only
        // when the attribute names a style; an unset promoBaseFragmentStyle gives -1, and
        // baseFragmentStyle stays null.
        int baseFragmentStyleId = typedArray.getResourceId(R.styleable.PromoFragmentStyle_promoBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1
                ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId)
                : null;

        int addOnTitleViewStyleId = typedArray.getResourceId(R.styleable.PromoFragmentStyle_promoAddOnTitleViewStyle, -1);
        // Title and description use the same TextViewStyle adapter but read separate attributes,
        // so each can point to a different style or be null on its own.
        TextViewStyle addOnTitleViewStyle = addOnTitleViewStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(addOnTitleViewStyleId)
                : null;

        int addOnDescViewStyleId = typedArray.getResourceId(R.styleable.PromoFragmentStyle_promoAddOnDescViewStyle, -1);
        TextViewStyle addOnDescViewStyle = addOnDescViewStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(addOnDescViewStyleId)
                : null;

        int promoImageViewStyleId = typedArray.getResourceId(R.styleable.PromoFragmentStyle_promoImageViewStyle, -1);
        ImageViewStyle imageViewStyle = promoImageViewStyleId > -1
                ? (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(promoImageViewStyleId)
                : null;

        int promoButtonId = typedArray.getResourceId(R.styleable.PromoFragmentStyle_promoButtonStyle, -1);
        ButtonViewStyle buttonViewStyle = promoButtonId > -1
                ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(promoButtonId)
                : null;
        // The nested fromStyle calls above run while this array is still open; recycling comes
        // last so that no read touches a released array.
        typedArray.recycle();
        return new PromoFragmentStyle(
                baseFragmentStyle,
                addOnTitleViewStyle,
                addOnDescViewStyle,
                imageViewStyle,
                buttonViewStyle
        );
    }
}
