/*
 * Groups attribute ids into int arrays and gives each attribute an index constant naming its
 * position, so styled values can be read back by name. Code passes an array such as
 * CountDownViewHolder to Context.obtainStyledAttributes, and in the returned TypedArray, position
 * i holds the value for array[i]; an index constant such as CountDownViewHolder_progressColor (13)
 * then selects one value. Each index constant must equal its attribute's position in the array
 * with the same prefix, or a read returns another attribute's value. A TypedArray obtained this
 * way should be released with recycle().
 */
package rogers.platform.feature.databytes;

public final class R$styleable
{

    /**
     * Index 7 of CountDownViewHolder holds 0x7f040085, equal to R$attr.adapterViewType, which is
     * why this constant is 7; the android_ constants 0 to 6 point at the seven leading entries
     * that have no field in R$attr.
     */
    public static int CountDownViewHolder_adapterViewType = 7;
    /**
     * The android_ constants follow the order of their ids in the array, not the alphabet:
     * background is 0, paddingLeft 1, paddingTop 2, paddingRight 3, paddingBottom 4, layout_width
     * 5 and layout_height 6.
     */
    public static int CountDownViewHolder_android_background = 0;
    public static int CountDownViewHolder_android_layout_height = 6;
    public static int CountDownViewHolder_android_layout_width = 5;
    public static int CountDownViewHolder_android_paddingBottom = 4;
    public static int CountDownViewHolder_android_paddingLeft = 1;
    public static int CountDownViewHolder_android_paddingRight = 3;
    public static int CountDownViewHolder_android_paddingTop = 2;
    public static int CountDownViewHolder_bodyTextStyle = 8;
    public static int CountDownViewHolder_confettiImage = 9;
    public static int CountDownViewHolder_imageTextAppearance = 10;
    public static int CountDownViewHolder_imageViewStyle = 11;
    public static int CountDownViewHolder_layoutHeight = 12;
    /**
     * Reading index 13 returns the value supplied for progressColor, because
     * CountDownViewHolder[13] is 0x7f0408b6, the same value as R$attr.progressColor.
     */
    public static int CountDownViewHolder_progressColor = 13;
    public static int CountDownViewHolder_pulseImage = 14;
    public static int CountDownViewHolder_subTitleTextStyle = 15;
    public static int CountDownViewHolder_titleTextStyle = 16;
    /**
     * The 17 entries are in ascending numeric order, from 0x10100d4 to 0x7f040ada, and the index
     * constants above are their positions in that order.
     */
    public static int CountDownViewHolder[] = {
        0x10100d4, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100f4, 0x10100f5, 0x7f040085, 
        0x7f040144, 0x7f04027e, 0x7f04047d, 0x7f04047e, 0x7f04050e, 0x7f0408b6, 0x7f0408f2, 0x7f0409d3, 
        0x7f040ada
    };
    /**
     * The activation indices 0 to 9 map to ten consecutive ids, from 0x7f0402ec to 0x7f0402f5, so
     * the TitleTextViewStyle constant at 9 reads 0x7f0402f5.
     */
    public static int DataBytesActivationFragmentStyle_dataBytesActivationBaseFragmentStyle = 0;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationDescriptionTextViewStyle = 1;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationDividerViewStyle = 2;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationIconRemainingSession = 3;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationIconUsedSession = 4;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationImageGridViewStyle = 5;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationImageViewStyle = 6;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationPrimaryButtonStyle = 7;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationTertiaryButtonStyle = 8;
    public static int DataBytesActivationFragmentStyle_dataBytesActivationTitleTextViewStyle = 9;
    public static int DataBytesActivationFragmentStyle[] = {
        0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 
        0x7f0402f4, 0x7f0402f5
    };
    /**
     * Countdown indices 0 to 3 cover ids 0x7f0402f6 to 0x7f0402f9, continuing right after the
     * activation run.
     */
    public static int DataBytesCountdownFragmentStyle_dataBytesCountdownBaseFragmentStyle = 0;
    public static int DataBytesCountdownFragmentStyle_dataBytesCountdownCountDownViewStyle = 1;
    public static int DataBytesCountdownFragmentStyle_dataBytesCountdownDescriptionTextViewStyle = 2;
    public static int DataBytesCountdownFragmentStyle_dataBytesCountdownPrimaryButtonStyle = 3;
    public static int DataBytesCountdownFragmentStyle[] = {
        0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9
    };
    /**
     * This array shares its five leading android_ ids with CountDownViewHolder at the same indices
     * 0 to 4, but adapterViewType is at 5 here and at 7 there, so an index constant is valid only
     * with the array named in its prefix.
     */
    public static int DataBytesDividerViewStyle_adapterViewType = 5;
    public static int DataBytesDividerViewStyle_android_background = 0;
    public static int DataBytesDividerViewStyle_android_paddingBottom = 4;
    public static int DataBytesDividerViewStyle_android_paddingLeft = 1;
    public static int DataBytesDividerViewStyle_android_paddingRight = 3;
    public static int DataBytesDividerViewStyle_android_paddingTop = 2;
    public static int DataBytesDividerViewStyle_dataBytesDividerColor = 6;
    public static int DataBytesDividerViewStyle_dataBytesDividerTextViewStyle = 7;
    public static int DataBytesDividerViewStyle[] = {
        0x10100d4, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x7f040085, 0x7f0402fa, 0x7f0402fb
    };
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeBaseFragmentStyle = 0;
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeDividerViewStyle = 1;
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeImageViewStyle = 2;
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeMessageStyle = 3;
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimePageActionRightIcon = 4;
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimePageActionViewStyle = 5;
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimePrimaryButtonStyle = 6;
    public static int DataBytesFirstTimeFragmentStyle_dataBytesFirstTimeTextStyle = 7;
    public static int DataBytesFirstTimeFragmentStyle[] = {
        0x7f0402fc, 0x7f0402fd, 0x7f0402fe, 0x7f0402ff, 0x7f040300, 0x7f040301, 0x7f040302, 0x7f040303
    };
    /**
     * History has 11 indices, 0 to 10, for ids 0x7f040304 to 0x7f04030e, making it the longest of
     * the DataBytes fragment style arrays.
     */
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryBaseFragmentStyle = 0;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryDescriptionTextViewStyle = 1;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryDividerStyle = 2;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryIconRemainingSession = 3;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryIconUsedSession = 4;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryImageGridViewStyle = 5;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryPrimaryButtonStyle = 6;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistorySessionDateTextViewStyle = 7;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistorySessionTitleTextViewStyle = 8;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryTertiaryButtonStyle = 9;
    public static int DataBytesHistoryFragmentStyle_dataBytesHistoryTitleTextViewStyle = 10;
    public static int DataBytesHistoryFragmentStyle[] = {
        0x7f040304, 0x7f040305, 0x7f040306, 0x7f040307, 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04030b, 
        0x7f04030c, 0x7f04030d, 0x7f04030e
    };
    /**
     * A one-entry array still goes through obtainStyledAttributes, and its only index, 0, reads
     * 0x7f04030f.
     */
    public static int DataBytesLearnMoreFragmentStyle_dataBytesLearnMoreWebViewStyle = 0;
    public static int DataBytesLearnMoreFragmentStyle[] = {
        0x7f04030f
    };
    public static int DataBytesSessionFragmentStyle_dataBytesSessionBaseFragmentStyle = 0;
    public static int DataBytesSessionFragmentStyle_dataBytesSessionCountDownViewStyle = 1;
    public static int DataBytesSessionFragmentStyle_dataBytesSessionDataAmountSubTitleTextViewStyle = 2;
    public static int DataBytesSessionFragmentStyle_dataBytesSessionDataAmountTextViewStyle = 3;
    public static int DataBytesSessionFragmentStyle_dataBytesSessionLastUpdatedMessageTextViewStyle = 4;
    public static int DataBytesSessionFragmentStyle_dataBytesSessionLearnMoreButtonViewStyle = 5;
    public static int DataBytesSessionFragmentStyle_dataBytesSessionTitleTextViewStyle = 6;
    public static int DataBytesSessionFragmentStyle[] = {
        0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316
    };
    /**
     * Terms mirrors LearnMore: a single attribute, 0x7f040317, at index 0.
     */
    public static int DataBytesTermsFragmentStyle_dataBytesTermsWebViewStyle = 0;
    public static int DataBytesTermsFragmentStyle[] = {
        0x7f040317
    };

    /**
     * The private constructor prevents instances, so the arrays and indices are reached
     * statically.
     */
    private R$styleable()
    {
    }
}
