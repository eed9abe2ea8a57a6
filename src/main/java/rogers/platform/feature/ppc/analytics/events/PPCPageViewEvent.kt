/*
 * Builds an InteractionEvent for a PPC page view and passes the caller's four levels through
 * unchanged, with no enum fallback. The full page name joins the app name, the non-blank levels
 * and the enum's page name with colons. The attributes add product, event, page-view and buy-flow
 * entries.
 */
package rogers.platform.feature.ppc.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.ppc.analytics.enums.BuyFlow
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.model.helper.ProductInfo

class PPCPageViewEvent(
    provider: PPCAnalytics.Provider,
    pageLevel1: String,
    pageLevel2: String,
    pageLevel3: String = "",
    pageLevel4: String = "",
    appSource: String = "",
    pageViewEnum: PPCPageViewEnum,
    productInfoList: List<ProductInfo>? = null
): InteractionEvent(
    pageViewEnum.pageName,
    listOfNotNull(
        provider.appName,
        pageLevel1.ifBlank { null },
        pageLevel2.ifBlank { null },
        pageLevel3.ifBlank { null },
        pageLevel4.ifBlank { null },
        pageViewEnum.pageName
    ).joinToString(":"),
    "",
    "",
    "",
    pageLevel1,
    pageLevel2,
    pageLevel3,
    pageLevel4,
    attributes = buildMap {
        if (appSource.isNotEmpty()) put("app.source", appSource)
        // getProductInfo serializes the products, and a null list leaves the key out.
        if (productInfoList != null) put("&&products", getProductInfo(productInfoList))
        if (pageViewEnum.events.isNotEmpty()) put("&&events", pageViewEnum.events)
        put("events.pageView", pageViewEnum.pageView.toString())
        // A null use case is stored as "", and a flag is added only for START or COMPLETED.
        if (pageViewEnum.buyFlowName.isNotEmpty()) {
            put("buyflow.name", pageViewEnum.buyFlowName)
            put("buyflow.usecase", pageViewEnum.buyFlowUseCase.orEmpty())
            if (pageViewEnum.buyFlow == BuyFlow.START) {
                put("events.buyFlowStart", "true")
            }
            if (pageViewEnum.buyFlow == BuyFlow.COMPLETED) {
                put("events.buyFlowComplete", "true")
            }
        }
    }
)
