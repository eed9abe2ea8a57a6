/*
 * Builds a page-view analytics event for add-on screens by turning the provider's app name and
 * page levels, plus optional device, ecommerce, buy-flow, notification and product details, into a
 * PageEvent. The constructor does all its work in the superclass call: it builds a colon-joined
 * full page name and a string map of extra attributes whose keys come from the private companion
 * constants. Optional inputs that are null or empty add no entry. A later put replaces an earlier
 * one with the same key. The two top-level functions turn the add-on name list and the product
 * info into single strings for that map.
 */
package rogers.platform.feature.addon.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics

/**
 * The class keeps no state of its own, so every formatting decision happens at construction.
 */
class AddonPageEvent
constructor(
    provider: AddonAnalytics.Provider,
    pageName: String,
    level2: String = "",
    level3: String = "",
    miscellaneousName: String = "",
    miscellaneousType: String = "",
    wirelessDeviceProtectionInfoDetail: WirelessDeviceProtectionInfo? = null,
    ecommerceInfo: EcommerceInfo? = null,
    buyFlowName: String = "",
    buyFlowUseCase: String = "",
    eventsPageView: Boolean? = null,
    eventsOrderReview: Boolean? = null,
    eventsNotifications: Boolean? = null,
    addonsNamesList: List<String>? = null,
    productInfo: ProductInfo? = null,
    events: String? = null
) : PageEvent(
    pageName = pageName,
    // Blank page levels are left out of the site section.
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.pageLevel2.takeIf { it.isNotBlank() },
        level3.takeIf { it.isNotBlank() },
        pageName
    ).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = level2,
    level3 = level3,
    eventsOrderReview = eventsOrderReview,
    otherAttributes = buildMap {
        // All five fields are written whenever the detail object is present; toString() on a null
        // String gives the text "null", so a missing field is stored as "null" rather than left
        // out.
        wirelessDeviceProtectionInfoDetail?.let {
            put(ACCOUNT_WIRELESS_DEVICE, (it.device).toString())
            put(ACCOUNT_WIRELESS_PLAN, (it.plan).toString())
            put(ACCOUNT_WIRELESS_MSF, (it.msf).toString())
            put(ACCOUNT_WIRELESS_ADDONS, (it.addOns).toString())
            put(ACCOUNT_WIRELESS_BALANCE, (it.balance).toString())
        }
        if (eventsPageView != null) {
            put(EVENTS_PAGEVIEW, eventsPageView.toString())
        }
        if (eventsNotifications != null) {
            put(EVENTS_NOTIFICATION, eventsNotifications.toString())
        }
        // Each field is checked separately, so a partly filled EcommerceInfo adds only the entries
        // it has.
        ecommerceInfo?.let {
            it.productId?.let { value -> put(ECOMMERCE_PRODUCTS_ID, value.toString()) }
            it.productName?.let { value -> put(ECOMMERCE_PRODUCTS_NAME, value.toString()) }
            it.productCategory?.let { value -> put(ECOMMERCE_PRODUCTS_CATEGORY, value.toString()) }
            it.productSubCategory?.let { value ->
                put(
                    ECOMMERCE_PRODUCTS_SUBCATEGORY,
                    value.toString()
                )
            }
            it.productMSF?.let { value -> put(ECOMMERCE_PRODUCTS_MSF, value.toString()) }
            it.productQuantity?.let { value ->
                put(
                    ECOMMERCE_PRODUCTS_QUANTITY,
                    value.toString()
                )
            }

            // Uses the same key as the eventsPageView argument and runs after it, so it wins: an
            // argument of true with this field false stores "false".
            it.eventsPageView?.let { value -> put(EVENTS_PAGEVIEW, value.toString()) }
            it.eventsProductView?.let { value ->
                put(
                    EVENTS_PRODUCTVIEW,
                    value.toString()
                )
            }
            // This flag goes into the attribute map, separately from the eventsOrderReview
            // argument, which is passed to PageEvent directly.
            it.eventsOrderReview?.let { value ->
                put(
                    EVENTS_ORDERREVIEW,
                    value.toString()
                )
            }
            it.eventsBuyflowcomplete?.let { value ->
                put(
                    EVENTS_BUYFLOWCOMPLETE,
                    value.toString()
                )
            }
        }
        // An empty list still adds the key, with an empty string as its value.
        if (addonsNamesList != null) {
            put(MYAPP_NOTIFICATIONS, getNotification(addonsNamesList))
        }
        // Only the empty string is skipped; a blank value such as " " is still recorded.
        if (buyFlowName.isNotEmpty()) {
            put(BUYFLOW_NAME, buyFlowName)
        }
        if (buyFlowUseCase.isNotEmpty()) {
            put(BUYFLOW_USECASE, buyFlowUseCase)
        }
        // Both name and type must be non-empty; if either is empty, none of the three entries is
        // written.
        if (miscellaneousName.isNotEmpty() && miscellaneousType.isNotEmpty()) {
            put(MISCELLANEOUS_NAME, miscellaneousName)
            put(MISCELLANEOUS_TYPE, miscellaneousType)
            put(EVENTS_MISCELLANEOUS, "true")
        }
        // Stored as one colon-separated string, for example "Addon:S1:Plan:1:5".
        if (productInfo != null) {
            put(PRODUCTS, getProductInfo(productInfo))
        }
        // The string is stored as given, with no formatting or check.
        if (events != null) {
            put(EVENTS, events)
        }
    }
) {

    // Copied field by field into the account.wireless attributes when passed to the constructor.
    data class WirelessDeviceProtectionInfo(
        val device: String? = null,
        val plan: String? = null,
        val msf: String? = null,
        val addOns: String? = null,
        val balance: String? = null,
    )

    // Source of the single products value built by getProductInfo.
    data class ProductInfo(
        val category: String? = null,
        val socCode: String? = null,
        val planName: String? = null,
        val price: String? = null,
    )

    // The constructor turns its product fields and its pageView, productView, orderReview and
    // buyflowcomplete flags into attributes.
    data class EcommerceInfo(
        val purchaseId: String? = null,
        val productId: String? = null,
        val productName: String? = null,
        val productCategory: String? = null,
        val productSubCategory: String? = null,
        val productMSF: String? = null,
        val productQuantity: String? = null,
        val currency: String? = null,
        val tax: String? = null,
        val province: String? = null,
        val postal: String? = null,
        val paymentMethod: String? = null,
        val eventsPageView: Boolean? = null,
        val eventsProductView: Boolean? = null,
        val eventsBuyFlowStart: Boolean? = null,
        val eventsInteraction: Boolean? = null,
        val eventsOrderReview: Boolean? = null,
        val eventsBuyflowcomplete: Boolean? = null,
        val eventsPurchase: Boolean? = null,
        val eventsCheckOut: Boolean? = null
    )

    // Attribute keys for the otherAttributes map; being private, they cannot be referenced from
    // outside the class.
    private companion object {
        const val ACCOUNT_WIRELESS_DEVICE = "account.wireless.device"
        const val ACCOUNT_WIRELESS_PLAN = "account.wireless.plan,"
        const val ACCOUNT_WIRELESS_MSF = "account.wireless.msf"
        const val ACCOUNT_WIRELESS_ADDONS = "account.wireless.addOns"
        const val ACCOUNT_WIRELESS_BALANCE = "account.wireless.balance"
        const val ECOMMERCE_PRODUCTS_ID = "ecommerce.products.id"
        const val ECOMMERCE_PRODUCTS_NAME = "ecommerce.products.name"
        const val ECOMMERCE_PRODUCTS_CATEGORY = "ecommerce.products.category"
        const val ECOMMERCE_PRODUCTS_SUBCATEGORY = "ecommerce.products.subcategory"
        const val ECOMMERCE_PRODUCTS_MSF = "ecommerce.products.MSF"
        const val ECOMMERCE_PRODUCTS_QUANTITY = "ecommerce.products.quantity"
        const val EVENTS_PAGEVIEW = "events.pageView"
        const val EVENTS_NOTIFICATION = "events.notification"
        const val EVENTS_PRODUCTVIEW = "events.productView"
        const val EVENTS_ORDERREVIEW = "events.orderReview"
        const val EVENTS_BUYFLOWCOMPLETE = "events.buyFlowComplete"
        const val MYAPP_NOTIFICATIONS = "myapp.notifications"
        const val BUYFLOW_NAME = "buyflow.name"
        const val BUYFLOW_USECASE = "buyflow.usecase"
        const val MISCELLANEOUS_NAME = "miscellaneous.name"
        const val MISCELLANEOUS_TYPE = "miscellaneous.type"
        const val EVENTS_MISCELLANEOUS = "events.miscellaneous"
        /**
         * The two keys starting with "&&" hold preformatted strings: the joined product string and
         * the raw events argument.
         */
        const val PRODUCTS = "&&products"
        const val EVENTS = "&&events"
    }
}

/**
 * Joins names with a comma and no spaces, so ["Roam", "Data"] gives "Roam,Data" and an empty list
 * gives "".
 */
fun getNotification(addonsName: List<String>) = addonsName.joinToString(",")

/**
 * Fixed five-slot layout of category, socCode, planName, the literal "1" and price; joinToString
 * writes a null field as "null", so ProductInfo("Addon", "S1", null, "5") gives
 * "Addon:S1:null:1:5".
 */
fun getProductInfo(productInfo: AddonPageEvent.ProductInfo) = listOf(
    productInfo.category,
    productInfo.socCode,
    productInfo.planName,
    "1",
    productInfo.price
).joinToString(":")
