/*
 * Builds a PlatformBaseFragmentStyle from XML attributes or from a style resource. The style holds
 * seven spacing styles, from x-small to xxx-large. For each reference attribute that is set, the
 * private builder asks Stylu for the SpaceViewStyle adapter to parse the referenced style, and
 * sizes that are not set stay null. PlanFragmentStyleAdapter requests an adapter for this style
 * type from Stylu when it reads its planBaseFragmentStyle attribute.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PlatformBaseFragmentStyleAdapter extends StyleAdapter<PlatformBaseFragmentStyle> {

    /**
     * Creates one adapter bound to the given Stylu; the field is package-private.
     */
    static final StyleAdapter.Factory<PlatformBaseFragmentStyleAdapter> FACTORY = new Factory<PlatformBaseFragmentStyleAdapter>() {
        @Override
        public PlatformBaseFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PlatformBaseFragmentStyleAdapter(stylu);
        }
    };

    public PlatformBaseFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PlatformBaseFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        // Uses the styleable from rogers.platform.view.R rather than from the usage feature's R,
        // so the attribute indexes come from that module.
        return fromTypedArray(this.stylu.getTypedArray(attributeSet, R.styleable.PlatformBaseFragmentStyle));
    }

    @Override
    public PlatformBaseFragmentStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(this.stylu.getTypedArray(style, R.styleable.PlatformBaseFragmentStyle));
    }

    /**
     * Example: a style that sets only mediumSpaceViewStyle and largeSpaceViewStyle yields a result
     * whose third and fourth arguments are parsed SpaceViewStyles and whose other five arguments
     * are null.
     */
    private PlatformBaseFragmentStyle fromTypedArray(TypedArray typedArray) {
        SpaceViewStyle xSmallSpaceViewStyle = null;
        // resId is shared by all seven blocks and is reassigned before each test, so no earlier id
        // affects a later check.
        int resId = typedArray.getResourceId(R.styleable.PlatformBaseFragmentStyle_xSmallSpaceViewStyle, -1);
        if (resId > -1) {
            xSmallSpaceViewStyle = this.stylu.adapter(SpaceViewStyle.class).fromStyle(resId);
        }
        SpaceViewStyle smallSpaceViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlatformBaseFragmentStyle_smallSpaceViewStyle, -1);
        if (resId > -1) {
            smallSpaceViewStyle = this.stylu.adapter(SpaceViewStyle.class).fromStyle(resId);
        }
        SpaceViewStyle mediumSpaceViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlatformBaseFragmentStyle_mediumSpaceViewStyle, -1);
        if (resId > -1) {
            mediumSpaceViewStyle = this.stylu.adapter(SpaceViewStyle.class).fromStyle(resId);
        }
        SpaceViewStyle largeSpaceViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlatformBaseFragmentStyle_largeSpaceViewStyle, -1);
        if (resId > -1) {
            largeSpaceViewStyle = this.stylu.adapter(SpaceViewStyle.class).fromStyle(resId);
        }
        SpaceViewStyle xLargeSpaceViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlatformBaseFragmentStyle_xLargeSpaceViewStyle, -1);
        if (resId > -1) {
            xLargeSpaceViewStyle = this.stylu.adapter(SpaceViewStyle.class).fromStyle(resId);
        }
        SpaceViewStyle xxLargeSpaceViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlatformBaseFragmentStyle_xxLargeSpaceViewStyle, -1);
        if (resId > -1) {
            xxLargeSpaceViewStyle = this.stylu.adapter(SpaceViewStyle.class).fromStyle(resId);
        }
        SpaceViewStyle xxxLargeSpaceViewStyle = null;
        resId = typedArray.getResourceId(R.styleable.PlatformBaseFragmentStyle_xxxLargeSpaceViewStyle, -1);
        if (resId > -1){
            xxxLargeSpaceViewStyle = this.stylu.adapter(SpaceViewStyle.class).fromStyle(resId);
        }
        // Recycled after the last read; all nested parses finish before this point, while the
        // array is still valid.
        typedArray.recycle();
        // All seven arguments are SpaceViewStyle and must stay in size order, smallest to largest,
        // to match the constructor's parameters; a swap would compile without any error.
        return new PlatformBaseFragmentStyle(
                xSmallSpaceViewStyle,
                smallSpaceViewStyle,
                mediumSpaceViewStyle,
                largeSpaceViewStyle,
                xLargeSpaceViewStyle,
                xxLargeSpaceViewStyle,
                xxxLargeSpaceViewStyle);
    }

    @Override
    public Typeface getTypeface(int resId) {
        // Loads the font synchronously with the application context and throws
        // Resources.NotFoundException for an id that is not a font.
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), resId);
    }

}
