/*
 * Assembles a PromptFragmentStyle from the PromptFragmentStyle styleable: nested style references
 * plus one dimension. fromAttributeSet and fromStyle differ only in where stylu gets the
 * TypedArray, and both pass it to fromTypedArray. That method resolves a base fragment style,
 * header and body text styles and three button styles through the adapters stylu provides. Any
 * unset reference is left null. It then reads the bullet margin and recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.networkaid.R;
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PromptFragmentStyleAdapter extends StyleAdapter {
    /**
     * Returns a new adapter tied to the supplied Stylu each time it is called.
     */
    static final Factory<PromptFragmentStyleAdapter> FACTORY = new Factory<PromptFragmentStyleAdapter>() {
        @Override
        public PromptFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new PromptFragmentStyleAdapter(stylu);
        }
    };

    public PromptFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PromptFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PromptFragmentStyle));
    }

    @Override
    public PromptFragmentStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.PromptFragmentStyle));
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

    private PromptFragmentStyle fromTypedArray(TypedArray typedArray) {
        // -1 is the unset marker, and real resource IDs are positive. An unset
        // promptBaseFragmentStyle yields -1, the nested lookup is skipped, and baseFragmentStyle
        // is null.
        int baseFragmentStyleId = typedArray.getResourceId(R.styleable.PromptFragmentStyle_promptBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1
                ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId)
                : null;
        int headerTextViewStyleId = typedArray.getResourceId(R.styleable.PromptFragmentStyle_promptHeaderTextViewStyle, -1);
        TextViewStyle headerTextViewStyle = headerTextViewStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(headerTextViewStyleId)
                : null;
        int bodyTextViewStyleId = typedArray.getResourceId(R.styleable.PromptFragmentStyle_promptBodyTextViewStyle, -1);
        TextViewStyle bodyTextViewStyle = bodyTextViewStyleId > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(bodyTextViewStyleId)
                : null;
        // Each button reference is read on its own, so an unset tertiary style does not affect
        // whether the primary or secondary styles resolve.
        int tertiaryButtonStyleId = typedArray.getResourceId(R.styleable.PromptFragmentStyle_promptTertiaryButtonStyle, -1);
        ButtonViewStyle tertiaryButtonStyle = tertiaryButtonStyleId > -1
                ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(tertiaryButtonStyleId)
                : null;
        int primaryButtonStyleId = typedArray.getResourceId(R.styleable.PromptFragmentStyle_promptPrimaryButtonStyle, -1);
        ButtonViewStyle primaryButtonStyle = primaryButtonStyleId > -1
                ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyleId)
                : null;
        int secondaryButtonStyleId = typedArray.getResourceId(R.styleable.PromptFragmentStyle_promptSecondaryButtonStyle, -1);
        ButtonViewStyle secondaryButtonStyle = secondaryButtonStyleId > -1
                ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(secondaryButtonStyleId)
                : null;
        // Unlike the references, the bullet margin is read as an int dimension through
        // TypedArrayUtils. It is passed fourth to the constructor, between the body text style and
        // the buttons.
        int bodyTextBullet = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PromptFragmentStyle_promptBodyBulletMargin);
        // Recycled only after the nested lookups and the dimension read, so no access follows the
        // release.
        typedArray.recycle();
        // Arguments are positional and must follow the constructor's order, which here puts the
        // buttons as tertiary, primary, secondary after the bullet margin.
        return new PromptFragmentStyle(
                baseFragmentStyle,
                headerTextViewStyle,
                bodyTextViewStyle,
                bodyTextBullet,
                tertiaryButtonStyle,
                primaryButtonStyle,
                secondaryButtonStyle
        );
    }
}
