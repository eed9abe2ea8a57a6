/*
 * Lists the analytics interaction events, each a fixed set of strings given through the
 * constructor. Fields an entry leaves unset take the defaults: page name "5G home internet",
 * interaction type "Tap", and an empty page level and miscellaneous type.
 */
package com.prilano.platform.feature.fiveghi.analytics.enums

enum class FiveGHIInteractionEnum(
    val pageName: String = "5G home internet",
    val pageLevel1: String = "",
    val interactionName: String,
    val interactionType: String = "Tap",
    val miscellaneousType: String = ""
) {
    /**
     * Several interaction names carry the literal token "#type", and nothing in this enum replaces
     * it.
     */
    SEARCH_ADDRESS_EVENT(interactionName = "5G home internet #type|mailing address search"),
    ENTER_ADDRESS_MANUALLY_EVENT(
        pageName = "edit mailing address",
        pageLevel1 = "5G home internet",
        interactionName = "5G home internet|enter address manually"
    ),
    /**
     * The three weblink events change only the interaction type, to "Browser".
     */
    WIRELESS_SERVICE_AGREEMENT_WEBLINK_EVENT(
        interactionName = "wireless service agreement",
        interactionType = "Browser"
    ),
    TERMS_OF_SERVICE_WEBLINK_EVENT(
        interactionName = "rogers terms of service",
        interactionType = "Browser"
    ),
    WIRELESS_DATA_POLICY_WEBLINK_EVENT(
        interactionName = "rogers wireless data policy",
        interactionType = "Browser"
    ),
    PLACE_ORDER_EVENT(
        interactionName = "5G home internet - #type|place order",
        miscellaneousType = "device type"
    ),
    TRACK_YOUR_ORDER_EVENT(
        pageName = "order confirmation",
        pageLevel1 = "5G home internet",
        interactionName = "5G home internet - #type - order confirmation|track your order"
    )
}
