/*
 * Builds a WebLinkOutIconStyle from the WebLinkOutViewHolderIcon styleable, either from an
 * attribute set or from a style resource. It holds the icon's scale type, layout height and width,
 * and a source resource id. Unlike the styles that reference other styles, it resolves nothing
 * nested. WebLinkOutViewStyleAdapter asks stylu for an adapter of this class when a link-out view
 * style names an icon appearance.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.WebLinkOutIconStyle;

public final class WebLinkOutIconStyleAdapter extends StyleAdapter<WebLinkOutIconStyle> {

    /**
     * Creates a new adapter tied to the given Stylu for each request.
     */
    static final Factory<WebLinkOutIconStyleAdapter> FACTORY = new Factory<WebLinkOutIconStyleAdapter>() {
        @Override
        public WebLinkOutIconStyleAdapter buildAdapter(Stylu stylu) {
            return new WebLinkOutIconStyleAdapter(stylu);
        }
    };

    @Override
    public WebLinkOutIconStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.WebLinkOutViewHolderIcon);
        return fromTypedArray(typedArray);
    }

    @Override
    public WebLinkOutIconStyle fromStyle(@StyleRes int style) {
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.WebLinkOutViewHolderIcon);
        return fromTypedArray(typedArray);
    }

    public WebLinkOutIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * scaleType is read as the raw integer of the android:scaleType attribute, with 0 when the
     * style leaves it unset; mapping that number to an ImageView scale type is left to
     * WebLinkOutIconStyle's users.
     */
    private WebLinkOutIconStyle fromTypedArray(TypedArray typedArray) {
        int scaleType = typedArray.getInt(R.styleable.WebLinkOutViewHolderIcon_android_scaleType, 0);


        int layoutHeightResId = R.styleable.WebLinkOutViewHolderIcon_android_layout_height;
        // Height and width go through TypedArrayUtils as integer dimensions; how an unset or
        // non-dimension value is reported is up to that helper.
        int layoutHeight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, layoutHeightResId);


        int layoutWidthResId = R.styleable.WebLinkOutViewHolderIcon_android_layout_width;
        int layoutWidth = TypedArrayUtils.getTypeIntDimensionValue(typedArray, layoutWidthResId);


        int iconAppearanceSrcResId = R.styleable.WebLinkOutViewHolderIcon_iconAppearanceSrc;
        // An absent iconAppearanceSrc gives -1, which is passed through unchanged.
        int resId = typedArray.getResourceId(iconAppearanceSrcResId, -1);

        typedArray.recycle();
        // Constructor order is height, width, scale type, source; it differs from the read order,
        // and all four are ints, so a swap would compile silently.
        return new WebLinkOutIconStyle(
                layoutHeight,
                layoutWidth,
                scaleType,
                resId
        );
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // ResourcesCompat.getFont loads the font via the application context and throws
        // Resources.NotFoundException when the id is not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
