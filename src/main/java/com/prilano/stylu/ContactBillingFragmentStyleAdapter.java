/*
 * Parses a contact-and-billing style into a ContactBillingFragmentStyle, starting from an
 * attribute set or a style resource that Stylu turns into a TypedArray for the
 * ContactAndBillingFragmentStyle styleable. fromTypedArray reads each nested reference in turn. It
 * resolves it through the Stylu adapter for its view-style class: dividers, profile cards, page
 * actions, spaces and a banner. The profile icon stays a raw resource id. Unset references become
 * null, the array is recycled, and everything goes positionally into the style constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.profilesettings.contactinfo.views.fragmentstyles.ContactBillingFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.profile.ProfileCardViewStyle;

public final class ContactBillingFragmentStyleAdapter extends StyleAdapter {

    /**
     * Factory that returns a new adapter bound to the supplied Stylu each time buildAdapter runs.
     */
    static final Factory<ContactBillingFragmentStyleAdapter> FACTORY =
            new Factory<ContactBillingFragmentStyleAdapter>() {

                @NonNull
                @Override
                public ContactBillingFragmentStyleAdapter buildAdapter(
                        @NonNull final Stylu stylu) {
                    return new ContactBillingFragmentStyleAdapter(stylu);
                }
            };

    public ContactBillingFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    @NonNull
    @Override
    public ContactBillingFragmentStyle fromAttributeSet(@Nullable final AttributeSet attributeSet) {
        // The styleable is named ContactAndBillingFragmentStyle while the returned class is
        // ContactBillingFragmentStyle; attribute constants used below must come from that
        // styleable.
        return fromTypedArray(stylu.getTypedArray(
                attributeSet,
                R.styleable.ContactAndBillingFragmentStyle));
    }

    @NonNull
    @Override
    public ContactBillingFragmentStyle fromStyle(@StyleRes final int styleResId) {
        // Style-resource entry point; shares all parsing with fromAttributeSet through
        // fromTypedArray.
        return fromTypedArray(stylu.getTypedArray(
                styleResId,
                R.styleable.ContactAndBillingFragmentStyle));
    }

    @NonNull
    private ContactBillingFragmentStyle fromTypedArray(@NonNull final TypedArray typedArray) {

        // -1 is the default for a missing attribute; the check below then yields a null divider
        // style instead of calling the DividerViewStyle adapter.
        final int contactAndBillingDividerViewStyleId = typedArray.getResourceId(R.styleable.ContactAndBillingFragmentStyle_contactBillingDividerViewStyle, -1);

        final DividerViewStyle contactAndBillingDividerViewStyle;
        if (contactAndBillingDividerViewStyleId > -1) {
            contactAndBillingDividerViewStyle = (DividerViewStyle) stylu
                    .adapter(DividerViewStyle.class)
                    .fromStyle(contactAndBillingDividerViewStyleId);
        } else {
            contactAndBillingDividerViewStyle = null;
        }

        final int contactAndBillingCardViewStyleResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingCardViewStyle, -1);

        final ProfileCardViewStyle contactAndBillingCardViewStyle;
        if (contactAndBillingCardViewStyleResourceId > -1) {
            // this.stylu is the same inherited field used as stylu above, so both forms reach the
            // same adapter registry.
            contactAndBillingCardViewStyle = (ProfileCardViewStyle) this.stylu.adapter(ProfileCardViewStyle.class).fromStyle(contactAndBillingCardViewStyleResourceId);
        } else {
            contactAndBillingCardViewStyle = null;
        }

        // A second ProfileCardViewStyle read from a separate attribute; the two card styles are
        // independent, so the no-bottom-border variant must be defined in its own style resource.
        final int contactBillingCardViewStyleNoBottomBorderResourceId = typedArray.getResourceId(R.styleable.ContactAndBillingFragmentStyle_contactBillingCardViewStyleNoBottomBorder, -1);

        final ProfileCardViewStyle contactAndBillingCardViewStyleNoBottomBorder;
        if (contactBillingCardViewStyleNoBottomBorderResourceId > -1) {
            contactAndBillingCardViewStyleNoBottomBorder = (ProfileCardViewStyle) this.stylu.adapter(ProfileCardViewStyle.class).fromStyle(contactBillingCardViewStyleNoBottomBorderResourceId);
        } else {
            contactAndBillingCardViewStyleNoBottomBorder = null;
        }

        final int contactBillingMiddlePageActionStyleResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingMiddlePageActionStyle, -1);

        final PageActionViewStyle contactBillingMiddlePageActionStyle;
        if (contactBillingMiddlePageActionStyleResourceId > -1) {
            contactBillingMiddlePageActionStyle = (PageActionViewStyle) this.stylu.adapter(PageActionViewStyle.class).fromStyle(contactBillingMiddlePageActionStyleResourceId);
        } else {
            contactBillingMiddlePageActionStyle = null;
        }

        final int contactBillingMiddleSubTitleStyleResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingMiddleSubTitleStyle, -1);

        // The middle subtitle is resolved with the ProfileCardViewStyle adapter, not a text style
        // adapter, so its attribute must reference a profile card style.
        final ProfileCardViewStyle contactBillingMiddleSubTitleStyle;
        if (contactBillingMiddleSubTitleStyleResourceId > -1) {
            contactBillingMiddleSubTitleStyle = (ProfileCardViewStyle) this.stylu.adapter(ProfileCardViewStyle.class).fromStyle(contactBillingMiddleSubTitleStyleResourceId);
        } else {
            contactBillingMiddleSubTitleStyle = null;
        }

        final int contactBillingEndPageActionStyleResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingEndPageActionStyle, -1);

        final PageActionViewStyle contactBillingEndPageActionStyle;
        if (contactBillingEndPageActionStyleResourceId > -1) {
            contactBillingEndPageActionStyle = (PageActionViewStyle) this.stylu.adapter(PageActionViewStyle.class).fromStyle(contactBillingEndPageActionStyleResourceId);
        } else {
            contactBillingEndPageActionStyle = null;
        }

        // Small, medium and large spacing come from three separate attributes handled identically;
        // any of them may be null when unset.
        final int contactAndBillingSpaceViewStyleSmallResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingSpaceViewStyleSmall, -1);

        final SpaceViewStyle contactAndBillingSpaceViewStyleSmall;
        if (contactAndBillingSpaceViewStyleSmallResourceId > -1) {
            contactAndBillingSpaceViewStyleSmall = (SpaceViewStyle) this.stylu.adapter(SpaceViewStyle.class).fromStyle(contactAndBillingSpaceViewStyleSmallResourceId);
        } else {
            contactAndBillingSpaceViewStyleSmall = null;
        }

        final int contactAndBillingSpaceViewStyleMediumResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingSpaceViewStyleMedium, -1);

        final SpaceViewStyle contactAndBillingSpaceViewStyleMedium;
        if (contactAndBillingSpaceViewStyleMediumResourceId > -1) {
            contactAndBillingSpaceViewStyleMedium = (SpaceViewStyle) this.stylu.adapter(SpaceViewStyle.class).fromStyle(contactAndBillingSpaceViewStyleMediumResourceId);
        } else {
            contactAndBillingSpaceViewStyleMedium = null;
        }

        final int contactAndBillingSpaceViewStyleLargeResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingSpaceViewStyleLarge, -1);

        final SpaceViewStyle contactAndBillingSpaceViewStyleLarge;
        if (contactAndBillingSpaceViewStyleLargeResourceId > -1) {
            contactAndBillingSpaceViewStyleLarge = (SpaceViewStyle) this.stylu.adapter(SpaceViewStyle.class).fromStyle(contactAndBillingSpaceViewStyleLargeResourceId);
        } else {
            contactAndBillingSpaceViewStyleLarge = null;
        }

        final int contactAndBillingBannerViewStyleResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactBillingBannerViewStyle, -1);

        // The banner is parsed with the PageActionViewStyle adapter, the same type as the middle
        // and end page actions.
        final PageActionViewStyle contactAndBillingBannerViewStyle;
        if (contactAndBillingBannerViewStyleResourceId > -1) {
            contactAndBillingBannerViewStyle = (PageActionViewStyle) this.stylu.adapter(PageActionViewStyle.class).fromStyle(contactAndBillingBannerViewStyleResourceId);
        } else {
            contactAndBillingBannerViewStyle = null;
        }

        // This divider comes from the contactDividerViewStyle attribute, separate from the billing
        // divider read first, and is handed to the constructor as its last argument.
        final int contactAndProfileDividerViewStyleId = typedArray.getResourceId(R.styleable.ContactAndBillingFragmentStyle_contactDividerViewStyle, -1);

        final DividerViewStyle contactAndProfileDividerViewStyle;
        if (contactAndProfileDividerViewStyleId > -1) {
            contactAndProfileDividerViewStyle = (DividerViewStyle) this.stylu.adapter(DividerViewStyle.class).fromStyle(contactAndProfileDividerViewStyleId);
        } else {
            contactAndProfileDividerViewStyle = null;
        }

        // The profile icon is kept as a raw resource id; when the attribute is absent the
        // constructor receives -1.
        final int contactProfileIconSrcResourceId = typedArray.getResourceId(
                R.styleable.ContactAndBillingFragmentStyle_contactProfileIconSrc, -1);

        // All attribute values now live in locals, so the array can go back to the pool before
        // construction.
        typedArray.recycle();
        // Positional order differs from reading order at the end: the icon id comes before the
        // contact divider style, even though the divider was read first.
        return new ContactBillingFragmentStyle(contactAndBillingDividerViewStyle,
                contactAndBillingCardViewStyle,
                contactAndBillingCardViewStyleNoBottomBorder,
                contactBillingMiddlePageActionStyle,
                contactBillingMiddleSubTitleStyle,
                contactBillingEndPageActionStyle,
                contactAndBillingSpaceViewStyleSmall,
                contactAndBillingSpaceViewStyleMedium,
                contactAndBillingSpaceViewStyleLarge,
                contactAndBillingBannerViewStyle,
                contactProfileIconSrcResourceId,
                contactAndProfileDividerViewStyle);
    }

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes final int fontResId) {
        // Loads the font through ResourcesCompat using the application context held by Stylu; the
        // result may be null.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

}
