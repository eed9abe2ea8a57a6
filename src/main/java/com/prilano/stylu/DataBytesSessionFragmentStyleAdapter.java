/*
 * Produces a DataBytesSessionFragmentStyle from layout attributes or a style resource. Both entry
 * points read the same styleable through one private method. That method converts each of seven
 * nested style references into a child style object by delegating to Stylu's adapter for the child
 * class, leaving a child null when its attribute is missing. It recycles the TypedArray once all
 * reads are done and builds the style with the children in the order they were read.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.adapter.CountDownViewStyle;
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataBytesSessionFragmentStyle} for more details.
 *
 * @see DataBytesSessionFragmentStyle
 */
public final class DataBytesSessionFragmentStyleAdapter extends StyleAdapter {

    /**
     * Stylu factory for {@link DataBytesSessionFragmentStyleAdapter}.
     */
    static final Factory<DataBytesSessionFragmentStyleAdapter> FACTORY = new Factory<DataBytesSessionFragmentStyleAdapter>() {
        @Override

        public DataBytesSessionFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            // Creates a new adapter for the given Stylu on each call.
            return new DataBytesSessionFragmentStyleAdapter(stylu);
        }
    };

    @Override

    public DataBytesSessionFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // Inline layout attributes and style resources share one reader, so both produce the same
        // set of fields.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesSessionFragmentStyle));
    }

    @Override
    public DataBytesSessionFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.DataBytesSessionFragmentStyle));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataBytesSessionFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private DataBytesSessionFragmentStyle fromTypedArray(TypedArray attrs) {
        // The -1 default stands for a missing attribute. The > -1 check turns that into a null
        // child style rather than a lookup with an invalid id.
        @StyleRes int baseStyle = attrs.getResourceId(R.styleable.DataBytesSessionFragmentStyle_dataBytesSessionBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        if (baseStyle > -1) {
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseStyle);
        }

        @StyleRes int titleTVStyle = attrs.getResourceId(R.styleable.DataBytesSessionFragmentStyle_dataBytesSessionTitleTextViewStyle, -1);
        TextViewStyle titleTxtStyle = null;
        if (titleTVStyle > -1) {
            titleTxtStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTVStyle);
        }

        // The count-down style belongs to the data bytes feature, not the common view package, but
        // it is still resolved through Stylu by class in the same way.
        @StyleRes int countDownViewStyle = attrs.getResourceId(R.styleable.DataBytesSessionFragmentStyle_dataBytesSessionCountDownViewStyle, -1);
        CountDownViewStyle countDownStyle = null;
        if (countDownViewStyle > -1) {
            countDownStyle = (CountDownViewStyle) stylu.adapter(CountDownViewStyle.class).fromStyle(countDownViewStyle);
        }

        // The amount, its subtitle and the last-updated message are three independent
        // TextViewStyle references; any of them can be null without affecting the others.
        @StyleRes int dataAmountTVStyle = attrs.getResourceId(R.styleable.DataBytesSessionFragmentStyle_dataBytesSessionDataAmountTextViewStyle, -1);
        TextViewStyle dataAmountTxtStyle = null;
        if (dataAmountTVStyle > -1) {
            dataAmountTxtStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(dataAmountTVStyle);
        }
        @StyleRes int dataAmountSubTitleTVStyle = attrs.getResourceId(R.styleable.DataBytesSessionFragmentStyle_dataBytesSessionDataAmountSubTitleTextViewStyle, -1);
        TextViewStyle dataAmountSubTitleTxtStyle = null;
        if (dataAmountSubTitleTVStyle > -1) {
            dataAmountSubTitleTxtStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(dataAmountSubTitleTVStyle);
        }

        @StyleRes int lastUpdatedMessageTVStyle = attrs.getResourceId(R.styleable.DataBytesSessionFragmentStyle_dataBytesSessionLastUpdatedMessageTextViewStyle, -1);
        TextViewStyle lastUpdatedMessageTxtStyle = null;
        if (lastUpdatedMessageTVStyle > -1) {
            lastUpdatedMessageTxtStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(lastUpdatedMessageTVStyle);
        }

        // The learn-more button is the only button style read here, taken as a ButtonViewStyle
        // from its own attribute.
        @StyleRes int learnMoreID = attrs.getResourceId(R.styleable.DataBytesSessionFragmentStyle_dataBytesSessionLearnMoreButtonViewStyle, -1);
        ButtonViewStyle learnMoreStyle = null;
        if (learnMoreID > -1) {
            learnMoreStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(learnMoreID);
        }

        // Every attribute has been read by now, so the TypedArray can be released and must not be
        // read afterward.
        attrs.recycle();
        // The arguments appear in the same order as the reads above, which must match the
        // constructor's parameter order.
        return new DataBytesSessionFragmentStyle(baseFragmentStyle, titleTxtStyle, countDownStyle, dataAmountTxtStyle, dataAmountSubTitleTxtStyle, lastUpdatedMessageTxtStyle, learnMoreStyle);
    }

    @Override

    public Typeface getTypeface(final int font) {
        // Returns the font for a font resource id, loaded by ResourcesCompat with the application
        // context Stylu exposes.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
