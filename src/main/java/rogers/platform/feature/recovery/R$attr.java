/*
 * Declares the int constants that the index tables in R$styleable point at, one per named style
 * attribute, grouped by name prefix: find account number, pin validation, username recovery, reset
 * password and set password. Each value appears again as an element of the matching R$styleable
 * array, so the two classes must stay in step. The fields are static but not final, so they are
 * not compile-time constants. Callers read them at run time and cannot use them as switch case
 * labels.
 */
package rogers.platform.feature.recovery;

public final class R$attr {
    /**
     * The seven findAccountNumber values run from 2130969591 to 2130969597 in name order and make
     * up R$styleable.FindAccountNumberFragmentStyle element for element, with
     * AgreementImageViewStyle at index 0 there.
     */
    public static int findAccountNumberAgreementImageViewStyle = 2130969591;
    public static int findAccountNumberBaseFragmentStyle = 2130969592;
    public static int findAccountNumberBillImageViewStyle = 2130969593;
    public static int findAccountNumberDividerViewStyle = 2130969594;
    public static int findAccountNumberMessageTextViewStyle = 2130969595;
    public static int findAccountNumberSubTitleTextViewStyle = 2130969596;
    public static int findAccountNumberTitleTextViewStyle = 2130969597;
    /**
     * The pinValidation values 2130970547 to 2130970556 fill PinValidationFragmentStyle in this
     * same order, so pinValidationSmsIcon (2130970555) is element 8.
     */
    public static int pinValidationAlternateMethodViewStyle = 2130970547;
    public static int pinValidationBaseFragmentStyle = 2130970548;
    public static int pinValidationEmailIcon = 2130970549;
    public static int pinValidationPageActionViewStyle = 2130970550;
    public static int pinValidationPinInputViewStyle = 2130970551;
    public static int pinValidationQuestionTextViewStyle = 2130970552;
    public static int pinValidationResendDisabledActionViewStyle = 2130970553;
    public static int pinValidationResendEnabledActionViewStyle = 2130970554;
    public static int pinValidationSmsIcon = 2130970555;
    public static int pinValidationSubmitButtonViewStyle = 2130970556;
    /**
     * recoverUserNameAlternateMethodViewStyle (2130970897) goes into
     * RecoverUserNameWithEmailFragmentStyle, while the next value, 2130970898, goes into the
     * account-number array, so adjacent values here can belong to different arrays.
     */
    public static int recoverUserNameAlternateMethodViewStyle = 2130970897;
    public static int recoverUserNameWithAccountNumberBaseFragmentStyle = 2130970898;
    public static int recoverUserNameWithEmailBaseFragmentStyle = 2130970899;
    public static int recoverUserNameWithEmailButtonStyle = 2130970900;
    public static int recoverUserNameWithEmailInputViewStyle = 2130970901;
    public static int recoverUserNameWithEmailSubTitleTextStyle = 2130970902;
    public static int recoverUserNameWithEmailTitleTextStyle = 2130970903;
    public static int recoverUserWithAccountBaseFragmentStyle = 2130970904;
    public static int recoverUserWithAccountBirthdayHintViewStyle = 2130970905;
    public static int recoverUserWithAccountBirthdayInputViewStyle = 2130970906;
    public static int recoverUserWithAccountContinueButtonStyle = 2130970907;
    public static int recoverUserWithAccountNumberHintViewStyle = 2130970908;
    public static int recoverUserWithAccountNumberInputViewStyle = 2130970909;
    public static int recoverUserWithAccountPostcodeHintViewStyle = 2130970910;
    public static int recoverUserWithAccountPostcodeInputViewStyle = 2130970911;
    public static int recoverUserWithAccountSubTitleTextStyle = 2130970912;
    public static int recoverUserWithAccountTitleTextStyle = 2130970913;
    public static int resetPasswordAlternateMethodActionViewHolder = 2130970927;
    public static int resetPasswordBaseFragmentStyle = 2130970928;
    public static int resetPasswordContinueButtonStyle = 2130970929;
    public static int resetPasswordDescTextViewStyle = 2130970930;
    public static int resetPasswordInfoTextViewStyle = 2130970931;
    public static int resetPasswordTextInputViewStyle = 2130970932;
    public static int resetPasswordTitleTextViewStyle = 2130970933;
    /**
     * The eight setPassword values, 2130970990 to 2130970997, make up the whole of
     * SetPasswordFragmentStyle in this order.
     */
    public static int setPasswordBaseFragmentStyle = 2130970990;
    public static int setPasswordContinueBtnStyle = 2130970991;
    public static int setPasswordHeaderTextStyle = 2130970992;
    public static int setPasswordMsgTextStyle = 2130970993;
    public static int setPasswordNewInputStyle = 2130970994;
    public static int setPasswordReqtsMsgStyle = 2130970995;
    public static int setPasswordReqtsTextStyle = 2130970996;
    public static int setPasswordVerifyInputStyle = 2130970997;

    /**
     * Private, so the class is only read through its static fields.
     */
    private R$attr() {
    }
}
