/*
 * Composes a DataBytesActivationFragmentStyle from seven optional nested styles plus two icon
 * resource ids. fromAttributeSet and fromStyle get a TypedArray over the
 * DataBytesActivationFragmentStyle styleable from Stylu. fromTypedArray then goes slot by slot: it
 * reads a style id and, when one is present, hands it to the adapter that stylu.adapter returns
 * for that slot's class. Parsing therefore recurses through other adapters before this array is
 * recycled. The icons are not parsed further and reach the style as raw ids.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewStyle;
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class DataBytesActivationFragmentStyleAdapter extends StyleAdapter {
    static final Factory<DataBytesActivationFragmentStyleAdapter> FACTORY = new Factory<DataBytesActivationFragmentStyleAdapter>() {
        @Override
        public DataBytesActivationFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new DataBytesActivationFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public DataBytesActivationFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesActivationFragmentStyle));
    }

    @Override
    public DataBytesActivationFragmentStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.DataBytesActivationFragmentStyle));
    }

    public DataBytesActivationFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * A missing nested attribute leaves its slot null, while a missing icon gives -1, so the built
     * style carries two different markers for absence. For example, a theme that sets only the
     * title text style yields a non-null titleTextViewStyle, null for the other six styles, and -1
     * for both icons.
     */
    private DataBytesActivationFragmentStyle fromTypedArray(TypedArray attrs) {
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        final int BASE_FRAGMENT_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationBaseFragmentStyle;
        int baseFragmentStyleId = attrs.getResourceId(BASE_FRAGMENT_STYLE, -1);
        if (baseFragmentStyleId > -1) {
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }

        ImageViewStyle imageViewStyle = null;
        final int IMAGE_VIEW_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationImageViewStyle;
        int imageViewStyleId = attrs.getResourceId(IMAGE_VIEW_STYLE, -1);
        if (imageViewStyleId > -1) {
            imageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(imageViewStyleId);
        }

        // The image grid slot is separate from the single image slot above, so either, both or
        // neither may be set.
        ImageGridViewStyle imageGridViewStyle = null;
        final int IMAGE_GRID_VIEW_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationImageGridViewStyle;
        int imageGridViewStyleId = attrs.getResourceId(IMAGE_GRID_VIEW_STYLE, -1);
        if (imageGridViewStyleId > -1) {
            imageGridViewStyle = (ImageGridViewStyle) stylu.adapter(ImageGridViewStyle.class).fromStyle(imageGridViewStyleId);
        }

        // Title and description both use the TextViewStyle adapter, each reading its own
        // attribute.
        TextViewStyle titleTextViewStyle = null;
        final int TITLE_TEXT_VIEW_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationTitleTextViewStyle;
        int titleTextViewStyleId = attrs.getResourceId(TITLE_TEXT_VIEW_STYLE, -1);
        if (titleTextViewStyleId > -1) {
            titleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId);
        }

        TextViewStyle descriptionTextViewStyle = null;
        final int DESCRIPTION_TEXT_VIEW_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationDescriptionTextViewStyle;
        int descriptionTextViewStyleId = attrs.getResourceId(DESCRIPTION_TEXT_VIEW_STYLE, -1);
        if (descriptionTextViewStyleId > -1) {
            descriptionTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(descriptionTextViewStyleId);
        }

        // The divider style is looked up by DataBytesDividerViewStyle.class, a type from the
        // databytes feature rather than a common view style, and is cast to it.
        DataBytesDividerViewStyle dataBytesDividerViewStyle = null;
        final int DATA_BYTES_DIVIDER_VIEW_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationDividerViewStyle;
        int dataBytesDividerViewStyleId = attrs.getResourceId(DATA_BYTES_DIVIDER_VIEW_STYLE, -1);
        if (dataBytesDividerViewStyleId > -1) {
            dataBytesDividerViewStyle = (DataBytesDividerViewStyle) stylu.adapter(DataBytesDividerViewStyle.class).fromStyle(dataBytesDividerViewStyleId);
        }

        ButtonViewStyle primaryButtonViewStyle = null;
        final int PRIMARY_BUTTON_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationPrimaryButtonStyle;
        int primaryButtonViewStyleId = attrs.getResourceId(PRIMARY_BUTTON_STYLE, -1);
        if (primaryButtonViewStyleId > -1) {
            primaryButtonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonViewStyleId);
        }

        // Primary and tertiary buttons share the ButtonViewStyle adapter. No secondary button
        // attribute is read here.
        ButtonViewStyle tertiaryButtonViewStyle = null;
        final int TERTIARY_BUTTON_STYLE = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationTertiaryButtonStyle;
        int tertiaryButtonViewStyleId = attrs.getResourceId(TERTIARY_BUTTON_STYLE, -1);
        if (tertiaryButtonViewStyleId > -1) {
            tertiaryButtonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(tertiaryButtonViewStyleId);
        }

        // The two session icons are kept as resource ids with a -1 default and never go through an
        // adapter.
        final int REMAINING_SESSIONS_ICON = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationIconRemainingSession;
        int remainingSessionsIcon = attrs.getResourceId(REMAINING_SESSIONS_ICON, -1);

        final int USED_SESSIONS_ICON = R.styleable.DataBytesActivationFragmentStyle_dataBytesActivationIconUsedSession;
        int usedSessionsIcon = attrs.getResourceId(USED_SESSIONS_ICON, -1);

        // The array is recycled after the last read. The nested fromStyle calls above received
        // only ids, not this array.
        attrs.recycle();
        // Constructor order differs from read order: the icon ids come right after the image grid
        // style even though they are read last. Title and description share TextViewStyle, just as
        // the two buttons share ButtonViewStyle, so swapping either pair would compile.
        return new DataBytesActivationFragmentStyle(
            baseFragmentStyle,
            imageViewStyle,
            imageGridViewStyle,
            remainingSessionsIcon,
            usedSessionsIcon,
            titleTextViewStyle,
            descriptionTextViewStyle,
            dataBytesDividerViewStyle,
            primaryButtonViewStyle,
            tertiaryButtonViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontFamily) {
        // Looks up the font via ResourcesCompat using Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontFamily);
    }
}
