/*
 * Reads a single nested web view style reference and wraps it in a DataBytesTermsFragmentStyle.
 * Layout attributes and style resource ids both go through one private reader, which resolves the
 * reference with Stylu's WebviewViewStyle adapter and recycles the TypedArray before building the
 * style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragmentStyle;
import rogers.platform.view.adapter.common.webview.WebviewViewStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataBytesTermsFragmentStyle} for more details.
 *
 * @see DataBytesTermsFragmentStyle
 */
public final class DataBytesTermsFragmentStyleAdapter extends StyleAdapter {

    /**
     * Stylu factory for {@link DataBytesTermsFragmentStyleAdapter}.
     */
    static final Factory<DataBytesTermsFragmentStyleAdapter> FACTORY = new Factory<DataBytesTermsFragmentStyleAdapter>() {
        @Override

        public DataBytesTermsFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            // Each call hands Stylu a new adapter bound to it.
            return new DataBytesTermsFragmentStyleAdapter(stylu);
        }
    };

    @Override

    public DataBytesTermsFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesTermsFragmentStyle));
    }

    @Override
    public DataBytesTermsFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.DataBytesTermsFragmentStyle));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataBytesTermsFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private DataBytesTermsFragmentStyle fromTypedArray(TypedArray attrs) {
        // An absent reference reads as -1. The guard then skips the child adapter and the web view
        // style remains null.
        @StyleRes int webViewStyle = attrs.getResourceId(R.styleable.DataBytesTermsFragmentStyle_dataBytesTermsWebViewStyle, -1);
        WebviewViewStyle webViewStyleDef = null;
        if (webViewStyle > -1) {
            // The WebviewViewStyle adapter from Stylu parses the referenced style's own
            // attributes.
            webViewStyleDef = (WebviewViewStyle) stylu.adapter(WebviewViewStyle.class).fromStyle(webViewStyle);
        }
        // The TypedArray is released after its one read and must not be touched again.
        attrs.recycle();
        return new DataBytesTermsFragmentStyle(webViewStyleDef);
    }

    @Override

    public Typeface getTypeface(final int font) {
        // Uses ResourcesCompat with Stylu's application context to load the font resource.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
