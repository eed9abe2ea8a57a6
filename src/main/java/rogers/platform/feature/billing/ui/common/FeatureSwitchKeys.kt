/*
 * Names feature switches as constant strings, covering payments, autopay, bill viewing, payment
 * history, bank payment id, installment plans, an OTT offer, bank banners and a review call to
 * action.
 */
package rogers.platform.feature.billing.ui.common

object FeatureSwitchKeys {

    /**
     * Each value is a phrase with spaces and mixed case, so any key comparison must match the
     * exact spelling.
     */
    const val KEY_ONE_TIME_PAYMENT = "One Time Payment"
    const val KEY_AUTO_PAY = "Auto Pay"
    const val KEY_VIEW_BILL = "View Bill"
    const val KEY_SHOW_PAYMENT_HISTORY_TAB = "Show Payment History Tab"
    const val KEY_INTERNET_ONE_TIME_PAYMENT = "Internet One Time Payment"
    const val KEY_PROMISE_TO_PAY = "Promise To Pay"
    const val KEY_SHOW_BANK_PAYMENT_ID = "Show Bank Payment Id"
    const val KEY_SHOW_INSTALLMENT_PAYBACK_PLAN = "Show Installment Payback Plan"
    const val SHOW_OTT_NETFLIX = "Show OTT Netflix"
    const val SHOW_BANK_BANNER = "Show Bank Banner"
    const val SHOW_AUTO_PAY_BANK_BANNER = "Show Autopay Bank Banner"
    const val SHOW_PR_HOLDER_BANK_BANNER = "Show PR Holder Bank Banner"
    const val SHOW_NON_PRE_APPROVED_BANK_BANNER = "Show Non Pre Approved Bank Banner"
    const val SHOW_STUDENT_BANK_BANNER = "Show Student Bank Banner"
    const val SHOW_REQUEST_A_REVIEW_CTA = "Show Request A Review CTA"
}
