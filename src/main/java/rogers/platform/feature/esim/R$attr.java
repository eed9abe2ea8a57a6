/*
 * Publishes the integer identifier of each styling attribute as a public static field, read
 * directly as, for example, R$attr.changeButtonStyle. The arrays in R$styleable repeat these same
 * numbers, and every value here appears in exactly one of those arrays. The fields are static but
 * not final, so javac does not inline them as compile-time constants: each use reads the field at
 * run time, and none can serve as a switch case label. No instance is made and no method runs.
 */
package rogers.platform.feature.esim;

public final class R$attr {
    /**
     * Values rise strictly as the field names sort by character code, so no two attributes here
     * share an identifier; changeButtonStyle (2130969043) through changeSimTextInputViewStyle
     * (2130969052) form one run of ten consecutive numbers.
     */
    public static int changeButtonStyle = 2130969043;
    public static int changeSimErrorPageActionViewStyle = 2130969044;
    public static int changeSimFragmentStyle = 2130969045;
    public static int changeSimHeaderStyle = 2130969046;
    public static int changeSimHelperStyle = 2130969047;
    public static int changeSimInfoStyle = 2130969048;
    public static int changeSimLinkTextStyle = 2130969049;
    public static int changeSimProfileStyle = 2130969050;
    public static int changeSimTextInputErrorViewStyle = 2130969051;
    public static int changeSimTextInputViewStyle = 2130969052;
    /**
     * errorVerifyCodePinInputViewStyle (2130969516) is index 0 of
     * R$styleable.VerifyCodeFragmentStyle, while its neighbour esimTransferSwitchStyle
     * (2130969517) is index 0 of TransferInstallSimFragmentStyle, so neighbouring numbers here
     * need not belong to the same array.
     */
    public static int errorVerifyCodePinInputViewStyle = 2130969516;
    public static int esimTransferSwitchStyle = 2130969517;
    public static int generateQRBaseFragmentStyle = 2130969657;
    public static int generateQRCodeButtonStyle = 2130969658;
    public static int generateQRCodeImageViewStyle = 2130969659;
    public static int generateQRCodeSwitchViewStyle = 2130969660;
    public static int generateQRImageViewStyle = 2130969661;
    /**
     * generateQRWaringStyle (2130969662) sorts before generateQrCodeDoneButtonStyle (2130969663)
     * because uppercase R has a lower character code than lowercase r; the two spellings name
     * different fields.
     */
    public static int generateQRWaringStyle = 2130969662;
    public static int generateQrCodeDoneButtonStyle = 2130969663;
    public static int generateQrCodeInfoIcon = 2130969664;
    public static int generateQrCodeProfileIconSrc = 2130969665;
    public static int generateQrCodeProfileViewStyle = 2130969666;
    public static int generateQrCodeWifiViewStyle = 2130969667;
    public static int generateQrScanCodeTextStyle = 2130969668;
    public static int infoIconImageViewStyle = 2130969740;
    public static int infoSimBaseFragmentStyle = 2130969742;
    public static int infoSimButtonStyle = 2130969743;
    public static int infoSimDescriptionTextStyle = 2130969744;
    public static int infoSimDescriptionTitleTextStyle = 2130969745;
    public static int infoSimInfoIcon = 2130969746;
    public static int infoSimLinkTextStyle = 2130969747;
    public static int infoSimTitleTextStyle = 2130969748;
    public static int infoSimWifiViewStyle = 2130969749;
    public static int infoSimWirelessTextStyle = 2130969750;
    public static int inlineErrorIcon = 2130969753;
    public static int installSimBaseFragmentStyle = 2130969757;
    public static int installSimButtonStyle = 2130969758;
    public static int installSimInfoIcon = 2130969759;
    public static int installSimProfileIcon = 2130969760;
    public static int installSimProfileViewStyle = 2130969761;
    public static int installSimWarningIcon = 2130969762;
    public static int installSimWarningViewStyle = 2130969763;
    public static int installSimWifiViewStyle = 2130969764;
    /**
     * The manage* attributes are split between R$styleable.EsimCtnConfirmationFragmentStyle (for
     * example manageProfileIcon, 2130970016) and ManageSimFragmentStyle (for example
     * manageScanQrCodeTextStyle, 2130970018), so the prefix alone does not tell which array holds
     * a given one.
     */
    public static int manageProfileIcon = 2130970016;
    public static int manageProfileViewStyle = 2130970017;
    public static int manageScanQrCodeTextStyle = 2130970018;
    public static int manageSimAnotherDeviceButtonStyle = 2130970019;
    public static int manageSimBaseFragmentStyle = 2130970020;
    public static int manageSimHeaderTextStyle = 2130970022;
    public static int manageSimInfoTextStyle = 2130970023;
    public static int manageSimLargeDividerViewStyle = 2130970024;
    public static int manageSimLearnMoreLinkTextStyle = 2130970025;
    public static int manageSimLocalPhoneButtonStyle = 2130970026;
    public static int manageSimNumberButtonStyle = 2130970027;
    public static int manageSimNumberSelectedBaseFragmentStyle = 2130970028;
    public static int manageSimNumberSelectedErrorTitleTextStyle = 2130970029;
    public static int manageSimNumberSelectedTitleTextStyle = 2130970030;
    public static int manageSimSmallDividerViewStyle = 2130970031;
    public static int manageSimXXLSpaceViewStyle = 2130970032;
    public static int maxAttemptPinInputViewStyle = 2130970089;
    /**
     * profileIcon and profileViewStyle have no manage prefix, yet they sit at indices 8 and 9 of
     * R$styleable.ManageSimFragmentStyle, last because 2130970786 and 2130970800 exceed every
     * manage* value in that array.
     */
    public static int profileIcon = 2130970786;
    public static int profileViewStyle = 2130970800;
    public static int reviewInfoTextStyle = 2130970935;
    public static int reviewSimFragmentStyle = 2130970936;
    public static int reviewSimHeaderStyle = 2130970937;
    public static int reviewSimLocalPhoneButtonStyle = 2130970938;
    public static int reviewSimSubHeaderStyle = 2130970939;
    public static int reviewSimViewStyle = 2130970940;
    public static int reviewSimWarningViewStyle = 2130970941;
    public static int reviewWarningImageViewStyle = 2130970942;
    public static int reviewWarningTextStyle = 2130970943;
    /**
     * simIconSrc (2130971026) is read through ReviewSimFragmentStyle at index 9, after the review*
     * entries, whose values are all lower.
     */
    public static int simIconSrc = 2130971026;
    /**
     * The transfer* attributes are divided between TransferInstallSimFragmentStyle and
     * TransferEsimConfirmationFragmentStyle; transferEsimHeaderTextStyle (2130971413) goes to the
     * second, while its neighbours 2130971412 and 2130971414 go to the first.
     */
    public static int transferContinueSimButtonStyle = 2130971412;
    public static int transferEsimHeaderTextStyle = 2130971413;
    public static int transferInstallSimBaseFragmentStyle = 2130971414;
    public static int transferReviewSimViewStyle = 2130971415;
    public static int transferSimBaseFragmentStyle = 2130971416;
    public static int transferSimButtonOneStyle = 2130971417;
    public static int transferSimButtonStyle = 2130971418;
    public static int transferSimButtonTwoStyle = 2130971419;
    public static int transferSimIconSrc = 2130971420;
    public static int transferSimInfoIcon = 2130971421;
    public static int transferSimProfileIcon = 2130971422;
    public static int transferSimProfileViewStyle = 2130971423;
    public static int transferSimSelectedErrorTitleTextStyle = 2130971424;
    public static int transferSimTitleTextStyle = 2130971425;
    public static int transferSimWarningIconSrc = 2130971426;
    public static int transferSimWarningViewStyle = 2130971427;
    public static int transferSimWifiViewStyle = 2130971428;
    public static int transferSimWirelessTextStyle = 2130971429;
    public static int transferSimXXLSpaceViewStyle = 2130971430;
    public static int verifyCodeBaseFragmentStyle = 2130971469;
    public static int verifyCodeConfirmButtonStyle = 2130971470;
    public static int verifyCodeDescriptionTextStyle = 2130971471;
    public static int verifyCodePinInputTitleTextStyle = 2130971472;
    public static int verifyCodePinInputViewStyle = 2130971473;
    public static int verifyCodeResendTextStyle = 2130971474;
    public static int verifyCodeTitleTextStyle = 2130971475;
    public static int verifyCodeWirelessTextStyle = 2130971476;
    public static int verifyInlineErrorTextStyle = 2130971477;
    /**
     * warningSrc has the highest value here, 2130971515, so it is the last entry, index 10, of
     * ReviewSimFragmentStyle.
     */
    public static int warningSrc = 2130971515;

    /**
     * The private constructor blocks instantiation, leaving the static fields as the only access.
     */
    private R$attr() {
    }
}
