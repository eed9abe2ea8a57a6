/*
 * Holds attribute arrays for four view styles, together with index constants giving each
 * attribute's position in its array. A style is read with the array, and one value is picked with
 * the index constant that shares the array's name as prefix. The order of array elements and the
 * index values must stay in step.
 */
package rogers.platform.feature.bpo;

public final class R$styleable {
    /**
     * Example: BpoOfferViewStyle_bpoOfferIconSrc is 5, and BpoOfferViewStyle[5] is
     * R$attr.bpoOfferIconSrc, the sixth element.
     */
    public static int BpoConfirmationOfferViewStyle_adapterViewType = 1;
    public static int BpoConfirmationOfferViewStyle_android_background = 0;
    public static int BpoConfirmationOfferViewStyle_bpoConfirmationOfferButtonTextAppearance = 2;
    public static int BpoConfirmationOfferViewStyle_bpoConfirmationOfferSubTitleTextAppearance = 3;
    public static int BpoConfirmationOfferViewStyle_bpoConfirmationOfferTitleTextAppearance = 4;
    /**
     * adapterViewType sits at index 0 in the top and loading styles, 1 in the confirmation offer
     * style and 3 in the offer style. The index must therefore come from the constant with the
     * matching prefix, never from another style.
     */
    public static int BpoConfirmationTopViewStyle_adapterViewType = 0;
    public static int BpoConfirmationTopViewStyle_bpoConfirmationSubTitleTextAppearance = 1;
    public static int BpoConfirmationTopViewStyle_bpoConfirmationSuccessIconSrc = 2;
    public static int BpoConfirmationTopViewStyle_bpoConfirmationTitleTextAppearance = 3;
    public static int BpoOfferLoadingViewStyle_adapterViewType = 0;
    public static int BpoOfferLoadingViewStyle_bpoOfferLoadingIcon = 1;
    public static int BpoOfferLoadingViewStyle_bpoOfferLoadingTitleImageAppearance = 2;
    public static int BpoOfferLoadingViewStyle_bpoOfferLoadingTitleTextAppearance = 3;
    /**
     * The offer style's indices run 0 to 7 over eight attributes, with the capitalised names
     * placed before the lower-case ones.
     */
    public static int BpoOfferViewStyle_ActivateNowButtonAppearance = 0;
    public static int BpoOfferViewStyle_ActivateNowTextAppearance = 1;
    public static int BpoOfferViewStyle_MaybeLaterTextAppearance = 2;
    public static int BpoOfferViewStyle_adapterViewType = 3;
    public static int BpoOfferViewStyle_bpoOfferBodyTextAppearance = 4;
    public static int BpoOfferViewStyle_bpoOfferIconSrc = 5;
    public static int BpoOfferViewStyle_bpoOfferSubTitleTextAppearance = 6;
    public static int BpoOfferViewStyle_bpoOfferTitleTextAppearance = 7;
    /**
     * The first element is a literal and not an R$attr field; it is the entry named by the
     * android_background index 0, and it moves every R$attr entry of this style up by one.
     */
    public static int[] BpoConfirmationOfferViewStyle = {16842964, R$attr.adapterViewType, R$attr.bpoConfirmationOfferButtonTextAppearance, R$attr.bpoConfirmationOfferSubTitleTextAppearance, R$attr.bpoConfirmationOfferTitleTextAppearance};
    public static int[] BpoConfirmationTopViewStyle = {R$attr.adapterViewType, R$attr.bpoConfirmationSubTitleTextAppearance, R$attr.bpoConfirmationSuccessIconSrc, R$attr.bpoConfirmationTitleTextAppearance};
    public static int[] BpoOfferLoadingViewStyle = {R$attr.adapterViewType, R$attr.bpoOfferLoadingIcon, R$attr.bpoOfferLoadingTitleImageAppearance, R$attr.bpoOfferLoadingTitleTextAppearance};
    /**
     * Reordering this array without changing the matching index constants, or the other way round,
     * makes each lookup read a different attribute without any error.
     */
    public static int[] BpoOfferViewStyle = {R$attr.ActivateNowButtonAppearance, R$attr.ActivateNowTextAppearance, R$attr.MaybeLaterTextAppearance, R$attr.adapterViewType, R$attr.bpoOfferBodyTextAppearance, R$attr.bpoOfferIconSrc, R$attr.bpoOfferSubTitleTextAppearance, R$attr.bpoOfferTitleTextAppearance};

    private R$styleable() {
    }
}
