/*
 * Produces a CalloutRunningLowBgStyle, a holder of one background drawable ID, from either an
 * attribute set or a style resource. CallOutMessageViewStyleAdapter asks Stylu for this style
 * class when its calloutRunningLowBgAppearance attribute is set.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.CalloutRunningLowBgStyle;

public final class CalloutRunningLowBgStyleAdapter extends StyleAdapter {
    static final Factory<CalloutRunningLowBgStyleAdapter> FACTORY = new Factory<CalloutRunningLowBgStyleAdapter>() {
        @Override
        public CalloutRunningLowBgStyleAdapter buildAdapter(Stylu stylu) {
            return new CalloutRunningLowBgStyleAdapter(stylu);
        }
    };

    public CalloutRunningLowBgStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private CalloutRunningLowBgStyle fromTypedArray(TypedArray typedArray) {
        // Only android:background is read from the CalloutRunningLowBackground styleable; when it
        // is missing, the stored ID is -1.
        int background = typedArray.getResourceId(R.styleable.CalloutRunningLowBackground_android_background, -1);

        typedArray.recycle();
        return new CalloutRunningLowBgStyle(background);
    }

    @Override
    public CalloutRunningLowBgStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.CalloutRunningLowBackground);
        return fromTypedArray(typedArray);
    }

    @Override
    public CalloutRunningLowBgStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.CalloutRunningLowBackground);
        return fromTypedArray(typedArray);
    }
    /**
     * The font is resolved against the application context held by Stylu. A font ID that does not
     * exist makes ResourcesCompat.getFont throw Resources.NotFoundException.
     */
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
