/*
 * Lists attribute resource ids as public static int fields that code reads by name instead of by
 * number. The same values appear inside the R$styleable arrays, so a field here and its matching
 * array entry must agree. For example, titleTextStyle is 0x7f040ada here and is also the last
 * entry of R$styleable.CountDownViewHolder. The fields are static but not final, so they are not
 * compile-time constants: each read loads the field at runtime, and none can be used as a switch
 * case label.
 */
package rogers.platform.feature.databytes;

public final class R$attr
{

    /**
     * Ids outside the dataBytes block are spread out, such as 0x7f040085 followed by 0x7f040144,
     * so neighbouring fields differ by no fixed step and no id can be computed from another.
     */
    public static int adapterViewType = 0x7f040085;
    public static int bodyTextStyle = 0x7f040144;
    public static int confettiImage = 0x7f04027e;
    /**
     * From here through dataBytesTermsWebViewStyle, the 44 values rise by exactly one each, from
     * 0x7f0402ec to 0x7f040317, which is why each DataBytes array in R$styleable is a consecutive
     * run of them.
     */
    public static int dataBytesActivationBaseFragmentStyle = 0x7f0402ec;
    public static int dataBytesActivationDescriptionTextViewStyle = 0x7f0402ed;
    public static int dataBytesActivationDividerViewStyle = 0x7f0402ee;
    public static int dataBytesActivationIconRemainingSession = 0x7f0402ef;
    public static int dataBytesActivationIconUsedSession = 0x7f0402f0;
    public static int dataBytesActivationImageGridViewStyle = 0x7f0402f1;
    public static int dataBytesActivationImageViewStyle = 0x7f0402f2;
    public static int dataBytesActivationPrimaryButtonStyle = 0x7f0402f3;
    public static int dataBytesActivationTertiaryButtonStyle = 0x7f0402f4;
    public static int dataBytesActivationTitleTextViewStyle = 0x7f0402f5;
    public static int dataBytesCountdownBaseFragmentStyle = 0x7f0402f6;
    public static int dataBytesCountdownCountDownViewStyle = 0x7f0402f7;
    public static int dataBytesCountdownDescriptionTextViewStyle = 0x7f0402f8;
    public static int dataBytesCountdownPrimaryButtonStyle = 0x7f0402f9;
    public static int dataBytesDividerColor = 0x7f0402fa;
    public static int dataBytesDividerTextViewStyle = 0x7f0402fb;
    public static int dataBytesFirstTimeBaseFragmentStyle = 0x7f0402fc;
    public static int dataBytesFirstTimeDividerViewStyle = 0x7f0402fd;
    public static int dataBytesFirstTimeImageViewStyle = 0x7f0402fe;
    public static int dataBytesFirstTimeMessageStyle = 0x7f0402ff;
    public static int dataBytesFirstTimePageActionRightIcon = 0x7f040300;
    public static int dataBytesFirstTimePageActionViewStyle = 0x7f040301;
    public static int dataBytesFirstTimePrimaryButtonStyle = 0x7f040302;
    public static int dataBytesFirstTimeTextStyle = 0x7f040303;
    public static int dataBytesHistoryBaseFragmentStyle = 0x7f040304;
    public static int dataBytesHistoryDescriptionTextViewStyle = 0x7f040305;
    public static int dataBytesHistoryDividerStyle = 0x7f040306;
    public static int dataBytesHistoryIconRemainingSession = 0x7f040307;
    public static int dataBytesHistoryIconUsedSession = 0x7f040308;
    public static int dataBytesHistoryImageGridViewStyle = 0x7f040309;
    public static int dataBytesHistoryPrimaryButtonStyle = 0x7f04030a;
    public static int dataBytesHistorySessionDateTextViewStyle = 0x7f04030b;
    public static int dataBytesHistorySessionTitleTextViewStyle = 0x7f04030c;
    public static int dataBytesHistoryTertiaryButtonStyle = 0x7f04030d;
    public static int dataBytesHistoryTitleTextViewStyle = 0x7f04030e;
    public static int dataBytesLearnMoreWebViewStyle = 0x7f04030f;
    public static int dataBytesSessionBaseFragmentStyle = 0x7f040310;
    public static int dataBytesSessionCountDownViewStyle = 0x7f040311;
    public static int dataBytesSessionDataAmountSubTitleTextViewStyle = 0x7f040312;
    public static int dataBytesSessionDataAmountTextViewStyle = 0x7f040313;
    public static int dataBytesSessionLastUpdatedMessageTextViewStyle = 0x7f040314;
    public static int dataBytesSessionLearnMoreButtonViewStyle = 0x7f040315;
    public static int dataBytesSessionTitleTextViewStyle = 0x7f040316;
    public static int dataBytesTermsWebViewStyle = 0x7f040317;
    /**
     * Together with adapterViewType, bodyTextStyle and confettiImage, these seven ids fill indices
     * 7 to 16 of R$styleable.CountDownViewHolder, in ascending id order.
     */
    public static int imageTextAppearance = 0x7f04047d;
    public static int imageViewStyle = 0x7f04047e;
    public static int layoutHeight = 0x7f04050e;
    public static int progressColor = 0x7f0408b6;
    public static int pulseImage = 0x7f0408f2;
    public static int subTitleTextStyle = 0x7f0409d3;
    public static int titleTextStyle = 0x7f040ada;

    /**
     * The private constructor blocks instantiation, so all access goes through the static fields.
     */
    private R$attr()
    {
    }
}
