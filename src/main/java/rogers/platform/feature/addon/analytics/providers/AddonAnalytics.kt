/*
 * Declares the contract for supplying analytics strings to the add-on screens. It holds fixed
 * values such as the app name, page levels and flow names, plus functions that build page names
 * from an add-on name and interaction names from call-to-action text.
 */
package rogers.platform.feature.addon.analytics.providers

interface AddonAnalytics {
    /**
     * Nested, so callers refer to it as AddonAnalytics.Provider; the outer interface declares no
     * members of its own.
     */
    interface Provider {
        val appName: String
        val pageLevel1: String
        val pageLevel2: String
        val buyFlowInteractionNameSingleLine: String
        val buyFlowInteractionNameMultiLine: String
        val orderSummaryEvent: String
        val removeDialogCancelInteractionName: String
        val buyFlowName: String
        val prodView: String
        val addonPageName: String
        fun getAddOnDetailsPageName(addOnName: String): String
        fun getConflictingAddOnDetailsPageName(addOnName: String): String
        fun getActiveAddOnDetailsPageName(addOnName: String): String
        fun getOrderSummaryPageName(addOnName: String): String
        fun getAddOnRemovalPageName(addOnName: String): String
        fun getActiveAddOnRemoveDialogPageName(addOnName: String): String
        fun getOrderCompletePageName(addOnName: String): String
        fun getActiveAddonInteractionName(ctaText: String): String
        fun getAvailableAddonInteractionName(ctaText: String): String
        fun getAddonDetailsConfirmInteractionName(ctaText: String): String
        fun getConflictingAddonDetailsInteractionName(ctaText: String): String
        /**
         * Unlike the interaction builders around it, which take only CTA text, this one takes the
         * add-on name plus the editable flag.
         */
        fun getChangeActivationDateInteractionName(addOnName: String, canEdit: Boolean): String
        fun getOrderSummaryCheckBoxInteractionName(ctaText: String): String
        fun getRemoveActiveAddonPositionButtonInteractionName(ctaText: String): String
        fun getRemoveActiveAddonInteractionName(ctaText: String): String

    }
}
