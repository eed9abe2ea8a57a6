/*
 * Builds a ManageSubscriptionViewStyle from the ManageSubscriptionViewHolder styleable, using an
 * AttributeSet or a style resource id. Both paths funnel a TypedArray into fromTypedArray. That
 * method resolves twelve text appearances with the TextViewTextStyle adapter and one image style
 * with the ImageViewStyle adapter, and reads one raw view-type id. It then recycles the array and
 * constructs the style by position. Any reference that is not set becomes null, or -1 for the
 * view-type id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewStyle;

public final class ManageSubscriptionViewStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the supplied Stylu on each buildAdapter call.
     */
    static final Factory<ManageSubscriptionViewStyleAdapter> FACTORY = new Factory<ManageSubscriptionViewStyleAdapter>() {
        @Override
        public ManageSubscriptionViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new ManageSubscriptionViewStyleAdapter(stylu);
        }
    };

    /**
     * The styleable used here is ManageSubscriptionViewHolder, not an array named after the style
     * class, so new attributes must be declared there.
     */
    @Override
    public ManageSubscriptionViewStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(
                attributeSet, R.styleable.ManageSubscriptionViewHolder));
    }

    /**
     * Same conversion as fromAttributeSet, with values taken from the style resource styleId.
     */
    @Override
    public ManageSubscriptionViewStyle fromStyle(final int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.ManageSubscriptionViewHolder));
    }

    /**
     * Keeps stylu for typed arrays, nested adapters and font loading.
     */
    public ManageSubscriptionViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * All reads happen before recycle, because the array must not be accessed afterwards.
     * Construction follows recycle, since it needs only the locals.
     */
    private ManageSubscriptionViewStyle fromTypedArray(final TypedArray typedArray) {
        // getResourceId returns the -1 default when the attribute is absent. So the test either
        // passes the referenced style id to the TextViewTextStyle adapter or leaves the field
        // null. For example, a style without OttStatusTextAppearance gives -1, fails -1 > -1, and
        // ottStatusTextStyle is null.
        final TextViewTextStyle ottStatusTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_OttStatusTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_OttStatusTextAppearance,
                        -1))
                : null;

        // The warning variant reads its own attribute, so it stays null even when the normal
        // status appearance is set.
        final TextViewTextStyle ottWarningTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_OttStatusWarningTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_OttStatusWarningTextAppearance,
                        -1))
                : null;

        final TextViewTextStyle subscriptionDetailsTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriptionDetailsTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriptionDetailsTextAppearance,
                        -1))
                : null;

        // The subscriber name, email and address appearances share the same adapter and differ
        // only in the attribute index.
        final TextViewTextStyle subscriberNameTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriberNameTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriberNameTextAppearance,
                        -1))
                : null;

        final TextViewTextStyle subscriberEmailTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriberEmailTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriberEmailTextAppearance,
                        -1))
                : null;


        final TextViewTextStyle subscriberAddressTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriberAddressTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriberAddressTextAppearance,
                        -1))
                : null;

        // The start-date header and value are separate attributes, so either one can be set
        // without the other.
        final TextViewTextStyle subscriptionStartDateTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriptionStartDateTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriptionStartDateTextAppearance,
                        -1))
                : null;

        final TextViewTextStyle subscriptionStartDateValueTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriptionStartDateValueTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriptionStartDateValueTextAppearance,
                        -1))
                : null;

        // The type header and type value likewise resolve independently, each null when unset.
        final TextViewTextStyle subscriptionTypeHeaderTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriptionTypeHeaderTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriptionTypeHeaderTextAppearance,
                        -1))
                : null;

        final TextViewTextStyle subscriptionTypeValueTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_SubscriptionTypeValueTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_SubscriptionTypeValueTextAppearance,
                        -1))
                : null;

        final TextViewTextStyle makeChangeYourAccountTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_MakeChangeYourAccountTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_MakeChangeYourAccountTextAppearance,
                        -1))
                : null;

        // The link appearance is resolved as plain text styling through TextViewTextStyle, like
        // all other text entries here.
        final TextViewTextStyle manageSubscriptionLinkTextStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_ManageSubscriptionLinkTextAppearance, -1) > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_ManageSubscriptionLinkTextAppearance,
                        -1))
                : null;


        // The only entry resolved through ImageViewStyle. A ClassCastException would occur if that
        // adapter returned another type.
        final ImageViewStyle rightChevronIconStyle = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_RightChevronIconAppearance, -1) > -1
                ? (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageSubscriptionViewHolder_RightChevronIconAppearance, -1))
                : null;

        // Read with getResourceId, so it is the referenced resource id rather than an integer
        // value. It is -1 when the attribute is missing.
        final int adapterViewType = typedArray.getResourceId(
                R.styleable.ManageSubscriptionViewHolder_adapterViewType, -1);

        // After recycle the TypedArray must not be used, so every read stays above this line.
        typedArray.recycle();
        // Positional constructor: adapterViewType comes first, followed by twelve
        // TextViewTextStyle arguments in the order read above, and then the chevron style.
        // Swapping two text styles would still compile, so keep this order matched to the
        // constructor.
        return new ManageSubscriptionViewStyle(adapterViewType,ottStatusTextStyle,ottWarningTextStyle,
                subscriptionDetailsTextStyle, subscriberNameTextStyle, subscriberEmailTextStyle,
                subscriberAddressTextStyle,
                subscriptionStartDateTextStyle, subscriptionStartDateValueTextStyle,
                subscriptionTypeHeaderTextStyle, subscriptionTypeValueTextStyle,
                makeChangeYourAccountTextStyle, manageSubscriptionLinkTextStyle,
                rightChevronIconStyle);

    }

    /**
     * Loads a font through the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException when fontResId is unknown.
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
