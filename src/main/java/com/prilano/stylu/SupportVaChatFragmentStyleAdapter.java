/*
 * Builds a SupportVaChatFragmentStyle from layout attributes or a style resource of the
 * SupportVaChatFragmentStyle styleable. The result holds two nested styles, a support header and a
 * web view. Each nested style is expanded only when its attribute holds a resource id, by asking
 * Stylu for the adapter of that style class and calling its fromStyle. A missing reference leaves
 * the matching part null, and the array is recycled before the pair is combined.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.support.presentation.fragmentstyle.SupportVaChatFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportHeaderStyle;
import rogers.platform.view.adapter.common.webview.WebviewViewStyle;

public final class SupportVaChatFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that gives a new adapter tied to the given Stylu on each call.
     */
    static final Factory<SupportVaChatFragmentStyleAdapter> FACTORY =
            new Factory<SupportVaChatFragmentStyleAdapter>() {
                @NonNull
                @Override
                public SupportVaChatFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportVaChatFragmentStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportVaChatFragmentStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // Both entry points read the same styleable and share fromTypedArray, so equal values
        // produce equal styles.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportVaChatFragmentStyle));
    }

    @Override
    @NonNull
    @MainThread
    public SupportVaChatFragmentStyle fromStyle(@StyleRes int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportVaChatFragmentStyle));
    }

    /**
     * Returns a newly constructed {@code SupportVaChatFragmentStyleAdapter} to work with a
     * {@link SupportVaChatFragmentStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportVaChatFragmentStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportVaChatFragmentStyle fromTypedArray(@NonNull TypedArray typedArray) {

        // An unset header attribute gives -1 and therefore a null header style. Otherwise the
        // nested adapter reads the referenced style with its own TypedArray while this one is
        // open.
        final int headerStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportVaChatFragmentStyle_supportChatHeaderStyle, -1);
        final SupportHeaderStyle headerViewStyle =
                headerStyleResourceId > -1 ? (SupportHeaderStyle) stylu.adapter(SupportHeaderStyle.class)
                        .fromStyle(headerStyleResourceId) : null;

        // The web view style follows the same rule: -1 gives null, and any other id is expanded
        // through the adapter Stylu supplies for WebviewViewStyle.
        final int webviewStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportVaChatFragmentStyle_supportVaChatWebViewStyle, -1);
        final WebviewViewStyle webViewStyle =
                webviewStyleResourceId > -1 ? (WebviewViewStyle) stylu.adapter(WebviewViewStyle.class)
                        .fromStyle(webviewStyleResourceId) : null;

        // Recycling comes after both reads, and any further attribute must be read before this
        // line.
        typedArray.recycle();
        // The constructor takes the header first and the web view second; either may be null.
        return new SupportVaChatFragmentStyle(
                headerViewStyle,
                webViewStyle
        );
    }

    /**
     * Loads a font against the application context held by Stylu; ResourcesCompat.getFont throws
     * when the id is not a font resource.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
