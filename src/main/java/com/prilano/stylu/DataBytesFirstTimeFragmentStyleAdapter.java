/*
 * Builds a DataBytesFirstTimeFragmentStyle from Android style attributes, taken either from a
 * layout's AttributeSet or from a style resource id. Both entry points get a TypedArray for the
 * same styleable and pass it to one private reader. The reader resolves each nested style
 * reference through the Stylu adapter for that child type, reads one drawable id directly,
 * recycles the array, and hands everything to the style's constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Stylu adapter. Provide ability to create and read styles attributes.
 * See {@link DataBytesFirstTimeFragmentStyle} for more details.
 *
 * @see DataBytesFirstTimeFragmentStyle
 */
public final class DataBytesFirstTimeFragmentStyleAdapter extends StyleAdapter {

    /**
     * Stylu factory for {@link DataBytesFirstTimeFragmentStyleAdapter}.
     */
    static final Factory<DataBytesFirstTimeFragmentStyleAdapter> FACTORY = new Factory<DataBytesFirstTimeFragmentStyleAdapter>() {
        // Each call returns a new adapter bound to the given Stylu; this factory keeps no
        // instance.
        @Override

        public DataBytesFirstTimeFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new DataBytesFirstTimeFragmentStyleAdapter(stylu);
        }
    };

    @Override

    public DataBytesFirstTimeFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // Layout attributes and style resources both go to fromTypedArray with the same styleable,
        // so the two entry points read the same set of attributes.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesFirstTimeFragmentStyle));
    }

    @Override
    public DataBytesFirstTimeFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.DataBytesFirstTimeFragmentStyle));
    }

    /**
     * Create new instance from given {@link Stylu} instance.
     *
     * @param stylu to create this class. See {@link Stylu} for more information.
     */
    public DataBytesFirstTimeFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private DataBytesFirstTimeFragmentStyle fromTypedArray(TypedArray attrs) {
        // getResourceId yields -1 when the attribute is absent or is not a resource reference. The
        // > -1 test then skips the child lookup and leaves the nested style null, so the built
        // style can hold null children. For example, a theme without a base fragment style gives
        // baseFragmentStyle = -1, and baseStyle stays null.
        @StyleRes int baseFragmentStyle = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseStyle = null;
        if (baseFragmentStyle > -1) {
            // The child style is read by the adapter Stylu returns for that class, so its own
            // attributes are resolved the same way one level down. The cast narrows that adapter's
            // result to the expected type.
            baseStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyle);
        }
        @StyleRes int imageView = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeImageViewStyle, -1);
        ImageViewStyle imageViewStyle = null;
        if (imageView > -1) {
            imageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(imageView);
        }

        // The text and message attributes both produce a TextViewStyle but are read separately, so
        // each can point at a different style.
        @StyleRes int textViewStyle = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeTextStyle, -1);
        TextViewStyle textStyle = null;
        if (textViewStyle > -1) {
            textStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(textViewStyle);
        }

        @StyleRes int messageViewStyle = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeMessageStyle, -1);
        TextViewStyle messageStyle = null;
        if (messageViewStyle > -1) {
            messageStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(messageViewStyle);
        }

        @StyleRes int pageActionViewStyle = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimePageActionViewStyle, -1);
        PageActionViewStyle pageActionStyle = null;
        if (pageActionViewStyle > -1) {
            pageActionStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(pageActionViewStyle);
        }

        @StyleRes int dividerStyle = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeDividerViewStyle, -1);
        DividerViewStyle dividerStyleDef = null;
        if (dividerStyle > -1) {
            dividerStyleDef = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyle);
        }

        @StyleRes int primaryButtonViewStyle = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimePrimaryButtonStyle, -1);
        ButtonViewStyle primaryButtonStyleDef = null;
        if (primaryButtonViewStyle > -1) {
            primaryButtonStyleDef = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(primaryButtonViewStyle);
        }

        // Unlike the nested styles, the icon stays a raw drawable id. When the attribute is absent
        // it reaches the constructor as -1, not null.
        @DrawableRes int rightIcon = attrs.getResourceId(R.styleable.DataBytesFirstTimeFragmentStyle_dataBytesFirstTimePageActionRightIcon, -1);

        // All reads must come before recycle, because the TypedArray is released here and must not
        // be used afterward.
        attrs.recycle();
        // The argument order follows the constructor, not the read order: rightIcon goes between
        // the page action and divider styles. Adding an attribute means matching the constructor's
        // position, not the sequence of reads above.
        return new DataBytesFirstTimeFragmentStyle(baseStyle,imageViewStyle,textStyle, messageStyle,pageActionStyle,rightIcon,dividerStyleDef,primaryButtonStyleDef);
    }

    @Override

    public Typeface getTypeface(final int font) {
        // Loads the font resource through AndroidX ResourcesCompat, using the application context
        // obtained from Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
