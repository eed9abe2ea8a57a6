/*
 * Declares the names that the usage feature's analytics events read. Provider holds app-wide names
 * and groups the rest into internet, phone, plan and usage sections. Event classes such as
 * VoiceMailPageEvent and the wireless promo events take a Provider and join its names with colons
 * into full page names. Nothing here holds values, so an implementing class must supply each
 * string and function.
 */
package rogers.platform.feature.usage.analytics.providers

interface UsageAnalytics {

    /**
     * The root handle passed to each event constructor: appName and pageLevel1 start most full
     * page names, and the four section properties reach the rest.
     */
    interface Provider {
        val appName: String
        /**
         * Used as level 1 by VoiceMailPageEvent; the wireless promo events use Internet.pageLevel1
         * instead, so the two values can differ.
         */
        val pageLevel1: String
        val activeEventInteraction: String

        val internet: Internet
        val phone: Phone
        val plan: Plan
        val usage: Usage
    }

    /**
     * Names for internet screens; its own pageLevel1 replaces Provider.pageLevel1 as both the
     * level-1 value and the second full-name segment in the wireless promo events.
     */
    interface Internet {
        val pageLevel1: String
        val convergedInternetNotificationName: String
        val ppcPlanTabNotificationName: String
        val convergedInternetPlanTabNotificationName: String
        /**
         * Third segment of the wireless promo interaction's full page name, placed between
         * internet level 1 and the promo page name.
         */
        val interUsagePageName: String
        val internetNewPlan: String
        val internetPhoneAndPlan: String
        /**
         * Serves both as the page name of WirelessPromoInteractionEvent and as the last segment of
         * its full page name.
         */
        val internetWirelessPromoPage: String
    }

    /**
     * Page, level-2 and level-3 names plus event names for phone screens, including the voicemail
     * password flow.
     */
    interface Phone {
        val phonePageName: String
        val phonePageLevel2: String
        val phoneManageSim: String
        val phoneTransferSim: String
        val phoneUpgradeOkEventName: String
        val changeVoiceMailPasswordEventName: String
        val changeVoicemailPasswordLevel3: String
        val voiceMailPasswordChangedPageName: String
        val voiceMailScreenPageName: String
    }

    /**
     * Names for plan pages, tabs and interactions; every member is a plain read-only string,
     * grouped by the flow that uses it.
     */
    interface Plan {

        val planPageName: String
        val planEventProdView: String
        val planPageLevel2: String
        val planNotificationType: String
        val nonBannerNotificationType: String
        val interactionTypeTap: String

        val planPpcTabviewInteractionName: String
        val planManageAddOnsInteractionName: String
        val ppcPlanTab: String
        val eventsCheckout: String

        val planPpcOfferEventName: String
        val planInternetPromoEventName: String
        val planConvergedInternetPromoEventName: String
        val planDetailsEventName: String
        val travelPortalEventName: String
        val planCancelWebLinkOut: String
        val browseAllPlansEventName: String

        val planPpcBuyFlowName: String
        val ppcAbandonPageName: String
        val ppcComparePlansPageName: String

        val singleLinePpc: String
        val multiLinePpc: String
        val ppcErrorPageName: String

        val ppcOrderSummaryPageName: String
        val ppcPageLevel3: String
        val ppcSuccessPageName: String
        val ppcSurveyPageName: String

        val closeNoFeedback: String
        val feedbackPrefix: String

        val ppcOrderConfirmAndReview: String
        val descriptionPrefix: String
        val planPPCButtonClickContinue: String
        val ppcRecommendedPlansPageName: String
        val ppcOrderAgreement: String
        val ppcTermsPageName: String

        val currentPlanDetailsPageName: String

        val planTemporaryServiceSuspension: String
        val suspendedServicePageName: String
        val suspendedServiceContinueButton: String
        val suspendedServiceOkButton: String
        val suspendedServiceCancelButton: String

        val planTNCSelfServeName: String
        val planTNCSelfServeType: String
        val planTNCBeforeYouBeginPageName: String
        val planTNCContinueLocationInteractionName: String
        val planTNCSelectLocationInteractionName: String
        val planTNCContinueButtonInteractionName: String
        val planTNCNumberSelectorPageName: String
        val planTNCRefreshNumbersInteractionName: String
        val planTNCConfirmNumberModalPageName: String
        val planTNCConfirmNumberInteractionName: String
        val planTNCConfirmModalInteractionName: String
        val planTNCConfirmNewNumberPageName: String
        val planTNCCancelModalInteractionName: String
        val planTNCChangeMyPhoneNumberInteractionName: String
        val planTNCSelectLocationPageName: String
        val planTNCMaxLimitPageName: String
    }

    /**
     * Names for the usage overview, its banners and notifications, plus functions that build names
     * from runtime input.
     */
    interface Usage {
        val usagePageLevel2: String
        val usageOverviewPageName: String
        val usageNotificationName5GHI: String
        val usageInteractionNameGetItOnline5GHI: String
        val usageInteractionNameDismiss5GHI: String
        val usageSatelliteBannerEventName: String
        val usageShawBannerEventName: String
        val usageTemporarySuspensionNotificationName: String
        val usageTemporarySuspensionNotificationId: String
        val usageTemporarySuspensionPosition: String
        val usageBannerAutoPayEventName: String
        val tvmSuccessAutoPayDiscountBanner: String
        val talkTextDetailsPageName: String
        val talkTextBalanceEventName: String
        val talkTextOverageEventName: String
        val manageAddedDataPageName: String
        val usageManageSuspensionEventName: String
        val overageDetailsPageName: String
        val usageNewDeviceUrlInteractionName: String
        val usageAddHighSpeedDataInteractionName: String
        val usageBoydUrlInteractionName: String
        val usageAddLineNotificationId: String
        val usageAddLineNotificationPosition: String
        val usageAddLineNotificationName: String
        val usageAddLineNotificationType: String
        val usageAddLineEventName: String
        val usageGenericBanner: String
        val usageInternetPromoInteractionEvent: String
        val usageNotificationType: String
        val usageDataNotificationType: String
        val usageAccessoriesCardEventName: String
        val usageBannerNpiEventName: String
        val usagePPCBannerClickInteractionName: String
        val usageAppleMusicBannerEventName: String
        val usageAddLineBtnSelectionEventName: String
        val signInTap: String

        val usageValueNa: String

        /**
         * The four get...EventName functions take isRealTime so an implementation can return a
         * different name per data source; which name goes with which flag is up to the
         * implementation.
         */
        fun getUsageBlockedEventName(isRealTime: Boolean): String
        fun getUsageBalancedEventName(isRealTime: Boolean): String
        fun getUsageRunningLowEventName(isRealTime: Boolean): String
        /**
         * Builds an interaction name from an allocated date and an amount of remaining data, both
         * passed as already-formatted strings.
         */
        fun usageDataInteractionName(allocatedDate: String, remainingData: String): String
        fun getUsageOverageEventName(isRealTime: Boolean): String
    }
}
