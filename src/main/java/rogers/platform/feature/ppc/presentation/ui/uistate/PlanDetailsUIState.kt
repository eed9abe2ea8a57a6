/*
 * Describes the plan details screen as one immutable value and supplies a filled-in sample of it.
 * PlanDetailsUIState groups feature sections, a terms title and list, a continue button, a plan
 * card state and two flags. Only planCode has no default, so every caller must pass it, while any
 * other part may be left out and stays null or false. As a data class it gets value equality and
 * copy, so changing one field, such as isTermsAndConditionExpanded, produces a new instance that
 * keeps all the other fields.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.uistates.PlanPriceUIState
import rogers.platform.feature.ppc.helpers.MobilePlanCardUIState

/**
 * UI state for the PPC plan details screen: feature sections, terms and conditions,
 * the continue button and the plan card. [mock] builds sample content.
 */
data class PlanDetailsUIState(
    val featureList: List<FeaturesData>? = null, // All feature sections
    val termsAndConditionTitle: TextUIState? = null,
    val termsAndConditionsList: List<UnOrderItemState>? = null,
    val continueBtnTitle: ButtonUIState? = null,
    val selectPlan: String? = null,
    val mobilePlanState: MobilePlanCardUIState? = null,
    val isRogersBrand: Boolean = false,
    val planCode: String,
    val isTermsAndConditionExpanded: Boolean = false,
) {
    /**
     * Holds only the mock factory, which can be called as PlanDetailsUIState.mock() without an
     * instance; the companion keeps no state between calls, so nothing built by one call is shared
     * with the next.
     */
    companion object {
        /**
         * Builds a new instance on each call instead of caching one. priceTextColor is read from
         * ThemeManager.theme at call time, so calls made under different themes return
         * different colours.
         */
        fun mock(): PlanDetailsUIState {
            // Sets every field, including those that equal their defaults (selectPlan null and
            // both flags false), so the sample shows each one explicitly. The three feature
            // sections differ only in their titles and repeat the same three items, and the terms
            // list has eight items. Amounts such as $80 and $90.00 stay literal because a dollar
            // sign followed by a digit does not start a Kotlin string template. The card price is
            // split into parts: discountedPrice "80" and discountedPriceAfterDecimal "00" hold
            // 80.00 in two pieces, beside the full actualPrice text.
            return PlanDetailsUIState(
                featureList =
                    listOf(
                        FeaturesData(
                            title = TextUIState("Features"),
                            data =
                                listOf(
                                    UnOrderItemState(TextUIState("100GB at speed up to 250 Gbps. Unlimited data at reduced speeds thereafter3")),
                                    UnOrderItemState(TextUIState("Unlimited international texting")),
                                    UnOrderItemState(TextUIState("1,000 long-distance minutes from Canada/U.S./Mexico to India, China + Hong Kong (excluding Macau and Taiwan), the United Kingdom and Bangladesh4")),
                                ),
                        ),
                        FeaturesData(
                            title = TextUIState("Plan perks"),
                            data =
                                listOf(
                                    UnOrderItemState(TextUIState("100GB at speed up to 250 Gbps. Unlimited data at reduced speeds thereafter3")),
                                    UnOrderItemState(TextUIState("Unlimited international texting")),
                                    UnOrderItemState(TextUIState("1,000 long-distance minutes from Canada/U.S./Mexico to India, China + Hong Kong (excluding Macau and Taiwan), the United Kingdom and Bangladesh4")),
                                ),
                        ),
                        FeaturesData(
                            title = TextUIState("2 offers included"),
                            data =
                                listOf(
                                    UnOrderItemState(TextUIState("100GB at speed up to 250 Gbps. Unlimited data at reduced speeds thereafter3")),
                                    UnOrderItemState(TextUIState("Unlimited international texting")),
                                    UnOrderItemState(TextUIState("1,000 long-distance minutes from Canada/U.S./Mexico to India, China + Hong Kong (excluding Macau and Taiwan), the United Kingdom and Bangladesh4")),
                                ),
                        ),
                    ),
                termsAndConditionTitle = TextUIState("Terms and conditions"),
                termsAndConditionsList =
                    listOf(
                        UnOrderItemState(
                            TextUIState("Taxes extra. Where applicable, provincial 9-1-1 fees are billed monthly. However, there is no airtime charge for " +
                                "calls made to 9-1-1 from your Northcell wireless device. A Setup Service Fee of $80 applies to setup your device " +
                                "and related services. The Setup Service Fee is waived through self-serve on northcell.example (but not through Live " +
                                "Chat and Customer Service).If you require device setup in-store thereafter, a $80 Setup Service Fee will apply."),
                        ),
                        UnOrderItemState(
                            TextUIState("A $10/month discount is available on eligible in-market plans to customers who set up Auto-Pay " +
                                "on their account (not retroactive). You must keep Auto-Pay active with an eligible plan to maintain this " +
                                "discount. Discount will end if you move to an ineligible plan or cancel Auto-Pay."),
                        ),
                        UnOrderItemState(
                            TextUIState("If you exceed the high-speed data allotment of your plan, " +
                                "you will continue to have access to data services with no overage beyond the high-speed data allotment at a reduced " +
                                "speed of up to 512 kbps (upload and download) for light web browsing, email and messaging until the end of your " +
                                "billing cycle. Access to Northcell’ 5G/5G+ network, where available, requires a 5G compatible device. Whether connecting " +
                                "to Northcell or another carrier’s network, whether in Canada or internationally, speed, performance and whether a 5G " +
                                "capable device uses the available 5G/5G+ network depend on various factors including your device, configuration, " +
                                "usage, the carrier’s network technology, network and internet traffic, topography, environmental conditions, " +
                                "applicable network management practices, and other factors. See coverage map for more details. Usage is subject to " +
                                "the Northcell Terms of Service and Acceptable Use Policy and the Northcell Network Management Policy."),
                        ),
                        UnOrderItemState(
                            TextUIState("Includes 1,000 long distance minutes from Canada, U.S. and Mexico to the following countries: " +
                                "Bangladesh, China + Hong Kong (excluding Macau and Taiwan), India, and the United Kingdom." +
                                "See northcell.example/longdistance for overage rates."),
                        ),
                        UnOrderItemState(
                            TextUIState("It may take up to 4 days before you receive your Sportsnet+ Promo Code. " +
                                "Applies only for Sportsnet+ Standard monthly plan. Offer available between April 15, 2025 and " +
                                "September 30, 2025 to individuals who subscribe to the Northcell 5G Infinite Ultimate plan and are not currently a Sportsnet+ subscribers. " +
                                "Promotional period starts upon account activation at https://secure.sportsnetplus.ca. " +
                                "Only one Sportsnet+ subscription per account. You must have a current, valid email address on file associated with your wireless account. " +
                                "You acknowledge that your credit card will be authorized for up to the amount representing the price of the Sportsnet+ Standard Monthly Plan during the 3-month promotional period, " +
                                "however, your credit card will not be charged until after the end of the 3-month promotional period. " +
                                "You may cancel at any time within the 3-month promotional period, by notifying Sportsnet+ through one of the contact options accessible at https://www.sportsnetplus.ca/faq, " +
                                "and your credit card will not be charged. Unless canceled before the end of the 3-month promotional period, " +
                                "the then-current regular monthly subscription fee (currently CAD $24.99/mo. plus applicable taxes) will begin to apply once the promotional period has ended and will recur each month until you cancel. " +
                                "Limited quantity available. While supplies last. Full terms and conditions at https://secure.sportsnetplus.ca/terms-of-service." +
                                " Offer subject to change without notice."),
                        ),
                        UnOrderItemState(
                            TextUIState("50% off Roam Like Home applies to eligible plan line only." +
                                "See U.S. and International Travel Roaming Options - Northcell for Roam Like Home details and rates."),
                        ),
                        UnOrderItemState(
                            TextUIState("Within Canada, U.S., and Mexico, data speeds are capped at 1 Gbps for the high-speed data allotment " +
                                "included in your rate plan. Data speeds are reduced to a maximum of 512 kilobits per second (for both " +
                                "upload and download) until the end of your current billing cycle if you exceed your high-speed data allotment."),
                        ),
                        UnOrderItemState(
                            TextUIState("You can use your plan's data, talk and text features like you do at home within <a href =\"https://northcell.example/mobility/roaming/faqs-about-travel-pass#what-destinations-are-included-in-the-travel-pass\" target=\\\"_blank\\\">select European destinations.</a> 50% off Roam Like Home applies to eligible plan line only." +
                                "See U.S. and International Travel Roaming Options - Northcell for Roam Like Home details and rates. " +
                                "<a href=\"https://www.google.com/\" target=\"_blank\">Google</a>")
                        ),
                    ),
                continueBtnTitle = ButtonUIState("Continue"),
                selectPlan = null,
                mobilePlanState =
                    MobilePlanCardUIState(
                        specialOfferText = TextUIState("Special Offer"),
                        planName = TextUIState("5G Infinite Essentials NS BYOD"),
                        dataAmount = TextUIState("100"),
                        dataUnit = TextUIState("GB"),
                        priceSection =
                            PlanPriceUIState(
                                actualPrice = TextUIState("$90.00"),
                                discountedPrice = TextUIState("80"),
                                discountedPriceAfterDecimal = TextUIState("00"),
                                perMonthText = TextUIState("/mo"),
                                textColor = ThemeManager.theme.colors.blackColor,
                                showAutoPayText = true,
                                autoPayText = TextUIState("After Auto-Pay"),
                                isFrench = null,
                            ),
                    ),
                isRogersBrand = false,
                planCode = "",
                isTermsAndConditionExpanded = false,
            )
        }
    }
}
