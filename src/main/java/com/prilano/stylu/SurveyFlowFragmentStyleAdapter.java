/*
 * Builds a SurveyFlowFragmentStyle by resolving seven style references from the
 * SurveyFlowFragmentStyle attributes, supplied as an XML AttributeSet or a style resource id. Each
 * reference holds a resource id. If it is set, stylu's adapter for the matching style class parses
 * it with fromStyle; if it is unset, that part is null. The adapter reads no plain values of its
 * own, so the result is made entirely of nested styles. The array is recycled only after every
 * nested lookup is done.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;
import rogers.platform.view.ui.survey.SurveyFlowFragmentStyle;

public final class SurveyFlowFragmentStyleAdapter extends StyleAdapter {
    /**
     * Creates a new adapter for the given Stylu on each buildAdapter call.
     */
    static final Factory<SurveyFlowFragmentStyleAdapter> FACTORY = new Factory<SurveyFlowFragmentStyleAdapter>() {
        @Override
        public SurveyFlowFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new SurveyFlowFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public SurveyFlowFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SurveyFlowFragmentStyle));
    }

    @Override
    public SurveyFlowFragmentStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SurveyFlowFragmentStyle));
    }

    public SurveyFlowFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SurveyFlowFragmentStyle fromTypedArray(TypedArray typedArray) {
        // A missing surveyFlowBaseFragmentStyle gives -1, so platformBaseFragmentStyle becomes
        // null rather than a parsed style.
        int platformBaseFragmentStyleId = typedArray.getResourceId(R.styleable.SurveyFlowFragmentStyle_surveyFlowBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle platformBaseFragmentStyle = platformBaseFragmentStyleId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(platformBaseFragmentStyleId) : null;
        // Title and subtitle are both parsed by the TextViewStyle adapter; only the attribute they
        // come from differs.
        int titleViewStyleId = typedArray.getResourceId(R.styleable.SurveyFlowFragmentStyle_surveyFlowTitleTextViewStyle, -1);
        TextViewStyle titleViewStyle = titleViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleViewStyleId) : null;
        int subtitleViewStyleId = typedArray.getResourceId(R.styleable.SurveyFlowFragmentStyle_surveyFlowSubtitleTextViewStyle, -1);
        TextViewStyle subtitleViewStyle = subtitleViewStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(subtitleViewStyleId) : null;
        int checkBoxViewStyleId = typedArray.getResourceId(R.styleable.SurveyFlowFragmentStyle_surveyFlowCheckBoxViewStyle, -1);
        CheckBoxViewStyle checkBoxViewStyle = checkBoxViewStyleId > -1 ? (CheckBoxViewStyle) stylu.adapter(CheckBoxViewStyle.class).fromStyle(checkBoxViewStyleId) : null;
        int textInputViewStyleId = typedArray.getResourceId(R.styleable.SurveyFlowFragmentStyle_surveyFlowTextInputViewStyle, -1);
        TextInputViewStyle textInputViewStyle = textInputViewStyleId > -1 ? (TextInputViewStyle) stylu.adapter(TextInputViewStyle.class).fromStyle(textInputViewStyleId) : null;
        int dividerViewStyleId = typedArray.getResourceId(R.styleable.SurveyFlowFragmentStyle_surveyFlowDividerViewStyle, -1);
        DividerViewStyle dividerViewStyle = dividerViewStyleId > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId) : null;
        int confirmationButtonStyleId = typedArray.getResourceId(R.styleable.SurveyFlowFragmentStyle_surveyFlowConfirmationButtonStyle, -1);
        // The confirmation-button reference fills the single ButtonViewStyle slot of the result.
        ButtonViewStyle buttonViewStyle = confirmationButtonStyleId > -1 ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(confirmationButtonStyleId) : null;
        // Released after all seven ids are read and their nested styles built.
        typedArray.recycle();
        // Argument order has to match the constructor: base, title, subtitle, check box, text
        // input, divider, button.
        return new SurveyFlowFragmentStyle(platformBaseFragmentStyle, titleViewStyle, subtitleViewStyle, checkBoxViewStyle, textInputViewStyle,
                dividerViewStyle, buttonViewStyle);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
