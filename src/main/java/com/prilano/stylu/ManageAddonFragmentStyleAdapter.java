/*
 * Turns Android style attributes into a ManageAddonFragmentStyle, starting from either an inflated
 * AttributeSet or a style resource id. Both entry points get a TypedArray through the inherited
 * stylu and pass it to one private conversion method. That method resolves each nested style
 * reference with the adapter stylu supplies for that type, recycles the array, and then passes the
 * results by position into the style's constructor. A reference that is not set becomes null
 * instead of failing, so the result can be partly empty.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.ManageAddonFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ActiveAddonViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class ManageAddonFragmentStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the Stylu it is given on each buildAdapter call. It keeps no
     * instance of its own.
     */
    static final Factory<ManageAddonFragmentStyleAdapter> FACTORY = new Factory<ManageAddonFragmentStyleAdapter>() {
        @Override
        public ManageAddonFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new ManageAddonFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Reads only the indices declared in the ManageAddonFragmentStyle styleable from the
     * AttributeSet. The conversion is the same as in fromStyle.
     */
    @Override
    public ManageAddonFragmentStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(
                attributeSet, R.styleable.ManageAddonFragmentStyle));
    }

    /**
     * Reads the same styleable indices as fromAttributeSet, but takes the values from the style
     * resource styleId instead of inflated XML.
     */
    @Override
    public ManageAddonFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId,
                R.styleable.ManageAddonFragmentStyle));
    }

    /**
     * Every lookup below goes through this stylu: typed arrays, nested adapters and the
     * application context.
     */
    public ManageAddonFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads every attribute before recycling, because a recycled TypedArray must not be accessed
     * again. The style is constructed only after recycle, since it needs nothing more from the
     * array.
     */
    private ManageAddonFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // Every block follows this pattern. getResourceId returns the -1 default when the
        // attribute is not set, so the test chooses between passing the referenced style id to the
        // nested type's adapter and leaving the field null. For example, with no
        // manageAddOnBaseFragmentStyle in the style, the lookup gives -1, -1 > -1 is false, and
        // baseFragmentStyle is null. The id is read twice, once for the test and once for the
        // call.
        final PlatformBaseFragmentStyle baseFragmentStyle = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnBaseFragmentStyle, -1) > -1
                ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnBaseFragmentStyle, -1))
                : null;
        final SpaceViewStyle landingSpaceViewStyle = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsLandingSpaceViewStyle, -1) > -1
                ? (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsLandingSpaceViewStyle,
                        -1))
                : null;
        // The title, header and item entries, including those for available add-ons, all go
        // through the ActiveAddonViewStyle adapter and differ only in the attribute index.
        final ActiveAddonViewStyle activeAddonViewHolderTitle = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsActiveAddonViewHolderTitle, -1) > -1
                ? (ActiveAddonViewStyle) stylu.adapter(ActiveAddonViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsActiveAddonViewHolderTitle,
                        -1))
                : null;
        final ActiveAddonViewStyle availableAddonViewHolderTitle = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsAvailableAddonViewHolderTitle, -1) > -1
                ? (ActiveAddonViewStyle) stylu.adapter(ActiveAddonViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsAvailableAddonViewHolderTitle,
                        -1))
                : null;
        final ActiveAddonViewStyle availableAddOnsHeaderViewHolderItem = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsAvailableAddOnsHeaderViewHolderItem, -1) > -1
                ? (ActiveAddonViewStyle) stylu.adapter(ActiveAddonViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsAvailableAddOnsHeaderViewHolderItem,
                        -1))
                : null;
        final ActiveAddonViewStyle activeAddonViewHolderItem = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsActiveAddonViewHolderItem, -1) > -1
                ? (ActiveAddonViewStyle) stylu.adapter(ActiveAddonViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsActiveAddonViewHolderItem,
                        -1))
                : null;
        final ActiveAddonViewStyle availableAddonViewHolderItem = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsAvailableAddonViewHolderItem, -1) > -1
                ? (ActiveAddonViewStyle) stylu.adapter(ActiveAddonViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsAvailableAddonViewHolderItem,
                        -1))
                : null;
        // Three divider references share the DividerViewStyle adapter.
        final DividerViewStyle smallDarkDividerViewStyle = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsSmallDarkDividerViewStyle, -1) > -1
                ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsSmallDarkDividerViewStyle,
                        -1))
                : null;
        final DividerViewStyle smallDividerViewStyle = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsSmallDividerViewStyle, -1) > -1
                ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsSmallDividerViewStyle,
                        -1))
                : null;
        final DividerViewStyle largeDividerViewStyle = typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsLargeDividerViewStyle, -1) > -1
                ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsLargeDividerViewStyle,
                        -1))
                : null;
        // The cast expects the adapter for PageActionViewStyle to return that type. Any other
        // result throws ClassCastException here.
        final PageActionViewStyle errorViewStyle =   typedArray.getResourceId(
                R.styleable.ManageAddonFragmentStyle_manageAddOnsErrorViewStyle, -1) > -1
                ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageAddonFragmentStyle_manageAddOnsErrorViewStyle,
                        -1))
                : null;

        // No attribute may be read after this line, so any new read belongs above it.
        typedArray.recycle();
        // The arguments are positional. Five share the ActiveAddonViewStyle type and three share
        // DividerViewStyle, so swapping two of them still compiles but applies the wrong style.
        // Keep this order matched to the constructor.
        return new ManageAddonFragmentStyle(baseFragmentStyle,
                landingSpaceViewStyle,activeAddonViewHolderTitle,
                availableAddonViewHolderTitle,availableAddOnsHeaderViewHolderItem,
                activeAddonViewHolderItem,availableAddonViewHolderItem,smallDarkDividerViewStyle,
                smallDividerViewStyle, largeDividerViewStyle,errorViewStyle);
    }

    /**
     * Loads the font through the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException when fontResId does not exist.
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
