/*
 * Builds a VoiceMailFragmentStyle from an XML attribute set or a style resource by reading the
 * VoiceMailFragmentStyle styleable into a TypedArray. Both entry points feed one private reader.
 * That reader resolves seven nested style references, handing each referenced style resource to
 * the adapter that stylu returns for that style class, so one voicemail style is made of a base
 * fragment style plus text, input and button styles. A reference left out of the style becomes a
 * null field. getTypeface loads font resources through the application context held by stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.voicemail.VoiceMailFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class VoiceMailFragmentStyleAdapter extends StyleAdapter<VoiceMailFragmentStyle> {

    /**
     * Factory that creates this adapter for a given Stylu; each buildAdapter call returns a new
     * instance.
     */
    static final Factory<VoiceMailFragmentStyleAdapter> FACTORY = new Factory<VoiceMailFragmentStyleAdapter>() {
        @Override
        public VoiceMailFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new VoiceMailFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public VoiceMailFragmentStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        // The attribute set may be null; what array comes back in that case is up to
        // stylu.getTypedArray, and fromTypedArray both reads and recycles it.
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.VoiceMailFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    public VoiceMailFragmentStyle fromStyle(@StyleRes int style) {
        // Same read path as fromAttributeSet, except that the values come from the given style
        // resource instead of inflated XML.
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.VoiceMailFragmentStyle);
        return fromTypedArray(typedArray);
    }

    public VoiceMailFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Each reference attribute is read with -1 as the default, so an attribute missing from the
     * style gives -1 and its field stays null instead of a nested adapter being asked to resolve
     * an invalid id. The one resId local is reused for every lookup; each value is used by the
     * ternary on the next line before it is overwritten.
     */
    private VoiceMailFragmentStyle fromTypedArray(TypedArray typedArray) {

        int voiceMailBaseFragmentStyle = R.styleable.VoiceMailFragmentStyle_voiceMailBaseFragmentStyle;
        int resId = typedArray.getResourceId(voiceMailBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle voiceMailPlatformBaseFragmentStyleStyle = resId > -1 ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(resId) : null;

        int voiceMailTitleTextViewStyleResId = R.styleable.VoiceMailFragmentStyle_voiceMailTitleTextViewStyle;
        resId = typedArray.getResourceId(voiceMailTitleTextViewStyleResId, -1);
        TextViewStyle voiceMailTitleTextViewStyleStyle = resId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(resId) : null;

        int voiceMailDetailTextViewStyleResId = R.styleable.VoiceMailFragmentStyle_voiceMailDetailTextViewStyle;
        resId = typedArray.getResourceId(voiceMailDetailTextViewStyleResId, -1);
        TextViewStyle voiceMailDetailTextViewStyleStyle = resId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(resId) : null;

        int voiceMailTextInputViewStyleResId = R.styleable.VoiceMailFragmentStyle_voiceMailTexInputViewStyle;
        resId = typedArray.getResourceId(voiceMailTextInputViewStyleResId, -1);
        // The styleable attribute is spelled voiceMailTexInputViewStyle while the local is not, so
        // search by the attribute spelling when tracing it to XML.
        TextInputViewStyle voiceMailTextInputViewStyleStyle = resId > -1 ? stylu.adapter(TextInputViewStyle.class).fromStyle(resId) : null;

        int voiceMailInfoTextViewStyleResId = R.styleable.VoiceMailFragmentStyle_voiceMailInfoTextViewStyle;
        resId = typedArray.getResourceId(voiceMailInfoTextViewStyleResId, -1);
        TextViewStyle voiceMailInfoTextViewStyleStyle = resId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(resId) : null;

        int voiceMailPrimaryButtonStyleResId = R.styleable.VoiceMailFragmentStyle_voiceMailPrimaryButtonStyle;
        resId = typedArray.getResourceId(voiceMailPrimaryButtonStyleResId, -1);
        ButtonViewStyle voiceMailPrimaryButtonViewStyleStyle = resId > -1 ? stylu.adapter(ButtonViewStyle.class).fromStyle(resId) : null;

        int voiceMailTertiaryButtonStyleResId = R.styleable.VoiceMailFragmentStyle_voiceMailTertiaryButtonStyle;
        resId = typedArray.getResourceId(voiceMailTertiaryButtonStyleResId, -1);
        ButtonViewStyle voiceMailTertiaryButtonViewStyleStyle = resId > -1 ? stylu.adapter(ButtonViewStyle.class).fromStyle(resId) : null;
        // Recycling hands the array back to the framework, so every read, including the nested
        // lookups above, has to come before this line; calls on a recycled TypedArray throw.
        typedArray.recycle();

        // Argument order has to match the VoiceMailFragmentStyle constructor. Three values are
        // TextViewStyle and two are ButtonViewStyle, so swapping two of the same type still
        // compiles.
        return new VoiceMailFragmentStyle(
                voiceMailPlatformBaseFragmentStyleStyle,
                voiceMailTitleTextViewStyleStyle,
                voiceMailDetailTextViewStyleStyle,
                voiceMailTextInputViewStyleStyle,
                voiceMailInfoTextViewStyleStyle,
                voiceMailPrimaryButtonViewStyleStyle,
                voiceMailTertiaryButtonViewStyleStyle
        );
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // ResourcesCompat.getFont loads the font synchronously against the application context
        // from stylu, not a view's context, and throws Resources.NotFoundException when the id
        // does not name a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

}
