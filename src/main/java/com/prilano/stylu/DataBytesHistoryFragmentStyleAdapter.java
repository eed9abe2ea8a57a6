/*
 * Turns layout attributes or a style resource into a DataBytesHistoryFragmentStyle. Both public
 * entry points obtain a TypedArray for the same styleable and delegate to one private reader. For
 * each of nine nested style references, that reader asks Stylu for the adapter of the child type
 * and lets it read the referenced style; two drawable ids are kept as plain ints. The array is
 * recycled only after every value is read, and the results go to the style's constructor in the
 * constructor's own order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataBytesHistoryFragmentStyle} for more details.
 *
 * @see DataBytesHistoryFragmentStyle
 */
public final class DataBytesHistoryFragmentStyleAdapter extends StyleAdapter {

    /**
     * Stylu factory for {@link DataBytesHistoryFragmentStyleAdapter}.
     */
    static final Factory<DataBytesHistoryFragmentStyleAdapter> FACTORY = new Factory<DataBytesHistoryFragmentStyleAdapter>() {
        @Override

        public DataBytesHistoryFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            // Builds a new adapter for the supplied Stylu each time it is asked; no adapter is
            // shared between Stylu instances here.
            return new DataBytesHistoryFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public DataBytesHistoryFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // Routes layout attributes through the same reader as fromStyle, so a style applied inline
        // or by resource id produces the same fields.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesHistoryFragmentStyle));
    }

    @Override
    public DataBytesHistoryFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.DataBytesHistoryFragmentStyle));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataBytesHistoryFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private DataBytesHistoryFragmentStyle fromTypedArray(TypedArray attrs) {
        // A missing reference reads as -1, which fails the > -1 test, so the lookup is skipped and
        // the field stays null. The same rule applies to every nested style read below.
        @StyleRes int baseFragmentStyle = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseStyle = null;
        if (baseFragmentStyle > -1) {
            // Delegating to the child type's adapter means the base fragment style's own
            // attributes are parsed by that adapter, not here.
            baseStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyle);
        }
        @StyleRes int imageGridViewStyleID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryImageGridViewStyle, -1);
        ImageGridViewStyle imageGridViewStyle = null;
        if (imageGridViewStyleID > -1) {
            // The image grid style is a distinct child type with its own adapter, looked up by
            // class like the others.
            imageGridViewStyle = (ImageGridViewStyle) stylu.adapter(ImageGridViewStyle.class).fromStyle(imageGridViewStyleID);
        }
        @StyleRes int titleTextViewID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryTitleTextViewStyle, -1);
        TextViewStyle titleTextViewStyle = null;
        if (titleTextViewID > -1) {
            titleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewID);
        }
        // The primary and tertiary buttons share ButtonViewStyle but come from separate
        // attributes, so one can be themed without the other.
        @StyleRes int primaryButtonStyleID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryPrimaryButtonStyle, -1);
        ButtonViewStyle primaryButtonViewStyle = null;
        if (primaryButtonStyleID > -1) {
            primaryButtonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonStyleID);
        }
        @StyleRes int descriptionTextViewStyleID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryDescriptionTextViewStyle, -1);
        TextViewStyle descriptionTextViewStyle = null;
        if (descriptionTextViewStyleID > -1) {
            descriptionTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(descriptionTextViewStyleID);
        }
        @StyleRes int tertiaryButtonStyleID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryTertiaryButtonStyle, -1);
        ButtonViewStyle tertiaryButtonViewStyle = null;
        if (tertiaryButtonStyleID > -1) {
            tertiaryButtonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(tertiaryButtonStyleID);
        }
        @StyleRes int dividerStyleID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryDividerStyle, -1);
        DividerViewStyle dividerViewStyle = null;
        if (dividerStyleID > -1) {
            dividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleID);
        }
        // The session title and session date also share TextViewStyle; they stay separate so a
        // theme can style them differently, and either may be null on its own.
        @StyleRes int sessionTitleTextViewStyleID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistorySessionTitleTextViewStyle, -1);
        TextViewStyle sessionTitleTextViewStyle = null;
        if (sessionTitleTextViewStyleID > -1) {
            sessionTitleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(sessionTitleTextViewStyleID);
        }
        @StyleRes int sessionDateTextViewStyleID = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistorySessionDateTextViewStyle, -1);
        TextViewStyle sessionDateTextViewStyle = null;
        if (sessionDateTextViewStyleID > -1) {
            sessionDateTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(sessionDateTextViewStyleID);
        }
        // Both icons are drawable ids, not nested styles, so no adapter is involved. An absent
        // icon is passed on as -1. For example, a theme that sets only the used-session icon
        // yields iconRemainingSession = -1 and a real id for iconUsedSession.
        @DrawableRes final int iconRemainingSession = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryIconRemainingSession, -1);
        @DrawableRes final int iconUsedSession = attrs.getResourceId(R.styleable.DataBytesHistoryFragmentStyle_dataBytesHistoryIconUsedSession, -1);
        // Recycling releases the TypedArray, so nothing may be read from attrs after this point.
        attrs.recycle();
        // The icons are read last but sit fifth and sixth in the constructor call, between the
        // primary button and the description style. Keep this order in line with the constructor
        // when adding fields.
        return new DataBytesHistoryFragmentStyle(baseStyle, imageGridViewStyle, titleTextViewStyle, primaryButtonViewStyle, iconRemainingSession, iconUsedSession,descriptionTextViewStyle,tertiaryButtonViewStyle,dividerViewStyle,sessionTitleTextViewStyle,sessionDateTextViewStyle);
    }

    @Override

    public Typeface getTypeface(final int font) {
        // Font ids are resolved through ResourcesCompat against the application context Stylu
        // provides.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
