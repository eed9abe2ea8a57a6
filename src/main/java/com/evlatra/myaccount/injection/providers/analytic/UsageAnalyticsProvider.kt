package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

class UsageAnalyticsProvider : UsageAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val pageLevel1: String = "wireless"
    // Callers append the add-on's display text to this prefix.
    override val activeEventInteraction: String = "Active Add-On|"

    /**
     * Each nested object is built once, when the provider is constructed, and the same instance is
     * returned on every read.
     */
    override val internet: UsageAnalytics.Internet = object : UsageAnalytics.Internet {
        override val pageLevel1: String = "internet"
        override val convergedInternetNotificationName: String = "converged internet"
        override val ppcPlanTabNotificationName: String = "ppc plan tab"
        override val convergedInternetPlanTabNotificationName: String = "converged internet plan tab"
        override val interUsagePageName: String = "usage"
        override val internetNewPlan: String = "new plan"
        override val internetPhoneAndPlan: String = "phone and plan"
        override val internetWirelessPromoPage: String = "wireless promo"
    }

    override val phone: UsageAnalytics.Phone = object : UsageAnalytics.Phone {
        override val phonePageName: String = "phone"
        override val phonePageLevel2: String = "phone"
        override val phoneManageSim: String = "Phone|Manage SIM"
        override val phoneTransferSim: String = "Phone|Transfer SIM"
        override val phoneUpgradeOkEventName: String = "Phone|Upgrade OK"
        override val changeVoiceMailPasswordEventName: String = "Phone|Change Voicemail Password"
        override val changeVoicemailPasswordLevel3: String = "change voicemail password"
        override val voiceMailPasswordChangedPageName: String = "voicemail password changed"
        override val voiceMailScreenPageName: String = "voicemail"
    }

    override val plan: UsageAnalytics.Plan = object : UsageAnalytics.Plan {
        override val planPageName: String = "plan"
        override val planEventProdView: String = "prodView"
        override val planPageLevel2: String = "plan"
        override val planNotificationType: String = "banner"
        override val nonBannerNotificationType: String = "non-banner"
        override val interactionTypeTap: String = "tap"

        override val planPpcTabviewInteractionName: String = "Plan|Change Plan Tab"
        override val planManageAddOnsInteractionName: String = "Plan|Manage Add-Ons"
        override val ppcPlanTab: String = "ppc plan tab"
        override val eventsCheckout: String = "scCheckout"

        override val planPpcOfferEventName: String = "Plan|Price Plan Change Offer"
        override val planInternetPromoEventName: String = "Plan|Internet Promo"
        override val planConvergedInternetPromoEventName: String = "Plan|Converged Internet Promo"
        override val planDetailsEventName: String = "Plan|Plan Details"
        override val travelPortalEventName: String = "Plan|Travel Portal"
        override val planCancelWebLinkOut: String = "Plan|Cancel Web Link Out"
        override val browseAllPlansEventName: String = "Plan|Browse All Plans"

        override val planPpcBuyFlowName: String = "price plan change"
        override val ppcAbandonPageName: String = "price plan change abandon"
        override val ppcComparePlansPageName: String = "compare plans"

        override val singleLinePpc: String = "single line ppc"
        override val multiLinePpc: String = "multi line ppc"
        override val ppcErrorPageName: String = "price plan change error"

        override val ppcOrderSummaryPageName: String = "order summary"
        override val ppcPageLevel3: String = "price plan change"
        override val ppcSuccessPageName: String = "price plan change success"
        override val ppcSurveyPageName: String = "price plan change survey"

        override val closeNoFeedback: String = "close-no feedback"
        // Callers append the selected feedback or description to these prefixes.
        override val feedbackPrefix: String = "feedback-"
        override val descriptionPrefix: String = "description-"

        override val ppcOrderConfirmAndReview: String = "Price Plan Change|Confirm and Review"
        override val planPPCButtonClickContinue: String = "Price Plan Change|Continue"
        override val ppcRecommendedPlansPageName: String = "recommended plans"
        override val ppcOrderAgreement: String = "Price Plan Change|Order Agreement"
        override val ppcTermsPageName: String = "terms and conditions"

        override val currentPlanDetailsPageName: String = "current plan details"

        override val planTemporaryServiceSuspension: String = "temporary service suspension"
        override val suspendedServicePageName: String = "suspended service"
        override val suspendedServiceContinueButton: String = "Suspended Service|Continue"
        override val suspendedServiceOkButton: String = "Suspended Service|OK"
        override val suspendedServiceCancelButton: String = "Suspended Service|Cancel"

        override val planTNCSelfServeName: String = "telephone number change"
        override val planTNCSelfServeType: String = "self serve"
        override val planTNCBeforeYouBeginPageName: String = "before you begin"
        override val planTNCContinueLocationInteractionName: String = "Telephone Number Change|Continue Location"
        override val planTNCSelectLocationInteractionName: String = "Telephone Number Change|Select Location"
        override val planTNCContinueButtonInteractionName: String = "Telephone Number Change|Continue"
        override val planTNCNumberSelectorPageName: String = "number selector"
        override val planTNCRefreshNumbersInteractionName: String = "Telephone Number Change|Refresh Numbers"
        override val planTNCConfirmNumberModalPageName: String = "confirm number modal"
        override val planTNCConfirmNumberInteractionName: String = "Telephone Number Change|Confirm Number"
        override val planTNCConfirmModalInteractionName: String = "Telephone Number Change|Confirm Modal"
        override val planTNCConfirmNewNumberPageName: String = "confirm new number"
        override val planTNCCancelModalInteractionName: String = "Telephone Number Change|Cancel Modal"
        override val planTNCChangeMyPhoneNumberInteractionName: String = "Telephone Number Change|Change My Phone Number"
        override val planTNCSelectLocationPageName: String = "select location"
        override val planTNCMaxLimitPageName: String = "max limit reached"
    }

    override val usage: UsageAnalytics.Usage = object : UsageAnalytics.Usage {
        override val usagePageLevel2: String = "usage"
        override val usageOverviewPageName: String = "usage overview"
        override val usageNotificationName5GHI: String = "5g home internet"
        override val usageInteractionNameGetItOnline5GHI: String = "Usage|5G Home Internet Get It Online"
        override val usageInteractionNameDismiss5GHI: String = "Usage|5G Home Internet Dismiss"
        override val usageSatelliteBannerEventName: String = "Usage|Satellite Banner"
        override val usageShawBannerEventName: String = "Usage|Shaw Banner"
        override val usageTemporarySuspensionNotificationName: String = "temporary suspension"
        override val usageTemporarySuspensionNotificationId: String = "temporary-suspension"
        override val usageTemporarySuspensionPosition: String = "top"
        override val usageBannerAutoPayEventName: String = "Usage|AutoPay Banner"
        override val tvmSuccessAutoPayDiscountBanner: String = "autopay discount banner"
        override val talkTextDetailsPageName: String = "talk and text details"
        override val talkTextBalanceEventName: String = "Talk and Text|Balance"
        override val talkTextOverageEventName: String = "Talk and Text|Overage"
        override val manageAddedDataPageName: String = "manage added data"
        override val usageManageSuspensionEventName: String = "Usage|Manage Suspension"
        override val overageDetailsPageName: String = "overage details"
        override val usageNewDeviceUrlInteractionName: String = "Usage|New Device"
        override val usageAddHighSpeedDataInteractionName: String = "Usage|Add High Speed Data"
        override val usageBoydUrlInteractionName: String = "Usage|Bring Your Own Device"
        override val usageAddLineNotificationId: String = "add-line"
        override val usageAddLineNotificationPosition: String = "bottom"
        override val usageAddLineNotificationName: String = "add a line"
        override val usageAddLineNotificationType: String = "banner"
        override val usageAddLineEventName: String = "Usage|Add a Line"
        override val usageGenericBanner: String = "Generic Banner"
        override val usageInternetPromoInteractionEvent: String = "Usage|Internet Promo"
        override val usageNotificationType: String = "banner"
        override val usageDataNotificationType: String = "data notification"
        override val usageAccessoriesCardEventName: String = "Usage|Accessories"
        override val usageBannerNpiEventName: String = "Usage|NPI Banner"
        override val usagePPCBannerClickInteractionName: String = "Usage|Price Plan Change Banner"
        override val usageAppleMusicBannerEventName: String = "Usage|Apple Music Banner"
        override val usageAddLineBtnSelectionEventName: String = "Usage|Add a Line Button"
        override val signInTap: String = "Usage|Sign In"
        override val usageValueNa: String = "n/a"

        // Real-time usage gets its own event name, so the two kinds can be told apart.
        override fun getUsageBlockedEventName(isRealTime: Boolean): String =
            if (isRealTime) "usage blocked-real time" else "usage blocked"

        override fun getUsageBalancedEventName(isRealTime: Boolean): String =
            if (isRealTime) "usage balanced-real time" else "usage balanced"

        override fun getUsageRunningLowEventName(isRealTime: Boolean): String =
            if (isRealTime) "usage running low-real time" else "usage running low"

        /**
         * allocatedDate "Mar 1" and remainingData "2 GB" give "Usage|Mar 1|2 GB".
         */
        override fun usageDataInteractionName(allocatedDate: String, remainingData: String): String =
            "Usage|$allocatedDate|$remainingData"

        override fun getUsageOverageEventName(isRealTime: Boolean): String =
            if (isRealTime) "usage overage-real time" else "usage overage"
    }
}
