/*
 * Maps a style resource or attribute set onto a CalloutOverageBgStyle, which carries only a
 * background drawable resource ID. CallOutMessageViewStyleAdapter requests this style class by
 * name for its calloutOverageBgAppearance attribute.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.CalloutOverageBgStyle;

public final class CalloutOverageBgStyleAdapter extends StyleAdapter {
    static final Factory<CalloutOverageBgStyleAdapter> FACTORY = new Factory<CalloutOverageBgStyleAdapter>() {
        @Override
        public CalloutOverageBgStyleAdapter buildAdapter(Stylu stylu) {
            return new CalloutOverageBgStyleAdapter(stylu);
        }
    };

    public CalloutOverageBgStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private CalloutOverageBgStyle fromTypedArray(TypedArray typedArray) {
        // An unset android:background yields -1, which is stored as-is, so a CalloutOverageBgStyle
        // can hold -1 instead of a drawable ID.
        int background = typedArray.getResourceId(R.styleable.CalloutOverageBackground_android_background, -1);

        // Recycling hands the array back to the framework for reuse. It has to follow the read,
        // because reading a recycled array throws.
        typedArray.recycle();
        return new CalloutOverageBgStyle(background);
    }

    @Override
    public CalloutOverageBgStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.CalloutOverageBackground);
        return fromTypedArray(typedArray);
    }

    @Override
    public CalloutOverageBgStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.CalloutOverageBackground);
        return fromTypedArray(typedArray);
    }
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
