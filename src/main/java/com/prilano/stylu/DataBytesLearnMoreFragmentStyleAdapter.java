/*
 * Reads one nested web view style reference from layout attributes or a style resource and wraps
 * it in a DataBytesLearnMoreFragmentStyle. Both entry points share a private reader, which
 * resolves the reference through Stylu's WebviewViewStyle adapter and then recycles the
 * TypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragmentStyle;
import rogers.platform.view.adapter.common.webview.WebviewViewStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataBytesLearnMoreFragmentStyle} for more details.
 *
 * @see DataBytesLearnMoreFragmentStyle
 */
public final class DataBytesLearnMoreFragmentStyleAdapter extends StyleAdapter {

    /**
     * Stylu factory for {@link DataBytesLearnMoreFragmentStyleAdapter}.
     */
    static final Factory<DataBytesLearnMoreFragmentStyleAdapter> FACTORY = new Factory<DataBytesLearnMoreFragmentStyleAdapter>() {
        @Override

        public DataBytesLearnMoreFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            // Gives Stylu a new adapter bound to it on each call.
            return new DataBytesLearnMoreFragmentStyleAdapter(stylu);
        }
    };

    @Override

    public DataBytesLearnMoreFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesLearnMoreFragmentStyle));
    }

    @Override
    public DataBytesLearnMoreFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.DataBytesLearnMoreFragmentStyle));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataBytesLearnMoreFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private DataBytesLearnMoreFragmentStyle fromTypedArray(TypedArray attrs) {
        // -1 marks an absent reference. In that case no child adapter is consulted and the web
        // view style stays null.
        @StyleRes int webViewStyle = attrs.getResourceId(R.styleable.DataBytesLearnMoreFragmentStyle_dataBytesLearnMoreWebViewStyle, -1);
        WebviewViewStyle webViewStyleDef = null;
        if (webViewStyle > -1) {
            // The referenced style's own attributes are read by the WebviewViewStyle adapter that
            // Stylu supplies for that class.
            webViewStyleDef = (WebviewViewStyle) stylu.adapter(WebviewViewStyle.class).fromStyle(webViewStyle);
        }
        // The TypedArray must be recycled after the single read and not used again.
        attrs.recycle();
        // The only field of the resulting style is the web view style, which may be null.
        return new DataBytesLearnMoreFragmentStyle(webViewStyleDef);
    }

    @Override

    public Typeface getTypeface(final int font) {
        // Loads the requested font resource with ResourcesCompat and the application context from
        // Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
