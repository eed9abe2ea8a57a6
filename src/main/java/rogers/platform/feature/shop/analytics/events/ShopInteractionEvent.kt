/*
 * Turns a ShopInteractionEnum constant plus optional page levels, add-on data, app source and
 * sign-in type into an InteractionEvent. The enum supplies pageName, pageLevel1 and a type that is
 * lowercased before it is sent. The companion helpers run inside the superclass call and derive
 * the colon-joined path, the interaction name with its optional add-on suffix, and the attribute
 * map. Blank levels are left out of the path and empty strings out of the map, so callers pass ""
 * for anything not known.
 */
package rogers.platform.feature.shop.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.shop.analytics.enums.ShopInteractionEnum
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics
import java.util.HashMap

class ShopInteractionEvent(
    provider: ShopAnalytics.Provider,
    pageLevel2: String = "",
    pageLevel3: String = "",
    pageLevel4: String = "",
    appSource: String = "",
    shopInteractionEnum: ShopInteractionEnum,
    addOnData: String = "",
    signInType: String = ""
) : InteractionEvent(
    pageName = shopInteractionEnum.pageName,
    pageNameFull = buildPath(provider, pageLevel2, pageLevel3, pageLevel4, shopInteractionEnum),
    interactionName = buildInteraction(shopInteractionEnum, addOnData),
    interactionType = shopInteractionEnum.interactionType.lowercase(),
    pageLevel1 = shopInteractionEnum.pageLevel1,
    pageLevel2 = pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    attributes = buildMap(appSource, signInType)
) {

    private companion object {

        fun buildPath(
            provider: ShopAnalytics.Provider,
            pageLevel2: String,
            pageLevel3: String,
            pageLevel4: String,
            shopInteractionEnum: ShopInteractionEnum
        ): String {
            // Blank levels become null and listOfNotNull drops them; for example, appName "App",
            // UPGRADE_MY_PLAN and pageLevel2 "plans" give "App:plans:shop".
            return listOfNotNull(
                provider.appName,
                shopInteractionEnum.pageLevel1.takeIf { it.isNotBlank() },
                pageLevel2.takeIf { it.isNotBlank() },
                pageLevel3.takeIf { it.isNotBlank() },
                pageLevel4.takeIf { it.isNotBlank() },
                shopInteractionEnum.pageName
            ).joinToString(separator = ":")
        }

        // Appends "|addOnData" to the interaction name when add-on data is present
        private fun buildInteraction(
            shopInteractionEnum: ShopInteractionEnum,
            addOnData: String
        ) = shopInteractionEnum.interactionName +
            ("|$addOnData".takeIf { addOnData.isNotEmpty() } ?: "")

        /**
         * Keys are added only for non-empty inputs, so when both are empty the event carries an
         * empty attribute map.
         */
        private fun buildMap(
            appSource: String,
            signInType: String
        ) = HashMap<String, String>().apply {
            if (appSource.isNotEmpty()) {
                put("app.source", appSource)
            }

            if (signInType.isNotEmpty()) {
                put("signin.type", signInType)
            }
        }
    }
}
