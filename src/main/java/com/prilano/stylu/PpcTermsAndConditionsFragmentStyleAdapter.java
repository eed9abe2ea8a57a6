/*
 * Builds a PpcTermsAndConditionsFragmentStyle from a style resource id or from an XML attribute
 * set. Both entry points ask the shared Stylu for a TypedArray over the
 * PpcTermsAndConditionsFragmentStyle styleable and pass it to fromTypedArray. That method resolves
 * the one nested web-view style through the Stylu's WebviewViewStyle adapter, recycles the array
 * and wraps the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsFragmentStyle;
import rogers.platform.view.adapter.common.webview.WebviewViewStyle;

public final class PpcTermsAndConditionsFragmentStyleAdapter extends StyleAdapter<PpcTermsAndConditionsFragmentStyle> {
    /**
     * Package-private, so only classes in com.prilano.stylu can reach this factory. Each call makes
     * a new adapter bound to the given Stylu.
     */
    static final StyleAdapter.Factory<PpcTermsAndConditionsFragmentStyleAdapter> FACTORY
            = new StyleAdapter.Factory<PpcTermsAndConditionsFragmentStyleAdapter>() {
        @Override
        public PpcTermsAndConditionsFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PpcTermsAndConditionsFragmentStyleAdapter(stylu);
        }
    };

    public PpcTermsAndConditionsFragmentStyleAdapter(Stylu stylu) {
        // The base class keeps the Stylu, which every method below reads as this.stylu for typed
        // arrays, nested adapters and the application context.
        super(stylu);
    }

    @Override
    public PpcTermsAndConditionsFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.PpcTermsAndConditionsFragmentStyle));
    }

    @Override
    public PpcTermsAndConditionsFragmentStyle fromStyle(int style) {
        return fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PpcTermsAndConditionsFragmentStyle));
    }

    private PpcTermsAndConditionsFragmentStyle fromTypedArray(TypedArray array) {
        WebviewViewStyle ppcTermsAndConditionsWebViewStyle = null;
        // getResourceId returns the -1 default when the attribute is not set, so the check below
        // leaves the web-view style null rather than resolving an id of -1.
        int ppcTermsAndConditionsWebViewStyleId = array.getResourceId(R.styleable.PpcTermsAndConditionsFragmentStyle_ppcTermsAndConditionsWebViewStyle, -1);
        if (ppcTermsAndConditionsWebViewStyleId > -1) {
            ppcTermsAndConditionsWebViewStyle = this.stylu.adapter(WebviewViewStyle.class).fromStyle(ppcTermsAndConditionsWebViewStyleId);
        }

        // Recycling hands the array back to the framework pool, so every read, including the
        // nested lookup above, has to happen before this line.
        array.recycle();
        return new PpcTermsAndConditionsFragmentStyle(ppcTermsAndConditionsWebViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Loads a font resource through AndroidX ResourcesCompat using the Stylu's application
        // context.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontId);
    }
}
