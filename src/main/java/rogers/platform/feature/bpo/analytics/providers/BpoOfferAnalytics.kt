/*
 * Holds the strings that the offer analytics events read. Of these, appName, pageLevel1 and
 * pageLevel2 form the start of each event's colon-joined full page name. The offer value fills the
 * middle of the buy-flow use-case and miscellaneous-name attributes, as in "code|offer-type".
 */
package rogers.platform.feature.bpo.analytics.providers

interface BpoOfferAnalytics {

    interface Provider {
        val appName: String
        val pageLevel1: String
        val pageLevel2: String

        val bpoOfferPageName: String
        val closeErrorPage: String
        val dismissErrorPage: String
        val goToMyOffersErrorPage: String
        val holdOnPageName: String
        val closeHoldOn: String
        val dismissHoldOn: String

        val initialModalInteractionName: String
        val initialModalCloseInteractionName: String
        val mayBeLaterInteractionName: String
        val exploreMoreOffersInteractionName: String
        val additionalBonusOfferInteractionName: String
        val dismissBottomSheetInteractionName: String
        val closeBottomSheetInteractionName: String
        val offerActivated: String
        val somethingWentWrong: String
        val miscellaneousType: String
        val offer: String
    }
}
