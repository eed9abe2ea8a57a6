/*
 * Declares index tables for reading groups of style attributes: each int[] lists the values of one
 * group of R$attr fields, and each int constant after it is a position in that array. Array order
 * follows rising attribute value, and the index constants are numbered 0, 1, 2 and so on in that
 * same order. An index therefore only means something against the array it is named after. The
 * arrays and ints are static and not final, so each is one shared instance read at run time.
 */
package rogers.platform.feature.recovery;

public final class R$styleable {
    /**
     * Element i equals the R$attr field with the same suffix: index 0 holds 2130969591,
     * findAccountNumberAgreementImageViewStyle, and index 6 holds 2130969597,
     * findAccountNumberTitleTextViewStyle.
     */
    public static int[] FindAccountNumberFragmentStyle = {2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597};
    public static int FindAccountNumberFragmentStyle_findAccountNumberAgreementImageViewStyle = 0;
    public static int FindAccountNumberFragmentStyle_findAccountNumberBaseFragmentStyle = 1;
    public static int FindAccountNumberFragmentStyle_findAccountNumberBillImageViewStyle = 2;
    public static int FindAccountNumberFragmentStyle_findAccountNumberDividerViewStyle = 3;
    public static int FindAccountNumberFragmentStyle_findAccountNumberMessageTextViewStyle = 4;
    public static int FindAccountNumberFragmentStyle_findAccountNumberSubTitleTextViewStyle = 5;
    public static int FindAccountNumberFragmentStyle_findAccountNumberTitleTextViewStyle = 6;
    public static int[] PinValidationFragmentStyle = {2130970547, 2130970548, 2130970549, 2130970550, 2130970551, 2130970552, 2130970553, 2130970554, 2130970555, 2130970556};
    public static int PinValidationFragmentStyle_pinValidationAlternateMethodViewStyle = 0;
    public static int PinValidationFragmentStyle_pinValidationBaseFragmentStyle = 1;
    public static int PinValidationFragmentStyle_pinValidationEmailIcon = 2;
    public static int PinValidationFragmentStyle_pinValidationPageActionViewStyle = 3;
    public static int PinValidationFragmentStyle_pinValidationPinInputViewStyle = 4;
    public static int PinValidationFragmentStyle_pinValidationQuestionTextViewStyle = 5;
    public static int PinValidationFragmentStyle_pinValidationResendDisabledActionViewStyle = 6;
    public static int PinValidationFragmentStyle_pinValidationResendEnabledActionViewStyle = 7;
    /**
     * Worked lookup: PinValidationFragmentStyle[8] is 2130970555, the value of
     * R$attr.pinValidationSmsIcon, so this index reads the icon entry. Reordering the array
     * without renumbering would point it at another attribute.
     */
    public static int PinValidationFragmentStyle_pinValidationSmsIcon = 8;
    public static int PinValidationFragmentStyle_pinValidationSubmitButtonViewStyle = 9;
    /**
     * This array mixes two name prefixes: index 0 is 2130970898
     * (recoverUserNameWithAccountNumberBaseFragmentStyle), and indices 1 to 10 are 2130970904 to
     * 2130970913 (the recoverUserWithAccount values), eleven entries in all.
     */
    public static int[] RecoverUserNameWithAccountNumberFragmentStyle = {2130970898, 2130970904, 2130970905, 2130970906, 2130970907, 2130970908, 2130970909, 2130970910, 2130970911, 2130970912, 2130970913};
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserNameWithAccountNumberBaseFragmentStyle = 0;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountBaseFragmentStyle = 1;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountBirthdayHintViewStyle = 2;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountBirthdayInputViewStyle = 3;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountContinueButtonStyle = 4;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountNumberHintViewStyle = 5;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountNumberInputViewStyle = 6;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountPostcodeHintViewStyle = 7;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountPostcodeInputViewStyle = 8;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountSubTitleTextStyle = 9;
    public static int RecoverUserNameWithAccountNumberFragmentStyle_recoverUserWithAccountTitleTextStyle = 10;
    /**
     * Index 0, 2130970897, is recoverUserNameAlternateMethodViewStyle, which sits just below
     * 2130970898 of the account-number array. The two username arrays therefore draw on
     * interleaved attribute values.
     */
    public static int[] RecoverUserNameWithEmailFragmentStyle = {2130970897, 2130970899, 2130970900, 2130970901, 2130970902, 2130970903};
    public static int RecoverUserNameWithEmailFragmentStyle_recoverUserNameAlternateMethodViewStyle = 0;
    public static int RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailBaseFragmentStyle = 1;
    public static int RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailButtonStyle = 2;
    public static int RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailInputViewStyle = 3;
    public static int RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailSubTitleTextStyle = 4;
    public static int RecoverUserNameWithEmailFragmentStyle_recoverUserNameWithEmailTitleTextStyle = 5;
    public static int[] ResetPasswordFragmentStyle = {2130970927, 2130970928, 2130970929, 2130970930, 2130970931, 2130970932, 2130970933};
    /**
     * ResetPasswordFragmentStyle holds 2130970927 to 2130970933, and index 0 is
     * resetPasswordAlternateMethodActionViewHolder because it sorts first by name.
     */
    public static int ResetPasswordFragmentStyle_resetPasswordAlternateMethodActionViewHolder = 0;
    public static int ResetPasswordFragmentStyle_resetPasswordBaseFragmentStyle = 1;
    public static int ResetPasswordFragmentStyle_resetPasswordContinueButtonStyle = 2;
    public static int ResetPasswordFragmentStyle_resetPasswordDescTextViewStyle = 3;
    public static int ResetPasswordFragmentStyle_resetPasswordInfoTextViewStyle = 4;
    public static int ResetPasswordFragmentStyle_resetPasswordTextInputViewStyle = 5;
    public static int ResetPasswordFragmentStyle_resetPasswordTitleTextViewStyle = 6;
    public static int[] SetPasswordFragmentStyle = {2130970990, 2130970991, 2130970992, 2130970993, 2130970994, 2130970995, 2130970996, 2130970997};
    public static int SetPasswordFragmentStyle_setPasswordBaseFragmentStyle = 0;
    public static int SetPasswordFragmentStyle_setPasswordContinueBtnStyle = 1;
    public static int SetPasswordFragmentStyle_setPasswordHeaderTextStyle = 2;
    public static int SetPasswordFragmentStyle_setPasswordMsgTextStyle = 3;
    public static int SetPasswordFragmentStyle_setPasswordNewInputStyle = 4;
    public static int SetPasswordFragmentStyle_setPasswordReqtsMsgStyle = 5;
    public static int SetPasswordFragmentStyle_setPasswordReqtsTextStyle = 6;
    /**
     * Index 7 is the last slot of the eight-entry SetPasswordFragmentStyle and holds 2130970997,
     * the value of R$attr.setPasswordVerifyInputStyle.
     */
    public static int SetPasswordFragmentStyle_setPasswordVerifyInputStyle = 7;

    /**
     * Private, so the tables are reached only as static members of the class.
     */
    private R$styleable() {
    }
}
