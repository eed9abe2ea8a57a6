/*
 * Builds a WebLinkOutViewStyle for a link-out view holder from the WebLinkOutViewHolder styleable,
 * read from XML attributes or a style resource. It resolves two nested styles, the text appearance
 * and the icon appearance, through the adapters that stylu returns for TextViewStyle and
 * WebLinkOutIconStyle. Padding is read as float dimensions and margins as int dimensions through
 * TypedArrayUtils. Gravity is read as a raw int, and the view type and background are kept as raw
 * resource ids.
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
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.WebLinkOutIconStyle;
import rogers.platform.view.adapter.common.WebLinkOutViewStyle;

public final class WebLinkOutViewStyleAdapter extends StyleAdapter<WebLinkOutViewStyle> {

    /**
     * Factory that returns a new adapter bound to the given Stylu on each call.
     */
    static final Factory<WebLinkOutViewStyleAdapter> FACTORY = new Factory<WebLinkOutViewStyleAdapter>() {
        @Override
        public WebLinkOutViewStyleAdapter buildAdapter(Stylu stylu) {
            return new WebLinkOutViewStyleAdapter(stylu);
        }
    };

    @Override
    public WebLinkOutViewStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.WebLinkOutViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public WebLinkOutViewStyle fromStyle(@StyleRes int style) {
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.WebLinkOutViewHolder);
        return fromTypedArray(typedArray);
    }

    public WebLinkOutViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private WebLinkOutViewStyle fromTypedArray(TypedArray typedArray) {
        // Gravity is the raw android:gravity flag value; 0, the default when unset, equals
        // Gravity.NO_GRAVITY.
        int gravity = typedArray.getInt(R.styleable.WebLinkOutViewHolder_android_gravity, 0);


        int textAppearanceResId = R.styleable.WebLinkOutViewHolder_webLinkOutTextAppearance;
        // An unset webLinkOutTextAppearance gives -1 and a null text style; otherwise the
        // referenced style is resolved as a full TextViewStyle.
        int resId = typedArray.getResourceId(textAppearanceResId, -1);
        TextViewStyle textAppearanceStyle = resId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(resId) : null;


        int iconAppearanceResId = R.styleable.WebLinkOutViewHolder_webLinkOutIconAppearance;
        resId = typedArray.getResourceId(iconAppearanceResId, -1);
        // The icon appearance reference is resolved through the WebLinkOutIconStyle adapter, so
        // its scale type, size and source come from the referenced style, not from this one.
        WebLinkOutIconStyle iconAppearanceStyle = resId > -1 ? stylu.adapter(WebLinkOutIconStyle.class).fromStyle(resId) : null;


        int paddingBottomResId = R.styleable.WebLinkOutViewHolder_android_paddingBottom;
        // Padding values are floats while the margins below are ints; the two groups go through
        // different TypedArrayUtils helpers and must keep those types to match the constructor.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingBottomResId);


        int paddingLeftResId = R.styleable.WebLinkOutViewHolder_android_paddingLeft;
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingLeftResId);


        int paddingRightResId = R.styleable.WebLinkOutViewHolder_android_paddingRight;
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingRightResId);


        int paddingTopResId = R.styleable.WebLinkOutViewHolder_android_paddingTop;
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, paddingTopResId);


        int layoutMarginBottomResId = R.styleable.WebLinkOutViewHolder_android_layout_marginBottom;
        int layoutMarginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, layoutMarginBottomResId);


        int layoutMarginLeftResId = R.styleable.WebLinkOutViewHolder_android_layout_marginLeft;
        int layoutMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, layoutMarginLeftResId);


        int layoutMarginRightResId = R.styleable.WebLinkOutViewHolder_android_layout_marginRight;
        int layoutMarginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, layoutMarginRightResId);


        int layoutMarginTopResId = R.styleable.WebLinkOutViewHolder_android_layout_marginTop;
        int layoutMarginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, layoutMarginTopResId);


        int viewTypeResId = R.styleable.WebLinkOutViewHolder_adapterViewType;
        // adapterViewType is read as a resource id, -1 when absent, and passed on raw; the local
        // name aside, nothing here treats it as a drawable.
        int viewTypeDrawable = typedArray.getResourceId(viewTypeResId, -1);


        int backgroundResId = R.styleable.WebLinkOutViewHolder_android_background;
        int backgroundDrawable = typedArray.getResourceId(backgroundResId, -1);

        // Every read, including both nested fromStyle calls, happens before recycling, since a
        // recycled TypedArray throws on access.
        typedArray.recycle();
        // The view type id comes first, then paddings bottom, left, right and top, then
        // background, gravity and the four margins, and the nested styles last; several
        // neighbouring arguments share a type, so reordering would compile silently.
        return new WebLinkOutViewStyle(
                viewTypeDrawable,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                backgroundDrawable,
                gravity,
                layoutMarginBottom,
                layoutMarginLeft,
                layoutMarginRight,
                layoutMarginTop,
                textAppearanceStyle,
                iconAppearanceStyle
        );
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Loads a font resource through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException for an id that is not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

}
