/*
 * Supplies the add-on feature's analytics provider with page names and interaction labels. Most
 * members are constants or pipe-joined templates built around an add-on name or button text. Three
 * entries read string resources through the injected StringProvider instead, and two of those
 * format in the add-on code. getChangeActivationDateInteractionName combines the page hierarchy
 * with one of the other page-name builders.
 */
package com.evlatra.myaccount.injection.providers.analytic

import com.evlatra.myaccount.R
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics

class AddonAnalyticsProvider(
    private val stringProvider: StringProvider,
) : AddonAnalytics.Provider {
    override val appName: String = "MyAccountApp"

    override val pageLevel1: String = "wireless"

    override val pageLevel2: String = "plan"

    override val addonPageName: String = "manage add-ons"

    override fun getActiveAddOnDetailsPageName(addOnName: String): String =
        "active add-on details|$addOnName"

    override val buyFlowInteractionNameMultiLine: String = "Express ML"

    override val buyFlowInteractionNameSingleLine: String = "Express SL"

    override val buyFlowName: String = "add-ons"

    override fun getActiveAddOnRemoveDialogPageName(addOnName: String): String =
        "modal-remove active add-on details|$addOnName"

    override fun getActiveAddonInteractionName(ctaText: String): String =
        "active add-ons|$ctaText"

    override fun getAddOnDetailsPageName(addOnName: String): String = "new add-on details|$addOnName"

    override fun getAddOnRemovalPageName(addOnName: String): String =
        "add-on removal successful|$addOnName"

    override fun getAddonDetailsConfirmInteractionName(ctaText: String): String =
        "$ctaText|confirm order"

    override fun getAvailableAddonInteractionName(ctaText: String): String =
        "available add-ons|$ctaText"

    /**
     * The hierarchy levels are joined with colons, and canEdit picks the page name. For "Data 5GB"
     * with canEdit true the result is "wireless:plan:manage add-ons:active add-on details|Data
     * 5GB|change activation date". With canEdit false the last part starts with "order
     * summary|Data 5GB" instead.
     */
    override fun getChangeActivationDateInteractionName(addOnName: String, canEdit: Boolean): String =
        listOfNotNull(
            pageLevel1,
            pageLevel2,
            addonPageName,
            "${getActiveAddOnDetailsPageName(addOnName).takeIf { canEdit } ?: getOrderSummaryPageName(addOnName)}|change activation date",
        ).joinToString(":")

    override fun getConflictingAddOnDetailsPageName(addOnName: String): String =
        "modal-conflicting add-ons|$addOnName"

    override fun getConflictingAddonDetailsInteractionName(ctaText: String): String =
        "Conflicting add-ons|$ctaText"

    override fun getOrderCompletePageName(addOnName: String): String = "order complete|$addOnName"

    override fun getOrderSummaryCheckBoxInteractionName(ctaText: String): String =
        "$ctaText|order summary check box"

    override val orderSummaryEvent: String = "scCheckout"

    override fun getOrderSummaryPageName(addOnName: String): String = "order summary|$addOnName"

    override val prodView: String = "prodView"

    /**
     * This text comes from string resources rather than a literal, with addOnCode passed as the
     * format argument.
     */
    override fun getRemoveActiveAddonInteractionName(addOnCode: String): String =
        stringProvider.getString(R.string.remove_active_add_on_analytics, addOnCode)

    override fun getRemoveActiveAddonPositionButtonInteractionName(addOnCode: String): String =
        stringProvider.getString(R.string.remove_active_add_on_dialog_analytics, addOnCode)

    /**
     * A custom getter looks the resource up again on each read, not once at construction.
     */
    override val removeDialogCancelInteractionName: String
        get() = stringProvider.getString(R.string.remove_dialog_cancel_click_analytics)
}
