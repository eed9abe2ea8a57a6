/*
 * Supplies the bonus-offer feature's analytics provider with constant page names and interaction
 * labels. They cover the offer modal, the bottom sheet, the hold-on screen and the error page.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.bpo.analytics.providers.BpoOfferAnalytics

class BpoOfferAnalyticsProvider : BpoOfferAnalytics.Provider {
    override val appName: String = "MyAccountApp"

    override val pageLevel1: String = "wireless"

    override val pageLevel2: String = "usage"

    /**
     * This ends with a hyphen, so it reads as a prefix. Appending an offer identifier such as "x1"
     * gives "modal-bpo-x1".
     */
    override val bpoOfferPageName: String = "modal-bpo-"

    /**
     * Labels ending in "|" or " - " are prefixes for a value appended after them, for example
     * "close|" followed by an offer name. The bottom-sheet labels are complete as written.
     */
    override val initialModalInteractionName: String = "modal|"

    override val mayBeLaterInteractionName: String = "may be later|"

    override val initialModalCloseInteractionName: String = "close|"

    override val additionalBonusOfferInteractionName: String = "additional bonus offer - "

    override val exploreMoreOffersInteractionName = "explore more offers - bpo bottom sheet"

    override val closeBottomSheetInteractionName: String = "close - bpo bottom sheet"

    override val dismissBottomSheetInteractionName: String = "dismiss - bpo bottom sheet"

    override val miscellaneousType: String = "additional bonus offer"

    override val offer: String = "bpo"

    override val offerActivated: String = "activated"

    override val holdOnPageName: String = "hold on-don't close the window"

    override val closeHoldOn: String = "close-hold on|"

    override val dismissHoldOn: String = "dismiss-hold on|"

    override val somethingWentWrong: String = "something went wrong"

    override val goToMyOffersErrorPage: String = "go to my offers-something went wrong|"

    override val closeErrorPage: String = "close-something went wrong|"

    override val dismissErrorPage: String = "dismiss-something went wrong|"
}
