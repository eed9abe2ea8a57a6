package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.extensions.asAnalyticsProduct
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

/**
 * The attribute map is rebuilt on every read of eventAttributes from the constructor values. Empty
 * strings mean "not sent" for each optional attribute.
 */
class PpcBuyFlowPageEvent(
    provider: Provider,
    pageName: String,
    pageLevel2: String? = null,
    pageLevel3: String? = null,
    buyFlowUseCase: String? = null,

    /*
     * These fields are the product category, id, name and price of the product being purchased.
     */
    category: String = "",
    id: String = "",
    name: String = "",
    price: String = "",

    /*
     * This boolean flag is used to determine if the buyFlowStart and buyFlowComplete events
     * should be sent.
     */
    private val hasBuyFlow: Boolean = true,

    /*
     * This is used to set the buyFlowStart or buyFlowComplete attribute for the event.
     */
    private val eventStart: Boolean = false,

    /*
     * This boolean denotes that the eCommerce checkout flow has started and should be used to set
     * the events.checkout attribute.
     */
    private val checkout: Boolean = false,

    /*
     * This boolean denotes that the eCommerce purchase flow has completed and should be used to set
     * the events.purchase attribute.
     */
    private val purchase: Boolean = false,

    /*
     * Used to indicate the events.pageView attribute should NOT be sent when the product view event is sent.
     */
    private val overridePageView: Boolean = false,
    private val miscellaneous: String = "",
    private val miscellaneousName: String = "",
    private val miscellaneousType: String = "",
    private val productsFee: String = "",
    private val purchaseId: String = "",
    private val tax: String = "",
    private val currency: String = "",
    private val recommendedProducts: String = "",
    private val events: String = "",
    private val appSource: String = ""
) : PlanPageEvent(
    provider = provider, pageName = pageName, pageLevel2 = pageLevel2, pageLevel3 = pageLevel3,
    buyFlowUseCase = buyFlowUseCase
) {
    private val productName: String = name
    private val productPrice: String = price

    override val signedIn: Boolean = true

    override val eventAttributes: Map<String, String>
        get() {
            val attributes = mutableMapOf<String, String>().apply {
                /*
                 * All attributes defined here are used for PPC transactions alone
                 */
                put("buyflow.name", "PPC")
                put("events.productView", "true")
                // The product entry is built from name, quantity "1" and price. None of these can
                // be null, so listOfNotNull drops nothing here.
                put(
                    "&&products", listOfNotNull(
                        productName,
                        "1",
                        productPrice
                    ).asAnalyticsProduct()
                )

                // A non-empty recommendedProducts overwrites the single-product entry, because it
                // is put under the same "&&products" key.
                if (recommendedProducts.isNotEmpty()) {
                    put("&&products", recommendedProducts)
                }

                // A non-empty events value put later replaces this under the same
                // events.miscellaneous key.
                if (miscellaneous.isNotEmpty()) {
                    put("events.miscellaneous", miscellaneous)
                }

                if (miscellaneousName.isNotEmpty()) {
                    put("miscellaneous.name", miscellaneousName)
                }

                if (miscellaneousType.isNotEmpty()) {
                    put("miscellaneous.type", miscellaneousType)
                }

                if (productsFee.isNotEmpty()) {
                    put("ecommerce.products.MSF", productsFee)
                }

                if (purchaseId.isNotEmpty()) {
                    put("m.purchaseID", purchaseId)
                }

                if (tax.isNotEmpty()) {
                    put("ecommerce.tax", tax)
                }
                if (currency.isNotEmpty()) {
                    put("ecommerce.currency", currency)
                }

                // With hasBuyFlow false, no checkout, start, complete or purchase flag is sent.
                // Otherwise checkout takes the place of the start and complete flags. With the
                // defaults, events.buyFlowComplete is sent.
                if (hasBuyFlow) {
                    if (checkout)
                    /*
                     * ecommerce checkout process started
                     */
                        put("events.checkout", "true")
                    else {
                        if (eventStart)
                        /* Set buyFlowStart event attribute */
                            put(
                                "events.buyFlowStart",
                                "true"
                            )
                        else
                        /* Set buyFlowComplete event attribute. */
                            put(
                                "events.buyFlowComplete",
                                "true"
                            )
                    }

                    // Purchase does not depend on checkout or eventStart, so it can be sent
                    // together with either of them.
                    if (purchase) {
                        /*
                         * ecommerce purchase process completed
                         */
                        put("events.purchase", "true")
                    }
                }

                if (events.isNotEmpty()) {
                    put("events.miscellaneous", events)
                }

                if (appSource.isNotEmpty()) {
                    put("app.source", appSource)
                }
            }
            // Parent attributes come first and these are added after, so on a shared key this
            // class's value wins. overridePageView removes events.pageView from the parent map
            // only.
            return super.eventAttributes.let {
                if (overridePageView) it.minus("events.pageView")
                else it
            } + attributes
        }

    override val eventName = "PPC"
}
