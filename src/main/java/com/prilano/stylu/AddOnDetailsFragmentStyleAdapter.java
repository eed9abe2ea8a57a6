/*
 * Builds an AddOnDetailsFragmentStyle from attributes or a style resource, read against the
 * AddOnDetailsFragmentStyle styleable. Each of its ten attributes names a child style resource.
 * fromTypedArray resolves each one that is set through the adapter stylu returns for the matching
 * style class, and leaves the unset ones null. The children cover text, page-action, space, button
 * and divider views. After all ten lookups it recycles the array and passes the children to the
 * constructor in attribute order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.AddOnDetailsFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class AddOnDetailsFragmentStyleAdapter extends StyleAdapter {

    /**
     * Returns a new adapter tied to the given Stylu each time it is asked.
     */
    static final Factory<AddOnDetailsFragmentStyleAdapter> FACTORY = new Factory<AddOnDetailsFragmentStyleAdapter>() {
        @Override
        public AddOnDetailsFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new AddOnDetailsFragmentStyleAdapter(stylu);
        }
    };

    public AddOnDetailsFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * The two entry points differ only in how stylu obtains the TypedArray: from layout attributes
     * or from a style resource id.
     */
    @Override
    public AddOnDetailsFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.AddOnDetailsFragmentStyle));
    }

    @Override
    public AddOnDetailsFragmentStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.AddOnDetailsFragmentStyle));
    }

    /**
     * Every lookup uses -1 as the unset marker and calls fromStyle only for ids above it. For
     * example, with only addOnNameTextViewStyle set, the result has a name style and nine null
     * fields.
     */
    private AddOnDetailsFragmentStyle fromTypedArray(TypedArray a) {

        TextViewStyle addOnNameTextViewStyle = null;
        final int addOnNameTextViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnNameTextViewStyle, -1);
        if(addOnNameTextViewStyleId > -1) {
            // The child returned by fromStyle is cast to the expected type, so the adapter stylu
            // returns for TextViewStyle must build TextViewStyle instances.
            addOnNameTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(addOnNameTextViewStyleId);
        }

        TextViewStyle addOnDescriptionTextViewStyle = null;
        final int addOnDescriptionTextViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnDescriptionTextViewStyle, -1);
        if(addOnDescriptionTextViewStyleId > -1) {
            addOnDescriptionTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(addOnDescriptionTextViewStyleId);
        }

        TextViewStyle addOnFeaturesTitleTextViewStyle = null;
        final int addOnFeaturesTitleTextViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnFeaturesTitleTextViewStyle, -1);
        if(addOnFeaturesTitleTextViewStyleId > -1) {
            addOnFeaturesTitleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(addOnFeaturesTitleTextViewStyleId);
        }

        PageActionViewStyle addOnFeaturesDescriptionTextViewStyle = null;
        // This attribute and addOnEnrolledTextViewStyle below are resolved through the
        // PageActionViewStyle adapter. Their resources must therefore be styles that adapter can
        // read.
        final int addOnFeaturesDescriptionTextViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnFeaturesDescriptionTextViewStyle, -1);
        if(addOnFeaturesDescriptionTextViewStyleId > -1) {
            addOnFeaturesDescriptionTextViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(addOnFeaturesDescriptionTextViewStyleId);
        }

        PageActionViewStyle addOnEnrolledTextViewStyle = null;
        final int addOnEnrolledTextViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnEnrolledTextViewStyle, -1);
        if(addOnEnrolledTextViewStyleId > -1) {
            addOnEnrolledTextViewStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(addOnEnrolledTextViewStyleId);
        }

        TextViewStyle addOnPriceTextViewStyle = null;
        final int addOnPriceTextViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnPriceTextViewStyle, -1);
        if(addOnPriceTextViewStyleId > -1) {
            addOnPriceTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(addOnPriceTextViewStyleId);
        }

        TextViewStyle addOnTandCTextViewStyle = null;
        final int addOnTandCTextViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnTandCTextViewStyle, -1);
        if(addOnTandCTextViewStyleId > -1) {
            addOnTandCTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(addOnTandCTextViewStyleId);
        }

        // A SpaceViewStyle child is built only when addOnSpaceViewStyle is set. Otherwise the
        // fragment style carries null for its spacer.
        SpaceViewStyle addOnSpaceViewStyle = null;
        final int addOnSpaceViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnSpaceViewStyle, -1);
        if(addOnSpaceViewStyleId > -1) {
            addOnSpaceViewStyle = (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(addOnSpaceViewStyleId);
        }

        ButtonViewStyle addOnReturnButtonViewStyle = null;
        final int addOnReturnButtonViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnReturnButtonViewStyle, -1);
        if(addOnReturnButtonViewStyleId > -1) {
            addOnReturnButtonViewStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(addOnReturnButtonViewStyleId);
        }

        DividerViewStyle addOnDividerViewStyle = null;
        final int addOnDividerViewStyleId = a.getResourceId(R.styleable.AddOnDetailsFragmentStyle_addOnDividerViewStyle, -1);
        if(addOnDividerViewStyleId > -1) {
            addOnDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(addOnDividerViewStyleId);
        }

        // Recycling comes only after all ten ids are read. Nothing may read from this array after
        // this call.
        a.recycle();
        // The argument order follows the attribute order above and must match the
        // AddOnDetailsFragmentStyle constructor. Several neighbouring parameters share the
        // TextViewStyle type, so a swap would still compile.
        return new AddOnDetailsFragmentStyle(
                addOnNameTextViewStyle,
                addOnDescriptionTextViewStyle,
                addOnFeaturesTitleTextViewStyle,
                addOnFeaturesDescriptionTextViewStyle,
                addOnEnrolledTextViewStyle,
                addOnPriceTextViewStyle,
                addOnTandCTextViewStyle,
                addOnSpaceViewStyle,
                addOnReturnButtonViewStyle,
                addOnDividerViewStyle
        );
    }

    /**
     * Font ids resolve through the application context held by stylu. ResourcesCompat.getFont
     * throws Resources.NotFoundException for an id it cannot find.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
