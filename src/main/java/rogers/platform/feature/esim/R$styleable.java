/*
 * Groups attribute identifiers from R$attr into int arrays, one per style group, each followed by
 * int index fields that name positions in that array. An index field selects one element, so
 * ChangeSimFragmentStyle_changeSimHelperStyle (4) picks 2130969047, which is
 * R$attr.changeSimHelperStyle, and it selects the same position in any result laid out in the
 * array's order. Each array lists its identifiers in ascending numeric order, each index equals
 * the position of the attribute it names, and every position has exactly one index field. Together
 * the arrays contain every value in R$attr exactly once.
 */
package rogers.platform.feature.esim;

public final class R$styleable {
    /**
     * Positions 0 to 9 hold 2130969043 through 2130969052 in order, matching
     * R$attr.changeButtonStyle through changeSimTextInputViewStyle; the index fields below are
     * those positions, so inserting an identifier would shift every later index.
     */
    public static int[] ChangeSimFragmentStyle = {2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052};
    /**
     * Index fields are plain ints, so nothing ties an index to its array at compile time; using
     * ChangeSimFragmentStyle_changeButtonStyle (0) with another array would select that array's
     * first attribute instead.
     */
    public static int ChangeSimFragmentStyle_changeButtonStyle = 0;
    public static int ChangeSimFragmentStyle_changeSimErrorPageActionViewStyle = 1;
    public static int ChangeSimFragmentStyle_changeSimFragmentStyle = 2;
    public static int ChangeSimFragmentStyle_changeSimHeaderStyle = 3;
    public static int ChangeSimFragmentStyle_changeSimHelperStyle = 4;
    public static int ChangeSimFragmentStyle_changeSimInfoStyle = 5;
    public static int ChangeSimFragmentStyle_changeSimLinkTextStyle = 6;
    public static int ChangeSimFragmentStyle_changeSimProfileStyle = 7;
    public static int ChangeSimFragmentStyle_changeSimTextInputErrorViewStyle = 8;
    public static int ChangeSimFragmentStyle_changeSimTextInputViewStyle = 9;
    /**
     * The values are not consecutive (2130970016, 2130970017, then 2130970020), so an index cannot
     * be found by subtracting the first value: manageSimNumberButtonStyle is 2130970027 but sits
     * at index 5, not 11.
     */
    public static int[] EsimCtnConfirmationFragmentStyle = {2130970016, 2130970017, 2130970020, 2130970022, 2130970024, 2130970027, 2130970031, 2130970032};
    public static int EsimCtnConfirmationFragmentStyle_manageProfileIcon = 0;
    public static int EsimCtnConfirmationFragmentStyle_manageProfileViewStyle = 1;
    public static int EsimCtnConfirmationFragmentStyle_manageSimBaseFragmentStyle = 2;
    public static int EsimCtnConfirmationFragmentStyle_manageSimHeaderTextStyle = 3;
    public static int EsimCtnConfirmationFragmentStyle_manageSimLargeDividerViewStyle = 4;
    public static int EsimCtnConfirmationFragmentStyle_manageSimNumberButtonStyle = 5;
    public static int EsimCtnConfirmationFragmentStyle_manageSimSmallDividerViewStyle = 6;
    public static int EsimCtnConfirmationFragmentStyle_manageSimXXLSpaceViewStyle = 7;
    /**
     * These are twelve consecutive identifiers, 2130969657 to 2130969668, so here the index equals
     * the value minus 2130969657; for example, generateQrScanCodeTextStyle is 2130969668 at index
     * 11. That shortcut holds only within this array.
     */
    public static int[] GenerateQRFragmentStyle = {2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668};
    public static int GenerateQRFragmentStyle_generateQRBaseFragmentStyle = 0;
    public static int GenerateQRFragmentStyle_generateQRCodeButtonStyle = 1;
    public static int GenerateQRFragmentStyle_generateQRCodeImageViewStyle = 2;
    public static int GenerateQRFragmentStyle_generateQRCodeSwitchViewStyle = 3;
    public static int GenerateQRFragmentStyle_generateQRImageViewStyle = 4;
    public static int GenerateQRFragmentStyle_generateQRWaringStyle = 5;
    public static int GenerateQRFragmentStyle_generateQrCodeDoneButtonStyle = 6;
    public static int GenerateQRFragmentStyle_generateQrCodeInfoIcon = 7;
    public static int GenerateQRFragmentStyle_generateQrCodeProfileIconSrc = 8;
    public static int GenerateQRFragmentStyle_generateQrCodeProfileViewStyle = 9;
    public static int GenerateQRFragmentStyle_generateQrCodeWifiViewStyle = 10;
    public static int GenerateQRFragmentStyle_generateQrScanCodeTextStyle = 11;
    /**
     * The first entry, infoIconImageViewStyle at 2130969740, is followed directly by 2130969742,
     * so from index 1 on each index is the value minus 2130969741;
     * InfoSimFragmentStyle_infoSimWirelessTextStyle is 9 for 2130969750.
     */
    public static int[] InfoSimFragmentStyle = {2130969740, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750};
    public static int InfoSimFragmentStyle_infoIconImageViewStyle = 0;
    public static int InfoSimFragmentStyle_infoSimBaseFragmentStyle = 1;
    public static int InfoSimFragmentStyle_infoSimButtonStyle = 2;
    public static int InfoSimFragmentStyle_infoSimDescriptionTextStyle = 3;
    public static int InfoSimFragmentStyle_infoSimDescriptionTitleTextStyle = 4;
    public static int InfoSimFragmentStyle_infoSimInfoIcon = 5;
    public static int InfoSimFragmentStyle_infoSimLinkTextStyle = 6;
    public static int InfoSimFragmentStyle_infoSimTitleTextStyle = 7;
    public static int InfoSimFragmentStyle_infoSimWifiViewStyle = 8;
    public static int InfoSimFragmentStyle_infoSimWirelessTextStyle = 9;
    /**
     * Holds the eight consecutive identifiers 2130969757 to 2130969764, with
     * installSimWifiViewStyle last at index 7.
     */
    public static int[] InstallSimFragmentStyle = {2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764};
    public static int InstallSimFragmentStyle_installSimBaseFragmentStyle = 0;
    public static int InstallSimFragmentStyle_installSimButtonStyle = 1;
    public static int InstallSimFragmentStyle_installSimInfoIcon = 2;
    public static int InstallSimFragmentStyle_installSimProfileIcon = 3;
    public static int InstallSimFragmentStyle_installSimProfileViewStyle = 4;
    public static int InstallSimFragmentStyle_installSimWarningIcon = 5;
    public static int InstallSimFragmentStyle_installSimWarningViewStyle = 6;
    public static int InstallSimFragmentStyle_installSimWifiViewStyle = 7;
    /**
     * profileIcon (2130970786) and profileViewStyle (2130970800) come last, at indices 8 and 9,
     * because their values are the largest; the manage* entries before them are exactly those
     * absent from EsimCtnConfirmationFragmentStyle.
     */
    public static int[] ManageSimFragmentStyle = {2130970018, 2130970019, 2130970023, 2130970025, 2130970026, 2130970028, 2130970029, 2130970030, 2130970786, 2130970800};
    public static int ManageSimFragmentStyle_manageScanQrCodeTextStyle = 0;
    public static int ManageSimFragmentStyle_manageSimAnotherDeviceButtonStyle = 1;
    public static int ManageSimFragmentStyle_manageSimInfoTextStyle = 2;
    public static int ManageSimFragmentStyle_manageSimLearnMoreLinkTextStyle = 3;
    public static int ManageSimFragmentStyle_manageSimLocalPhoneButtonStyle = 4;
    public static int ManageSimFragmentStyle_manageSimNumberSelectedBaseFragmentStyle = 5;
    public static int ManageSimFragmentStyle_manageSimNumberSelectedErrorTitleTextStyle = 6;
    public static int ManageSimFragmentStyle_manageSimNumberSelectedTitleTextStyle = 7;
    public static int ManageSimFragmentStyle_profileIcon = 8;
    public static int ManageSimFragmentStyle_profileViewStyle = 9;
    /**
     * The nine review* identifiers fill indices 0 to 8, followed by simIconSrc (2130971026) at 9
     * and warningSrc (2130971515) at 10, so ReviewSimFragmentStyle_warningSrc is the array's last
     * valid index.
     */
    public static int[] ReviewSimFragmentStyle = {2130970935, 2130970936, 2130970937, 2130970938, 2130970939, 2130970940, 2130970941, 2130970942, 2130970943, 2130971026, 2130971515};
    public static int ReviewSimFragmentStyle_reviewInfoTextStyle = 0;
    public static int ReviewSimFragmentStyle_reviewSimFragmentStyle = 1;
    public static int ReviewSimFragmentStyle_reviewSimHeaderStyle = 2;
    public static int ReviewSimFragmentStyle_reviewSimLocalPhoneButtonStyle = 3;
    public static int ReviewSimFragmentStyle_reviewSimSubHeaderStyle = 4;
    public static int ReviewSimFragmentStyle_reviewSimViewStyle = 5;
    public static int ReviewSimFragmentStyle_reviewSimWarningViewStyle = 6;
    public static int ReviewSimFragmentStyle_reviewWarningImageViewStyle = 7;
    public static int ReviewSimFragmentStyle_reviewWarningTextStyle = 8;
    public static int ReviewSimFragmentStyle_simIconSrc = 9;
    public static int ReviewSimFragmentStyle_warningSrc = 10;
    /**
     * This array and TransferInstallSimFragmentStyle split the transfer* identifiers; for example,
     * transferSimButtonOneStyle (2130971417) is index 2 here, while transferSimButtonStyle
     * (2130971418) is index 4 of the other array.
     */
    public static int[] TransferEsimConfirmationFragmentStyle = {2130971413, 2130971416, 2130971417, 2130971419, 2130971422, 2130971423, 2130971424, 2130971430};
    public static int TransferEsimConfirmationFragmentStyle_transferEsimHeaderTextStyle = 0;
    public static int TransferEsimConfirmationFragmentStyle_transferSimBaseFragmentStyle = 1;
    public static int TransferEsimConfirmationFragmentStyle_transferSimButtonOneStyle = 2;
    public static int TransferEsimConfirmationFragmentStyle_transferSimButtonTwoStyle = 3;
    public static int TransferEsimConfirmationFragmentStyle_transferSimProfileIcon = 4;
    public static int TransferEsimConfirmationFragmentStyle_transferSimProfileViewStyle = 5;
    public static int TransferEsimConfirmationFragmentStyle_transferSimSelectedErrorTitleTextStyle = 6;
    public static int TransferEsimConfirmationFragmentStyle_transferSimXXLSpaceViewStyle = 7;
    /**
     * esimTransferSwitchStyle (2130969517) is the smallest value, so it takes index 0 even though
     * the other eleven entries all start with transfer; transferContinueSimButtonStyle
     * (2130971412) therefore has index 1.
     */
    public static int[] TransferInstallSimFragmentStyle = {2130969517, 2130971412, 2130971414, 2130971415, 2130971418, 2130971420, 2130971421, 2130971425, 2130971426, 2130971427, 2130971428, 2130971429};
    public static int TransferInstallSimFragmentStyle_esimTransferSwitchStyle = 0;
    public static int TransferInstallSimFragmentStyle_transferContinueSimButtonStyle = 1;
    public static int TransferInstallSimFragmentStyle_transferInstallSimBaseFragmentStyle = 2;
    public static int TransferInstallSimFragmentStyle_transferReviewSimViewStyle = 3;
    public static int TransferInstallSimFragmentStyle_transferSimButtonStyle = 4;
    public static int TransferInstallSimFragmentStyle_transferSimIconSrc = 5;
    public static int TransferInstallSimFragmentStyle_transferSimInfoIcon = 6;
    public static int TransferInstallSimFragmentStyle_transferSimTitleTextStyle = 7;
    public static int TransferInstallSimFragmentStyle_transferSimWarningIconSrc = 8;
    public static int TransferInstallSimFragmentStyle_transferSimWarningViewStyle = 9;
    public static int TransferInstallSimFragmentStyle_transferSimWifiViewStyle = 10;
    public static int TransferInstallSimFragmentStyle_transferSimWirelessTextStyle = 11;
    /**
     * Indices 0 to 2 go to errorVerifyCodePinInputViewStyle, inlineErrorIcon and
     * maxAttemptPinInputViewStyle (2130969516, 2130969753, 2130970089), which are below the
     * verifyCode* run of 2130971469 to 2130971477 at indices 3 to 11.
     */
    public static int[] VerifyCodeFragmentStyle = {2130969516, 2130969753, 2130970089, 2130971469, 2130971470, 2130971471, 2130971472, 2130971473, 2130971474, 2130971475, 2130971476, 2130971477};
    public static int VerifyCodeFragmentStyle_errorVerifyCodePinInputViewStyle = 0;
    public static int VerifyCodeFragmentStyle_inlineErrorIcon = 1;
    public static int VerifyCodeFragmentStyle_maxAttemptPinInputViewStyle = 2;
    public static int VerifyCodeFragmentStyle_verifyCodeBaseFragmentStyle = 3;
    public static int VerifyCodeFragmentStyle_verifyCodeConfirmButtonStyle = 4;
    public static int VerifyCodeFragmentStyle_verifyCodeDescriptionTextStyle = 5;
    public static int VerifyCodeFragmentStyle_verifyCodePinInputTitleTextStyle = 6;
    public static int VerifyCodeFragmentStyle_verifyCodePinInputViewStyle = 7;
    public static int VerifyCodeFragmentStyle_verifyCodeResendTextStyle = 8;
    public static int VerifyCodeFragmentStyle_verifyCodeTitleTextStyle = 9;
    public static int VerifyCodeFragmentStyle_verifyCodeWirelessTextStyle = 10;
    public static int VerifyCodeFragmentStyle_verifyInlineErrorTextStyle = 11;

    /**
     * The private constructor means the arrays and indices are reached only as static members.
     */
    private R$styleable() {
    }
}
