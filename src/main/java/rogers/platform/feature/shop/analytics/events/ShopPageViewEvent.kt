/*
 * Builds a shop page-view PageEvent from a ShopPageViewEnum constant, optional page levels and
 * tracking inputs. The path is formed the same way as the shop interaction path, ending in the
 * enum's pageName, and buildMap turns each non-empty input into its attribute keys. The provider
 * is used both for the app name at the head of the path and for the product-view event reported
 * when the enum lists no events.
 */
package rogers.platform.feature.shop.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.shop.analytics.enums.ShopPageViewEnum
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics

class ShopPageViewEvent(
    provider: ShopAnalytics.Provider,
    pageLevel2: String = "",
    pageLevel3: String = "",
    pageLevel4: String = "",
    appSource: String = "",
    shopPageViewEnum: ShopPageViewEnum,
    products: String = "",
    addOnCodes: String = "",
    miscellaneousType: String? = null,
    signInType: String = ""
) : PageEvent(
    pageName = shopPageViewEnum.pageName,
    pageNameFull = buildPath(
        provider = provider,
        pageLevel2 = pageLevel2,
        pageLevel3 = pageLevel3,
        pageLevel4 = pageLevel4,
        shopPageViewEnum = shopPageViewEnum
    ),
    level1 = shopPageViewEnum.pageLevel1,
    level2 = pageLevel2,
    level3 = pageLevel3,
    level4 = pageLevel4,
    otherAttributes = buildMap(
        provider,
        appSource,
        shopPageViewEnum,
        products,
        addOnCodes,
        miscellaneousType,
        signInType
    )
) {

    private companion object {

        fun buildPath(
            provider: ShopAnalytics.Provider,
            pageLevel2: String,
            pageLevel3: String,
            pageLevel4: String,
            shopPageViewEnum: ShopPageViewEnum
        ): String {
            // For example, appName "App", INTERNET and pageLevel2 "deals" give "App:deals:shop -
            // resi and 5GHI user".
            return listOfNotNull(
                provider.appName,
                shopPageViewEnum.pageLevel1.takeIf { it.isNotBlank() },
                pageLevel2.takeIf { it.isNotBlank() },
                pageLevel3.takeIf { it.isNotBlank() },
                pageLevel4.takeIf { it.isNotBlank() },
                shopPageViewEnum.pageName
            ).joinToString(separator = ":")
        }

        fun buildMap(
            provider: ShopAnalytics.Provider,
            appSource: String,
            shopPageViewEnum: ShopPageViewEnum,
            products: String,
            addOnCodes: String,
            miscellaneousType: String?,
            signInType: String
        ): Map<String, String> = buildMap {
            if (appSource.isNotEmpty()) {
                put("app.source", appSource)
            }

            // This check and the one at the end are exclusive, so "&&events" is always set exactly
            // once.
            if (shopPageViewEnum.events.isNotEmpty()) {
                put("&&events", shopPageViewEnum.events)
            }

            // A null or empty miscellaneousType adds none of these three keys; SHOP with type "x"
            // gives name "addons-available", type "x" and events.miscellaneous "true".
            if (!miscellaneousType.isNullOrEmpty()) {
                put("miscellaneous.name", shopPageViewEnum.miscellaneousName)
                put("miscellaneous.type", miscellaneousType)
                put("events.miscellaneous", true.toString())
            }

            // Non-empty add-on codes raise the notification flag and go out as given under
            // myapp.notifications.
            if (addOnCodes.isNotEmpty()) {
                put("events.notification", true.toString())
                put("myapp.notifications", addOnCodes)
            }

            // products is passed through unchanged.
            if (products.isNotEmpty()) {
                put("&&products", products)
            }

            if (signInType.isNotEmpty()) {
                put("signin.type", signInType)
            }

            // The enum's own events are kept; a page whose enum has none reports
            // provider.getProdView.
            if (shopPageViewEnum.events.isEmpty()) {
                put("&&events", provider.getProdView)
            }
        }
    }
}
