/*
 * Builds an add-on analytics interaction event and passes everything to the InteractionEvent
 * superclass. It derives the full page name from the provider's levels. It flattens optional
 * device, product, ecommerce and buy-flow inputs into a string attribute map through
 * buildAttributes, which runs once during construction. Each optional input adds keys only when it
 * is non-null or non-empty.
 */
package rogers.platform.feature.addon.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics

/**
 * pageNameFull joins the non-null parts with colons after turning a blank level2 or level3 into
 * null, so appName A, pageLevel1 P, blank level2, level3 X and viewName V give A:P:X:V; pageLevel2
 * and pageLevel3 still receive the raw, possibly blank, values.
 */
class AddonInteractionEvent(
    provider: AddonAnalytics.Provider,
    viewName: String,
    interactionName: String,
    interactionType: String,
    level2: String = "",
    level3: String = "",
    pageView: Boolean = false,
    wirelessDeviceProtectionInfoDetail: AddonPageEvent.WirelessDeviceProtectionInfo? = null,
    ecommerceInfo: AddonPageEvent.EcommerceInfo? = null,
    buyFlowName: String = "",
    buyFlowUseCase: String = "",
    eventsInteraction: Boolean? = null,
    productInfo: AddonPageEvent.ProductInfo? = null,
    buyFlowStart: Boolean? = null
) : InteractionEvent(
    pageName = viewName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        level2.takeIf { it.isNotBlank() },
        level3.takeIf { it.isNotBlank() },
        viewName
    ).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = level2,
    pageLevel3 = level3,
    pageView = pageView,
    attributes = buildAttributes(
        wirelessDeviceProtectionInfo = wirelessDeviceProtectionInfoDetail,
        ecommerceInfo = ecommerceInfo,
        productInfo = productInfo,
        eventsInteraction = eventsInteraction,
        buyFlowName = buyFlowName,
        buyFlowUsecase = buyFlowUseCase,
        buyFlowStart = buyFlowStart
    )
) {
    companion object {
        /**
         * Keys are written in a fixed order and later writes replace earlier ones, so that order
         * decides which source wins when two inputs map to the same key.
         */
        private fun buildAttributes(
            wirelessDeviceProtectionInfo: AddonPageEvent.WirelessDeviceProtectionInfo? = null,
            ecommerceInfo: AddonPageEvent.EcommerceInfo? = null,
            productInfo: AddonPageEvent.ProductInfo? = null,
            eventsInteraction: Boolean? = null,
            buyFlowName: String,
            buyFlowUsecase: String,
            buyFlowStart: Boolean? = null,
        ): Map<String, String> {
            val attributes = mutableMapOf<String, String>()

            // All five wireless keys are written whenever the detail object is present, each value
            // converted with toString.
            wirelessDeviceProtectionInfo?.apply {
                attributes["account.wireless.device"] = device.toString()
                attributes["account.wireless.plan,"] = plan.toString()
                attributes["account.wireless.msf"] = msf.toString()
                attributes["account.wireless.addOns"] = addOns.toString()
                attributes["account.wireless.balance"] = balance.toString()
            }

            eventsInteraction?.let {
                attributes["events.interaction"] = it.toString()
            }

            productInfo?.let {
                // The product details become a single string from getProductInfo, stored under the
                // &&products key.
                val products = getProductInfo(it)
                attributes["&&products"] = products
            }

            // Inside apply, unqualified names resolve to the ecommerce object, and only its
            // non-null fields add keys.
            ecommerceInfo?.apply {
                productId?.let { attributes["ecommerce.products.id"] = it.toString() }
                productName?.let { attributes["ecommerce.products.name"] = it.toString() }
                productCategory?.let { attributes["ecommerce.products.category"] = it.toString() }
                productSubCategory?.let { attributes["ecommerce.products.subcategory"] = it.toString() }
                productMSF?.let { attributes["ecommerce.products.MSF"] = it.toString() }
                productQuantity?.let { attributes["ecommerce.products.quantity"] = it.toString() }
                purchaseId?.let { attributes["m.purchaseID"] = it }
                currency?.let { attributes["ecommerce.currency"] = it }
                tax?.let { attributes["ecommerce.tax"] = it }
                province?.let { attributes["ecommerce.province"] = it }
                postal?.let { attributes["ecommerce.postal"] = it }
                paymentMethod?.let { attributes["ecommerce.paymentMethods"] = it }
                eventsPageView?.let { attributes["events.pageView"] = it.toString() }
                eventsProductView?.let { attributes["events.productView"] = it.toString() }
                eventsBuyFlowStart?.let { attributes["events.buyFlowStart"] = it.toString() }
                // This runs after the eventsInteraction parameter was stored, so a non-null
                // ecommerce value overrides it; the this. qualifier selects the ecommerce property
                // over the parameter of the same name.
                this.eventsInteraction?.let { attributes["events.interaction"] = it.toString() }
                eventsBuyflowcomplete?.let { attributes["events.buyFlowComplete"] = it.toString() }
                eventsPurchase?.let { attributes["events.purchase"] = it.toString() }
                eventsCheckOut?.let { attributes["events.checkout"] = it.toString() }

            }

            // Empty buy-flow strings, which are the constructor defaults, add no key.
            if (buyFlowName.isNotEmpty()) {
                attributes["buyflow.name"] = buyFlowName
            }
            if (buyFlowUsecase.isNotEmpty()) {
                attributes["buyflow.usecase"] = buyFlowUsecase
            }
            // Written last, so a non-null buyFlowStart overrides the ecommerce eventsBuyFlowStart
            // value under the same key.
            buyFlowStart?.let {
                attributes["events.buyFlowStart"] = it.toString()
            }
            return attributes
        }
    }
}
