/*
 * Parses the styling for the offers bottom sheet. One style resource or attribute set lists
 * references to nine child styles: the offer and loading views, the confirmation top and offer
 * views, two explore-more texts, a space view and two submit-error texts. Each reference that is
 * present becomes a full style object: the adapter for the target type is looked up on stylu and
 * its fromStyle is called. Parsing one sheet style therefore fans out into the parsing of each
 * child style and any styles those children reference in turn.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewStyle;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewStyle;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewStyle;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewStyle;
import rogers.platform.feature.bpo.views.fragmentstyles.BpoOffersBottomSheetDialogFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Style adapter for the BPO offers bottom sheet dialog fragment.
 */

public final class BpoOffersBottomSheetDialogFragmentStyleAdapter extends StyleAdapter<BpoOffersBottomSheetDialogFragmentStyle> {

    /**
     * Each buildAdapter call returns a new adapter bound to the Stylu it is given.
     */
    static final Factory<BpoOffersBottomSheetDialogFragmentStyleAdapter> FACTORY = new Factory<BpoOffersBottomSheetDialogFragmentStyleAdapter>() {
        @Override
        public BpoOffersBottomSheetDialogFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new BpoOffersBottomSheetDialogFragmentStyleAdapter(stylu);
        }
    };

    @Override
    @NonNull
    public BpoOffersBottomSheetDialogFragmentStyle fromAttributeSet(AttributeSet attrs) {
        // The array is recycled inside fromTypedArray, so callers are never handed an array they
        // must release.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BpoOffersBottomSheetDialogFragmentStyle));
    }

    @Override
    @NonNull
    public BpoOffersBottomSheetDialogFragmentStyle fromStyle(int styleResId) {
        // Resolves a style resource id against the same styleable as the attribute-set path, so
        // both paths yield the same fields.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.BpoOffersBottomSheetDialogFragmentStyle));
    }

    public BpoOffersBottomSheetDialogFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Every block follows one pattern. It reads a reference id with -1 as the fallback, and only
     * when the id is above -1 does it ask stylu for the target type's adapter and parse that
     * style; otherwise the slot stays null. For example, a style that sets bpoOfferViewStyle but
     * not bpoSubmitErrorTitleTextViewStyle yields a parsed offer view style and a null error title
     * style.
     */
    private BpoOffersBottomSheetDialogFragmentStyle fromTypedArray(@NonNull TypedArray tArray) {

        // Offer view style
        int offerViewStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoOfferViewStyle, -1);
        BpoOfferViewStyle offerViewStyle = offerViewStyleAppearanceId > -1 ?
                stylu.adapter(BpoOfferViewStyle.class).fromStyle(offerViewStyleAppearanceId) : null;

        // Loading view style
        int loadingViewStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoOfferLoadingViewStyle, -1);
        BpoOfferLoadingViewStyle loadingViewStyle = loadingViewStyleAppearanceId > -1 ?
                stylu.adapter(BpoOfferLoadingViewStyle.class).fromStyle(loadingViewStyleAppearanceId) : null;

        // Confirmation top view style
        int confirmationTopViewStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoConfirmationTopViewStyle, -1);
        BpoConfirmationTopViewStyle confirmationTopViewStyle = confirmationTopViewStyleAppearanceId > -1 ?
                stylu.adapter(BpoConfirmationTopViewStyle.class).fromStyle(confirmationTopViewStyleAppearanceId) : null;

        // Explore more bordered text style
        int exploreMoreBorderedStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoExploreMoreBorderedTextStyle, -1);
        // Both explore-more variants and both submit-error texts use the TextViewStyle adapter,
        // not the TextViewTextStyle adapter that the offer views use for their texts.
        TextViewStyle confirmationExploreMoreBorderedViewStyle = exploreMoreBorderedStyleAppearanceId > -1 ?
                stylu.adapter(TextViewStyle.class).fromStyle(exploreMoreBorderedStyleAppearanceId) : null;

        // Explore more no border text style
        int exploreMoreNoBorderStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoExploreMoreNoBorderTextStyle, -1);
        TextViewStyle confirmationExploreMoreNoBorderViewStyle = exploreMoreNoBorderStyleAppearanceId > -1 ?
                stylu.adapter(TextViewStyle.class).fromStyle(exploreMoreNoBorderStyleAppearanceId) : null;

        // Space view style
        int spaceViewStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoSpaceViewStyle, -1);
        // The space view reference is parsed by the PlatformBaseFragmentStyle adapter, so the
        // style it points to is read with that type's attributes.
        PlatformBaseFragmentStyle bpoOfferSpaceViewStyle = spaceViewStyleAppearanceId > -1 ?
                stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(spaceViewStyleAppearanceId) : null;

        // Confirmation offer view style
        int bpoConfirmationOfferViewStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoConfirmationOfferViewStyle, -1);
        BpoConfirmationOfferViewStyle bpoConfirmationOfferViewStyle = bpoConfirmationOfferViewStyleAppearanceId > -1 ?
                stylu.adapter(BpoConfirmationOfferViewStyle.class).fromStyle(bpoConfirmationOfferViewStyleAppearanceId) : null;

        // Submit error title text view style
        int bpoSubmitErrorTitleTextViewStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoSubmitErrorTitleTextViewStyle, -1);
        TextViewStyle bpoSubmitErrorTitleTextViewStyle = bpoSubmitErrorTitleTextViewStyleAppearanceId > -1 ?
                stylu.adapter(TextViewStyle.class).fromStyle(bpoSubmitErrorTitleTextViewStyleAppearanceId) : null;

        // Submit error subtitle text view style
        int bpoSubmitErrorSubtitleTextViewStyleAppearanceId = tArray.getResourceId(R.styleable.BpoOffersBottomSheetDialogFragmentStyle_bpoSubmitErrorSubtitleTextViewStyle, -1);
        TextViewStyle bpoSubmitErrorSubtitleTextViewStyle = bpoSubmitErrorSubtitleTextViewStyleAppearanceId > -1 ?
                stylu.adapter(TextViewStyle.class).fromStyle(bpoSubmitErrorSubtitleTextViewStyleAppearanceId) : null;

        // Recycling waits until all nine nested fromStyle calls have read their ids from this
        // array.
        tArray.recycle();
        // The nine arguments must follow the constructor's order. Four of them are TextViewStyle,
        // so swapping any two would still compile but style the wrong view.
        return new BpoOffersBottomSheetDialogFragmentStyle(
                offerViewStyle,
                loadingViewStyle,
                confirmationTopViewStyle,
                confirmationExploreMoreBorderedViewStyle,
                confirmationExploreMoreNoBorderViewStyle,
                bpoOfferSpaceViewStyle,
                bpoConfirmationOfferViewStyle,
                bpoSubmitErrorTitleTextViewStyle,
                bpoSubmitErrorSubtitleTextViewStyle
        );
    }


    @Override
    public Typeface getTypeface(int fontId) {
        // Fonts are resolved against the application context held by stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }

}
