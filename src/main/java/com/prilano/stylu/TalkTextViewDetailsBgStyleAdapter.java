/*
 * Reads a TalkTextViewDetailsBgViewHolder styleable, taken from a view's XML attributes or from a
 * style resource, and wraps its single background reference in a TalkTextViewDetailsBgStyle. Both
 * entry points obtain the array from stylu and pass it to fromTypedArray, which reads the array
 * and then recycles it.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkTextViewDetailsBgStyle;

@SuppressWarnings({"AnonymousHasLambdaAlternative", "AnonymousInnerClassMayBeStatic"})
public final class TalkTextViewDetailsBgStyleAdapter extends StyleAdapter {

    static final StyleAdapter.Factory<TalkTextViewDetailsBgStyleAdapter> FACTORY = new Factory<TalkTextViewDetailsBgStyleAdapter>() {
        @Override
        public TalkTextViewDetailsBgStyleAdapter buildAdapter(Stylu stylu) {
            return new TalkTextViewDetailsBgStyleAdapter(stylu);
        }
    };

    @Override
    public TalkTextViewDetailsBgStyle fromAttributeSet(AttributeSet attributeSet){
        return fromTypedArray(stylu.getTypedArray(attributeSet,R.styleable.TalkTextViewDetailsBgViewHolder));
    }

    @Override
    public TalkTextViewDetailsBgStyle fromStyle(int resId){
        return fromTypedArray(stylu.getTypedArray(resId,R.styleable.TalkTextViewDetailsBgViewHolder));
    }

    public TalkTextViewDetailsBgStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TalkTextViewDetailsBgStyle fromTypedArray(TypedArray typedArray){
        final int talkTextViewDetailsBackground;
        // The id is not checked here: when talkTextViewDetailsBackground is unset, -1 goes into
        // the style unchanged and stands for no background.
        talkTextViewDetailsBackground = typedArray.getResourceId(R.styleable.TalkTextViewDetailsBgViewHolder_talkTextViewDetailsBackground,-1);
        typedArray.recycle();
        return new TalkTextViewDetailsBgStyle(talkTextViewDetailsBackground);
    }

    // Loads a font resource by id through the application context; it is not used within this
    // class.
    @Override
    public Typeface getTypeface(int textAppearance) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), textAppearance);
    }

}
