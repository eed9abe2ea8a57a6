/*
 * Builds a TopUpsFragmentStyle from an inline XML attribute set or a style resource, using the
 * TopUpsFragmentStyle styleable from the top-up feature's R class. fromTypedArray combines three
 * optional nested styles with two raw resource ids. Each nested style is parsed by the adapter
 * Stylu holds for its type. All nested lookups and reads finish before the array is recycled.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.add.topups.TopUpsFragmentStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class TopUpsFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory that binds a new adapter to the given Stylu.
     */
    static final Factory<TopUpsFragmentStyleAdapter> FACTORY = new Factory<TopUpsFragmentStyleAdapter>() {
        @Override
        public TopUpsFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new TopUpsFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Constructor for stylu
     *
     * @param stylu a stylu instance
     */
    public TopUpsFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TopUpsFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        TypedArray typedArray = stylu.getTypedArray(attributeSet, R.styleable.TopUpsFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    public TopUpsFragmentStyle fromStyle(int styleId) {
        TypedArray typedArray = stylu.getTypedArray(styleId, R.styleable.TopUpsFragmentStyle);
        return fromTypedArray(typedArray);
    }

    private TopUpsFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Each nested style follows one pattern. An id of -1 (attribute absent) leaves the style
        // null; otherwise the id goes to the matching adapter's fromStyle, and the cast throws
        // ClassCastException if that adapter returns another type. For example, a style that omits
        // topUpsSpaceStyle gives spaceStyle null while the title and item styles are still parsed.
        int titleStyleId = typedArray.getResourceId(R.styleable.TopUpsFragmentStyle_topUpsTitleStyle, -1);
        TextViewStyle titleStyle = null;
        if (titleStyleId > -1) {
            titleStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId);
        }
        int itemStyleId = typedArray.getResourceId(R.styleable.TopUpsFragmentStyle_topUpsItemStyle, -1);
        PageActionViewStyle itemStyle = null;
        if (itemStyleId > -1) {
            itemStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(itemStyleId);
        }
        int spaceStyleId = typedArray.getResourceId(R.styleable.TopUpsFragmentStyle_topUpsSpaceStyle, -1);
        DividerViewStyle spaceStyle = null;
        if (spaceStyleId > -1) {
            spaceStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(spaceStyleId);
        }
        // The arrow drawable and highlight font stay as ids, with -1 meaning unset; nothing here
        // loads the drawable or the font.
        int arrowDrawable = typedArray.getResourceId(R.styleable.TopUpsFragmentStyle_topUpsItemArrow, -1);
        int boldFontId = typedArray.getResourceId(R.styleable.TopUpsFragmentStyle_topUpsItemHighlightFont, -1);
        typedArray.recycle();
        // The constructor takes spaceStyle last, after the two raw ids, unlike the read order.
        return new TopUpsFragmentStyle(titleStyle, itemStyle, arrowDrawable, boldFontId, spaceStyle);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
