/*
 * Builds an OttServiceStyle from the OttServiceStyle styleable, whether the values come from XML
 * attributes or a style resource. Both entry points get a TypedArray from Stylu and pass it to
 * fromTypedArray. That method resolves four TextViewTextStyle slots through Stylu's adapter for
 * that class. It then reads the view type and brand logo ids, builds the style and recycles the
 * array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.OttServiceStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class OttServiceStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory. Each buildAdapter call returns a fresh adapter bound to the given
     * Stylu.
     */
    static final StyleAdapter.Factory<OttServiceStyleAdapter> FACTORY =
            new StyleAdapter.Factory<OttServiceStyleAdapter>() {
                @Override
                public OttServiceStyleAdapter buildAdapter(Stylu stylu) {
                    return new OttServiceStyleAdapter(stylu);
                }
            };

    public OttServiceStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public OttServiceStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray a = stylu.getTypedArray(attrs, R.styleable.OttServiceStyle);

        return fromTypedArray(a);
    }

    @Override
    public OttServiceStyle fromStyle(@StyleRes int resId) {
        TypedArray a = stylu.getTypedArray(resId, R.styleable.OttServiceStyle);

        return fromTypedArray(a);
    }

    private OttServiceStyle fromTypedArray(TypedArray a) {
        // An unset appearance gives -1 and leaves its slot null. A valid reference becomes a
        // TextViewTextStyle through the adapter Stylu holds for that class. The subtitle, body and
        // link slots follow the same rule.
        int ottTitleTextResId = a.getResourceId(R.styleable.OttServiceStyle_OttTitleTextAppearance, -1);
        TextViewTextStyle ottTitleTextStyle =
                ottTitleTextResId > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(ottTitleTextResId) : null;

        int subTitleTextResId = a.getResourceId(R.styleable.OttServiceStyle_SubTitleTextAppearance, -1);
        TextViewTextStyle subTitleTextStyle =
                subTitleTextResId > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(subTitleTextResId) : null;

        int bodyTextResId = a.getResourceId(R.styleable.OttServiceStyle_BodyTextAppearance, -1);
        TextViewTextStyle bodyTextStyle =
                bodyTextResId > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(bodyTextResId) : null;

        int linkTextResId = a.getResourceId(R.styleable.OttServiceStyle_LinkTextAppearance, -1);
        TextViewTextStyle linkTextStyle =
                linkTextResId > -1 ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(linkTextResId) : null;


        // The view type and logo ids keep the -1 default with no check, so OttServiceStyle
        // receives -1 when either attribute is missing.
        int resTypeId = a.getResourceId(R.styleable.OttServiceStyle_adapterViewType, -1);
        int brandLogoSrcId = a.getResourceId(R.styleable.OttServiceStyle_OttBrandLogoSrc, -1);

        OttServiceStyle style = new OttServiceStyle(resTypeId, ottTitleTextStyle, subTitleTextStyle, bodyTextStyle, linkTextStyle,
                brandLogoSrcId);
        // The array is recycled after the constructor call, once every value is read, and must not
        // be used afterwards.
        a.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Loads the font through the application context from Stylu and throws
        // Resources.NotFoundException for an unknown id.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
