/*
 * Builds a NumberSelectorFragmentStyle entirely from other styles. Its styleable holds five
 * references, each naming a style resource for a space, a header, a number grid, a description
 * text or a confirm button. The private reader takes each reference, asks stylu for the adapter
 * matching the target style class, and builds that child with fromStyle, so one fragment style
 * leads to five nested parses. A reference left unset gives null for that child. The array is
 * recycled only after all five lookups finish.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.NumberSelectorFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.support.SupportHeaderStyle;
import rogers.platform.view.adapter.common.telephone.NumberGridViewStyle;

public final class NumberSelectorFragmentStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call constructs a separate adapter over the given stylu.
     */
    static final Factory<NumberSelectorFragmentStyleAdapter> FACTORY = new Factory<NumberSelectorFragmentStyleAdapter>() {

        @Override
        public NumberSelectorFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new NumberSelectorFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public NumberSelectorFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.NumberSelectorFragmentStyle));
    }

    @Override
    public NumberSelectorFragmentStyle fromStyle(int styleRef) {
        return fromTypedArray(this.stylu.getTypedArray(styleRef, R.styleable.NumberSelectorFragmentStyle));
    }

    public NumberSelectorFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private NumberSelectorFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Each Ref/fromStyle pair follows the same pattern: read an id with -1 as the absent
        // default, then parse the referenced style only when an id was found.
        int numberSpaceViewStyleRef = typedArray.getResourceId(R.styleable.NumberSelectorFragmentStyle_numberSpaceViewStyle, -1);
        SpaceViewStyle numberSpaceViewStyle = numberSpaceViewStyleRef > -1 ? (SpaceViewStyle) this.stylu.adapter(SpaceViewStyle.class).fromStyle(numberSpaceViewStyleRef) : null;
        int numberHeaderStyleRef = typedArray.getResourceId(R.styleable.NumberSelectorFragmentStyle_numberHeaderStyle, -1);
        SupportHeaderStyle numberHeaderStyle = numberHeaderStyleRef > -1 ? (SupportHeaderStyle) this.stylu.adapter(SupportHeaderStyle.class).fromStyle(numberHeaderStyleRef) : null;
        int numberGridViewStyleRef = typedArray.getResourceId(R.styleable.NumberSelectorFragmentStyle_numberGridViewStyle, -1);
        // The cast to NumberGridViewStyle depends on stylu.adapter returning an adapter whose
        // fromStyle yields that class. The same holds for the other four casts.
        NumberGridViewStyle numberGridViewStyle = numberGridViewStyleRef > -1 ? (NumberGridViewStyle) this.stylu.adapter(NumberGridViewStyle.class).fromStyle(numberGridViewStyleRef) : null;
        int numberSelectorDescriptionTextStyleRef = typedArray.getResourceId(R.styleable.NumberSelectorFragmentStyle_numberSelectorDescriptionTextStyle, -1);
        TextViewStyle numberSelectorDescriptionTextStyle = numberSelectorDescriptionTextStyleRef > -1 ? (TextViewStyle) this.stylu.adapter(TextViewStyle.class).fromStyle(numberSelectorDescriptionTextStyleRef) : null;
        int confirmChangeButtonStyleRef = typedArray.getResourceId(R.styleable.NumberSelectorFragmentStyle_confirmChangeButtonStyle, -1);
        ButtonViewStyle confirmChangeButtonStyle = confirmChangeButtonStyleRef > -1 ? (ButtonViewStyle) this.stylu.adapter(ButtonViewStyle.class).fromStyle(confirmChangeButtonStyleRef) : null;

        // The five reference ids were read from this array, so recycling has to wait until they
        // have all been consumed.
        typedArray.recycle();
        // Any of these five arguments can be null, so code that reads NumberSelectorFragmentStyle
        // must handle missing children.
        return new NumberSelectorFragmentStyle(
            numberSpaceViewStyle,
            numberHeaderStyle,
            numberGridViewStyle,
            numberSelectorDescriptionTextStyle,
            confirmChangeButtonStyle
        );
    }

    /**
     * Font lookup by resource id through the application context, part of the StyleAdapter
     * contract.
     */
    @Override
    public Typeface getTypeface(int fontRef) {
        return ResourcesCompat.getFont(this.stylu.getApplicationContext(), fontRef);
    }
}
