/*
 * Builds a DataBytesCountdownFragmentStyle from four optional nested styles. Both entry points get
 * a TypedArray over the DataBytesCountdownFragmentStyle styleable from Stylu. fromTypedArray reads
 * a style id for each slot and, when one is present, parses it with the adapter that stylu.adapter
 * returns for that slot's class, leaving the slot null otherwise. It then recycles the array and
 * builds the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.adapter.CountDownViewStyle;
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class DataBytesCountdownFragmentStyleAdapter extends StyleAdapter {
    static final Factory<DataBytesCountdownFragmentStyleAdapter> FACTORY = new Factory<DataBytesCountdownFragmentStyleAdapter>() {
        @Override
        public DataBytesCountdownFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new DataBytesCountdownFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public DataBytesCountdownFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesCountdownFragmentStyle));
    }

    @Override
    public DataBytesCountdownFragmentStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.DataBytesCountdownFragmentStyle));
    }

    public DataBytesCountdownFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * All four slots use a -1 default and a check for values above -1, so an unset attribute gives
     * a null field instead of a failed lookup. For instance, a style that sets only the countdown
     * view yields null base, description and button styles.
     */
    private DataBytesCountdownFragmentStyle fromTypedArray(TypedArray attrs) {
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        final int BASE_FRAGMENT_STYLE = R.styleable.DataBytesCountdownFragmentStyle_dataBytesCountdownBaseFragmentStyle;
        int baseFragmentStyleId = attrs.getResourceId(BASE_FRAGMENT_STYLE, -1);
        if (baseFragmentStyleId > -1) {
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }

        TextViewStyle descriptionTextViewStyle = null;
        final int DESCRIPTION_TEXT_VIEW_STYLE = R.styleable.DataBytesCountdownFragmentStyle_dataBytesCountdownDescriptionTextViewStyle;
        int descriptionTextViewStyleId = attrs.getResourceId(DESCRIPTION_TEXT_VIEW_STYLE, -1);
        if (descriptionTextViewStyleId > -1) {
            descriptionTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(descriptionTextViewStyleId);
        }

        // The countdown slot uses CountDownViewStyle, a type from the databytes feature, looked up
        // the same way as the common styles.
        CountDownViewStyle countDownViewStyle = null;
        final int COUNTDOWN_TIMER_STYLE = R.styleable.DataBytesCountdownFragmentStyle_dataBytesCountdownCountDownViewStyle;
        int countDownViewStyleId = attrs.getResourceId(COUNTDOWN_TIMER_STYLE, -1);
        if (countDownViewStyleId > -1) {
            countDownViewStyle = (CountDownViewStyle) stylu.adapter(CountDownViewStyle.class).fromStyle(countDownViewStyleId);
        }

        ButtonViewStyle primaryButtonViewStyle = null;
        // The constant holds the index of dataBytesCountdownPrimaryButtonStyle, and the value it
        // reads fills primaryButtonViewStyle.
        final int CONTINUE_BUTTON_STYLE = R.styleable.DataBytesCountdownFragmentStyle_dataBytesCountdownPrimaryButtonStyle;
        int primaryButtonViewStyleId = attrs.getResourceId(CONTINUE_BUTTON_STYLE, -1);
        if (primaryButtonViewStyleId > -1) {
            primaryButtonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonViewStyleId);
        }

        // The array is recycled only after every id has been read and every nested style has been
        // built from those ids.
        attrs.recycle();

        // Arguments run base, description, countdown, primary button, the same order in which they
        // were read.
        return new DataBytesCountdownFragmentStyle(baseFragmentStyle,
            descriptionTextViewStyle,
            countDownViewStyle,
            primaryButtonViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontFamily) {
        // Resolves the font resource with Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontFamily);
    }
}
