/*
 * Reports a failed shop HTTP call as an InteractionEvent with empty interaction name and type,
 * carrying the code, API and message as error attributes.
 */
package rogers.platform.feature.shop.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics

class ShopErrorEvent(
    provider: ShopAnalytics.Provider,
    pageName: String = "shop",
    level2: String = "",
    code: String,
    api: String,
    message: String,
    signInType: String = ""
) : InteractionEvent(
        pageName = pageName,
        pageNameFull = buildPath(provider, pageName, level2),
        interactionName = "",
        interactionType = "",
        pageLevel1 = pageName,
        pageLevel2 = level2,
        attributes = buildMap(code, api, message, signInType)
    ) {

    private companion object {

        /**
         * pageName is both the second and the last segment; with appName "App" and pageName
         * "shop", a blank level2 gives "App:shop:shop" and level2 "addons" gives
         * "App:shop:addons:shop".
         */
        fun buildPath(
            provider: ShopAnalytics.Provider,
            pageName: String,
            level2: String
        ): String {
            return listOfNotNull(
                provider.appName,
                pageName,
                level2.takeIf { it.isNotBlank() },
                pageName
            ).joinToString(separator = ":")
        }

        fun buildMap(
            code: String,
            api: String,
            message: String,
            signInType: String
        ): Map<String, String> = buildMap {
            // Category, type, field and the events.error flag "true" are the same for every error;
            // only code, api and message vary, plus signin.type when it is non-empty.
            put("error.category", "shop tab")
            put("error.type", "http")
            put("error.code", code)
            put("error.api", api)
            put("error.field", "N/A")
            put("error.message", message)
            put("events.error", true.toString())

            if (signInType.isNotEmpty()) {
                put("signin.type", signInType)
            }
        }
    }
}
