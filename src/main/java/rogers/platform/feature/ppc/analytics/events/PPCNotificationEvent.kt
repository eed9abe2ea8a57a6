/*
 * Builds an InteractionEvent for a notification on a PPC page, taking its labels from a
 * PPCNotificationEnum. Empty caller levels fall back to the enum's levels. Interaction name,
 * interaction type and levels 3 and 4 are always empty. The attributes combine notification
 * details, product and event strings, a page-view flag and buy-flow entries.
 */
package rogers.platform.feature.ppc.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.ppc.analytics.enums.BuyFlow
import rogers.platform.feature.ppc.analytics.enums.PPCNotificationEnum
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.model.helper.ProductInfo

class PPCNotificationEvent(
    provider: PPCAnalytics.Provider,
    pageLevel1: String,
    pageLevel2: String,
    ppcNotificationEnum: PPCNotificationEnum,
    notificationMessage: String,
    appSource: String,
    productInfoList: List<ProductInfo>?
): InteractionEvent(
    pageName = ppcNotificationEnum.pageName,
    // app name, non-blank levels (falling back to the enum's) and the page name, joined by ":"
    pageNameFull = listOfNotNull(
        provider.appName,
        pageLevel1.ifEmpty { ppcNotificationEnum.level1 }.ifBlank { null },
        pageLevel2.ifEmpty { ppcNotificationEnum.level2 }.ifBlank { null },
        ppcNotificationEnum.pageName
    ).joinToString(":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = pageLevel1.ifEmpty { ppcNotificationEnum.level1 },
    pageLevel2 = pageLevel2.ifEmpty { ppcNotificationEnum.level2 },
    pageLevel3 = "",
    pageLevel4 = "",
    attributes = buildMap {
        // An empty message suppresses all six notification keys, so the event then carries no
        // notification data even though the enum defines it.
        if (notificationMessage.isNotEmpty()) {
            put("events.notification", "true")
            put("notification.type", ppcNotificationEnum.notificationType)
            put("notification.name", ppcNotificationEnum.notificationName)
            put("notification.id", ppcNotificationEnum.notificationId)
            put("notification.message", notificationMessage)
            put("notification.position", ppcNotificationEnum.notificationPosition)
        }
        if (appSource.isNotEmpty()) put("app.source", appSource)
        // A null list omits the key, while an empty list stores an empty string.
        if (productInfoList != null) put("&&products", getProductInfo(productInfoList))
        if (ppcNotificationEnum.events.isNotEmpty()) put("&&events", ppcNotificationEnum.events)
        // This key is written on every event, as the string form of the enum's pageView value.
        put("events.pageView", ppcNotificationEnum.pageView.toString())
        // Buy-flow keys are added only when a flow is named. START or COMPLETED each add their own
        // flag, and any other buyFlow adds none.
        if (ppcNotificationEnum.buyFlowName.isNotEmpty()) {
            put("buyflow.name", ppcNotificationEnum.buyFlowName)
            put("buyflow.usecase", ppcNotificationEnum.buyFlowUseCase.orEmpty())
            if (ppcNotificationEnum.buyFlow == BuyFlow.START) {
                put("events.buyFlowStart", "true")
            }
            if (ppcNotificationEnum.buyFlow == BuyFlow.COMPLETED) {
                put("events.buyFlowComplete", "true")
            }
        }
    }
)
