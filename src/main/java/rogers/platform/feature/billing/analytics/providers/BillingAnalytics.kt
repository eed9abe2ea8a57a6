/*
 * Declares a set of read-only String properties that an implementation must supply for billing
 * analytics. They sit in Provider, which is nested inside an otherwise empty BillingAnalytics
 * interface. Nothing is stored or computed here. Each property is abstract and non-null, so any
 * implementing class must define all of them before it compiles. Callers read them as plain
 * getters in any order.
 */
package rogers.platform.feature.billing.analytics.providers

/**
 * Serves only as a namespace for Provider and declares no members of its own, so implementing it
 * alone adds no requirements.
 */
interface BillingAnalytics {
  /**
   * No property below has a default, so an implementation may back each one with a constant or
   * compute it on every read; the interface does not say which.
   */
  interface Provider {
    val billingPageName: String
    val pageLevel1: String
    val billingHistoryInteractionName: String
    val viewBillEventName: String
    val invoiceOkEventName: String
    val preAuthCreditPageName: String
    val paymentCompletePageName: String
    val paymentDetailsPageName: String
    val invoiceCancelEventName: String
    val paymentHistoryInteractionName: String
    val ptpPendingMiscellaneousName: String
    val newComerPrRogersBankNotificationName: String
    val newComerStudentdRogersBankNotificationName: String
    val manualPaymentsLevel3: String

    /**
     * Blank lines split off a few small clusters, but names of the same kind, such as level and
     * page names, also appear elsewhere in the list, so search all of it before adding a
     * near-duplicate.
     */
    val paymentPageLevel2: String
    val billingHistoryPageName: String

    val invoicePageName: String
    val invoiceLevel2: String
    val invoiceLevel3: String
    val viewBillPageName: String
    val viewBillInteractionName: String
    val accessoriesInteractionName: String

    val viewBillPageLevel2: String
    val preAuthCreditLevel2: String
    val preAuthChequingLevel2: String
    val preAuthSelectionLevel2: String
    val paymentHistoryLevel2: String

    val viewBillPageLevel3: String
    val downloadHistoricalBillLevel2: String
    val preAuthCreditLevel3: String
    val preAuthChequingLevel3: String

    val downloadBillEventName: String
    val makePaymentEventName: String
    val viewBillHistoryEventName: String
    val rateNotNowRequested: String
    val rateNowRequested: String
    val installmentType: String
    val downloadBillPageName: String
    val multipleInstallmentType: String
    val singleInstallmentType: String
    val downloadHistoricalBillLevel3: String
    /**
     * These three notification type strings are independent properties; nothing here ties any of
     * them to a particular notification name property.
     */
    val notificationTypeNA: String
    val notificationTypeAlert: String
    val notificationTypeNotification: String
    val downloadHistoricalBillEventName: String
    val paymentAuthorizeDetailsName: String
    val pTPViewDetails: String
    val preAuthChequingPageName: String
    val selectPaymentMethodPageName: String
    val paymentReviewPageName: String
    val autoPayDiscountLinkInterationName: String
    val changePaymentManualEventName: String
    val changePaymentCreditEventName: String
    val changePaymentChequingEventName: String
    val preAuthConfirmPageName: String
    val paymentHistoryPageName: String
    val paymentHistorySelfServeName: String
    val confirmChangePageName: String
    val ptpEligibleMiscellaneousName: String
    val ptpErrorPageName: String
    val ptpSetUpPageName: String
    val ptpSetUpSuccessfulPageName: String
    val ptpPaysuccessfulType: String
    val ptpMiscellaneousType: String
    val ptpPopupSignInRequired: String
    val ptpErrorRetrievingMiscellaneousName: String
    val ptpIneligibleMiscellaneousName: String
    val autoPayDiscountBannerInterationName: String
    val autoPayDiscountBannerAndLinkInterationName: String
    val preAuthSelectionPageName: String
    val ptpSelfServerType: String
    val ptpSelfServeName: String
    val ptpPageLevel2: String
    val ptpErrorEventName: String
    val eligibleForDiscountMiscellaneousName: String
    val notEligibleForDiscountMiscellaneousName: String
    /**
     * The iPP properties mix a name, a position and an id, yet all are typed as String, so any
     * numeric meaning is left to the implementation.
     */
    val iPPDueBalanceNotificationName: String
    val iPPNotificationPosition: String
    val iPPNotificationId: String
    val iPPOptInNotificationName: String
    val iPPOptOutNotificationName: String
    val rogersBankNotificationName: String
    val nonPreApprovedRogersBankNotificationName: String
    val rogersBankNotificationType: String
    val rogersMasterCardBannerCloseButtonEvent: String
    val rogersVisaDebitBannerCloseButtonEvent: String
    val rogersVisaDebitApplyNowEvent: String
    val rogersMasterCardBannerApplyNowEvent: String
    val rogersStudentBannerApplyNowEvent: String
    val rogersBannerCloseButtonEvent: String
    val rogersBannerApplyNowEvent: String
    val rogersNonApprovedBannerApplyNowEvent: String
    val rogersManualPaymentBannerApplyNowEvent: String
    val rogersNewComerPrApplyNowEvent: String
    val rogersNewComerPrBannerCloseBtnEvent: String
    val rogersNewComerStudentBannerCloseBtnEvent: String
    val rogersNonApprovedBannerCloseButtonEvent: String
    val appRatingPromptLevel2: String
    val rogersManualPaymentBannerCloseButtonEvent: String
    val autoPaySuccessPageName: String
    val autoPaysuccessType: String
    val autoPayAutomaticPaymentsMasterCardRogersBankNotificationName: String
    val autoPayAutomaticPaymentsAmexVisaRogersBankNotificationName: String
    val autoPayManualPaymentsRogersBankNotificationName: String
    /**
     * The ptp date and amount properties are plain Strings too; this interface enforces no date or
     * number format.
     */
    val ptpFirstPaymentDate: String
    val ptpPaymentDate: String
    val ptpPromisedAmount: String
    val ptpSecondPaymentDate: String
    val ptpSecondPromisedAmount: String
    val ptpFirstPromisedAmount: String
    val billingSwitchAccountEvent: String
    val billingSwitchSubscriberEvent: String
    /**
     * Adding a property anywhere in Provider forces every implementing class to add a matching
     * override.
     */
    val appName: String
    val appRating: String
    val appRatingPrompt: String
  }
}
