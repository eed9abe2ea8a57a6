/*
 * Turns a style resource or an attribute set into a WAlertIconStyle holding one value: the
 * resource id found under alertIconAppearanceSrc in the WAlertImageViewHolderIcon styleable.
 * WDataStyleAdapter asks stylu for an adapter of WAlertIconStyle whenever a data style names an
 * alert icon appearance.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.w.R;
import rogers.platform.feature.w.ui.adapter.WAlertIconStyle;

public final class WAlertIconStyleAdapter extends StyleAdapter<WAlertIconStyle> {
    
    /**
     * Each call builds a fresh adapter bound to the Stylu that is passed in.
     */
    static final Factory<WAlertIconStyleAdapter> FACTORY = new Factory<WAlertIconStyleAdapter>() {
        @Override
        public WAlertIconStyleAdapter buildAdapter(Stylu stylu) {
            return new WAlertIconStyleAdapter(stylu);
        }
    };
    
    @Override
    public WAlertIconStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.WAlertImageViewHolderIcon);
        return fromTypedArray(typedArray);
    }
    
    @Override
    public WAlertIconStyle fromStyle(@StyleRes int style) {
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.WAlertImageViewHolderIcon);
        return fromTypedArray(typedArray);
    }
    
    public WAlertIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }
    
    /**
     * The id goes into WAlertIconStyle unchanged; an absent attribute arrives there as -1, and
     * unlike nested style references it is not turned into null.
     */
    private WAlertIconStyle fromTypedArray(TypedArray typedArray) {
        int alertIconAppearanceSrcResId = R.styleable.WAlertImageViewHolderIcon_alertIconAppearanceSrc;
        int resId = typedArray.getResourceId(alertIconAppearanceSrcResId, -1);
        // Recycled after the only read; the array must not be used past this point.
        typedArray.recycle();
        return new WAlertIconStyle(
                resId
        );
    }
    
    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Resolves a font resource through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException for an id that is not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
    
}
