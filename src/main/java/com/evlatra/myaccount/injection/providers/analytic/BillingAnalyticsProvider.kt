/*
 * Supplies the billing feature's analytics provider with fixed text for billing, payment, autopay,
 * promise-to-pay and deferred-payment screens. This covers page names, hierarchy levels,
 * self-serve event names, tap labels, notification fields and value prefixes. Every member is a
 * constant with no state or logic. Interaction labels mostly follow a "Billing|subject|action"
 * pipe pattern, while self-serve event names start with pasv- or actv-.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.billing.analytics.providers.BillingAnalytics

class BillingAnalyticsProvider : BillingAnalytics.Provider {
    /**
     * This matches the app label used by the other providers here, so each feature reports under
     * one app name.
     */
    override val appName: String = "MyAccountApp"

    override val pageLevel1: String = "billing"

    override val billingPageName: String = "overview"

    /**
     * There is one label per autopay discount entry point: the banner only, the link only, or both
     * shown together. The property names must stay as spelled, because they override the
     * interface.
     */
    override val autoPayDiscountBannerInterationName: String = "Billing|Autopay discount banner"
    override val autoPayDiscountLinkInterationName: String = "Billing|Autopay discount link"
    override val autoPayDiscountBannerAndLinkInterationName: String = "Billing|Autopay discount link and banner"

    override val pTPViewDetails: String = "view setup details"

    /**
     * Several screens reuse the same text, such as "payment method" or "view bill" for level 2.
     * Each property is its own constant, so changing one leaves the others as they are.
     */
    override val paymentPageLevel2: String = "make a payment"
    override val paymentReviewPageName: String = "review payment details"
    override val paymentHistoryInteractionName: String = "Payment History|Sort By Filter"

    override val paymentHistoryPageName: String = "payment history"
    override val paymentHistoryLevel2: String = "view bill"

    override val billingSwitchAccountEvent: String = "Billing|Switch Account"

    override val billingSwitchSubscriberEvent: String = "Billing|View Usage for Subscriber"

    override val viewBillPageName: String = "current bill"
    override val viewBillPageLevel2: String = "view bill"
    override val viewBillPageLevel3: String = "current bill"

    /**
     * Self-serve event names are whole strings rather than templates. Each flow therefore needs
     * its own property, as with the separate current and historical bill download events below.
     */
    override val viewBillEventName: String = "pasv-myaccountapp-view-bill"

    override val downloadBillPageName: String = "download pdf copy"
    override val downloadHistoricalBillLevel2: String = "view bill"
    override val downloadHistoricalBillLevel3: String = "billing history"

    override val downloadBillEventName: String = "pasv-myaccountapp-download-bill-pdf"
    override val downloadHistoricalBillEventName: String = "pasv-myaccountapp-download-historical-bill-pdf"

    override val billingHistoryPageName: String = "billing history"

    override val billingHistoryInteractionName: String = "Billing History|Sort By Filter"

    override val viewBillHistoryEventName: String = "pasv-myaccountapp-view-billing-history"

    /**
     * There is one change-payment event per payment method: credit card, chequing and manual. A
     * new method needs a new property here and in the interface.
     */
    override val makePaymentEventName: String = "actv-myaccountapp-make-a-payment"
    override val changePaymentCreditEventName: String = "actv-myaccountapp-change-payment-method-credit-card"
    override val changePaymentChequingEventName: String = "actv-myaccountapp-change-payment-method-chequing"
    override val changePaymentManualEventName: String = "actv-myaccountapp-change-payment-method-manual"

    override val selectPaymentMethodPageName: String = "select payment method"

    override val manualPaymentsLevel3: String = "manual payments"

    override val paymentDetailsPageName: String = "credit card details"

    override val paymentCompletePageName: String = "popup-payment success"

    override val paymentHistorySelfServeName: String = "pasv-myaccountapp-view-payment-history"

    /**
     * Like paymentCompletePageName and confirmChangePageName, this page name carries the "popup-"
     * prefix. The level 2 and level 3 values below place it under payment method, then invoice.
     */
    override val invoicePageName: String = "popup-go to carrier.example"
    override val invoiceLevel2: String = "payment method"
    override val invoiceLevel3: String = "invoice"

    /**
     * The OK and Cancel events share the "Billing|Change payment method to Invoice|" stem and
     * differ only in the final segment.
     */
    override val invoiceOkEventName: String = "Billing|Change payment method to Invoice|OK"

    override val invoiceCancelEventName: String = "Billing|Change payment method to Invoice|Cancel"

    override val paymentAuthorizeDetailsName: String = "popup-confirm payment"

    override val preAuthCreditPageName: String = "credit card details"

    override val preAuthCreditLevel2: String = "payment method"
    override val preAuthCreditLevel3: String = "pre-auth credit card"

    override val preAuthChequingPageName: String = "banking details"

    override val preAuthChequingLevel2: String = "payment method"
    override val preAuthChequingLevel3: String = "pre-auth chequing"

    override val preAuthSelectionPageName: String = "popup-select payment method"

    override val preAuthSelectionLevel2: String = "payment method"

    override val preAuthConfirmPageName: String = "update success"

    override val confirmChangePageName: String = "popup-confirm change"

    override val autoPaySuccessPageName: String = "update success"

    override val appRating: String = "popup-app rating prompt"
    override val appRatingPromptLevel2: String = "review"

    override val appRatingPrompt: String = "popup-app rating prompt"

    /**
     * These are three values for a notification type field. notificationTypeNA gives the literal
     * "N/A", the same text as iPPNotificationId.
     */
    override val notificationTypeAlert: String = "alert"
    override val notificationTypeNotification: String = "notification"
    override val notificationTypeNA: String = "N/A"

    override val rateNowRequested: String = "App Rating Prompt-Rate Now"
    override val rateNotNowRequested: String = "App Rating Prompt-Not Now"

    /**
     * Each bank banner has a notification name, and all of them share the banner type on the next
     * line. Each also has apply-now and close labels in "Billing|<banner>|<action>" form.
     */
    override val rogersBankNotificationName: String = "preapproved customer"
    override val rogersBankNotificationType: String = "rogers bank astrum banner"
    override val newComerPrRogersBankNotificationName: String = "newcomer banner"
    override val newComerStudentdRogersBankNotificationName: String = "student banner"
    override val rogersBannerApplyNowEvent: String = "Billing|rogers bank astrum banner|apply now"
    override val rogersBannerCloseButtonEvent: String = "Billing|rogers bank astrum banner|close"
    override val rogersNewComerPrApplyNowEvent: String = "Billing|rogers bank newcomer banner|close"
    override val rogersNewComerPrBannerCloseBtnEvent: String = "Billing|rogers bank student banner|close"
    override val rogersNewComerStudentBannerCloseBtnEvent = "Billing|rogers bank newcomer banner|close"
    override val rogersStudentBannerApplyNowEvent = "Billing|rogers bank student banner|close"

    override val nonPreApprovedRogersBankNotificationName: String = "non preapproved banner"
    override val rogersNonApprovedBannerApplyNowEvent = "Billing|rogers bank non preapproved banner|apply now"
    override val rogersNonApprovedBannerCloseButtonEvent = "Billing|rogers bank non preapproved banner|close"

    /**
     * There are three autopay banner variants: two for automatic payment by card type and one for
     * manual payment. The apply-now and close labels below embed the same banner text.
     */
    override val autoPayAutomaticPaymentsAmexVisaRogersBankNotificationName: String = "autopay banner - automatic payment amex visa debit card"
    override val autoPayAutomaticPaymentsMasterCardRogersBankNotificationName: String = "autopay banner - automatic payment mastercard"
    override val autoPayManualPaymentsRogersBankNotificationName: String = "autopay banner - manual payment"

    override val rogersVisaDebitApplyNowEvent: String = "Billing|rogers bank autopay banner - automatic payment amex visa debit card|apply now"
    override val rogersMasterCardBannerApplyNowEvent: String = "Billing|rogers bank autopay banner - automatic payment mastercard|apply now"
    override val rogersManualPaymentBannerApplyNowEvent: String = "Billing|rogers bank autopay banner - manual payment|apply now"

    override val rogersVisaDebitBannerCloseButtonEvent: String = "Billing|rogers bank autopay banner - automatic payment amex visa debit card|close"
    override val rogersMasterCardBannerCloseButtonEvent: String = "Billing|rogers bank autopay banner - automatic payment mastercard|close"
    override val rogersManualPaymentBannerCloseButtonEvent: String = "Billing|rogers bank autopay banner - manual payment|close"

    /**
     * These are type values for success and installment fields. installmentType ends in ": ", so a
     * value appended after it reads, for example, "installment type: single".
     */
    override val autoPaysuccessType: String = "auto pay success"
    override val ptpPaysuccessfulType: String = "promise to pay successful"
    override val multipleInstallmentType: String = "multiple"
    override val singleInstallmentType: String = "single"
    override val installmentType: String = "installment type: "
    /**
     * These are status names for promise to pay and discount eligibility, listed alongside
     * ptpMiscellaneousType below.
     */
    override val ptpPendingMiscellaneousName: String = "pending PTP"
    override val ptpErrorRetrievingMiscellaneousName: String = "error retrieving PTP information"
    override val eligibleForDiscountMiscellaneousName: String = "eligible for discount"
    override val notEligibleForDiscountMiscellaneousName: String = "eligible for discount"
    override val ptpMiscellaneousType: String = "promise to pay status"

    override val ptpIneligibleMiscellaneousName: String = "ineligible for PTP Setup"
    override val ptpEligibleMiscellaneousName: String = "eligible for PTP Setup"
    /**
     * The amount and date prefixes end in ": " like installmentType. An appended value therefore
     * reads, for example, "payment date: " followed by the date.
     */
    override val ptpFirstPromisedAmount: String = "first promised amount: "

    override val ptpFirstPaymentDate: String = "first payment date: "

    override val ptpSecondPromisedAmount: String = "second promised amount: "

    override val ptpSecondPaymentDate: String = "second payment date: "

    override val ptpPromisedAmount: String = "promised amount: "

    override val ptpPaymentDate: String = "payment date: "
    /**
     * These are page names for the promise-to-pay flow, placed under ptpPageLevel2. The sign-in
     * page uses the same "popup-" prefix as the other popup page names.
     */
    override val ptpSetUpPageName: String = "set up promise to pay"
    override val ptpSetUpSuccessfulPageName: String = "successful set up"
    override val ptpErrorPageName: String = "something went wrong"
    override val ptpErrorEventName: String = "error"
    override val ptpPopupSignInRequired: String = "popup-sign in required to set up promise to pay"
    override val ptpSelfServerType: String = "transaction"
    override val ptpSelfServeName: String = "actv-myaccountapp-set up promise to pay"
    override val ptpPageLevel2: String = "promise to pay"
    override val viewBillInteractionName: String = "view bill"
    /**
     * These are the deferred-payment notification fields: a fixed "N/A" id, the account position,
     * and one name per state (past due, removed and set up).
     */
    override val iPPNotificationId: String = "N/A"
    override val iPPNotificationPosition: String = "account"
    override val iPPDueBalanceNotificationName: String = "Deferred Payment Past Due Balance"
    override val iPPOptOutNotificationName: String = "Deferred Payment Removed"
    override val iPPOptInNotificationName: String = "Deferred Payment Setup Success"

    /**
     * This is the tap label for the accessories card, in the same "Billing|subject" form as the
     * other interaction labels.
     */
    override val accessoriesInteractionName: String = "Billing|Accessories card"
}
