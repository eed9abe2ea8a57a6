/*
 * Turns an order-upgrade summary DTO into a call to the order summary microservice. apiUrl,
 * headers and queries describe the HTTP request, and requestBody maps the same DTO into the JSON
 * body. Every property is a getter, so each read rebuilds its value from the DTO and ApiConfig at
 * that moment, and nothing is cached between reads.
 */
package rogers.platform.feature.ppc.data.model.request.orderupgradesummary

import rogers.platform.feature.ppc.data.model.dto.OrderUpgradeSummaryRequestDto
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.Account
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.AddOns
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.Order
import rogers.platform.feature.ppc.data.utils.CurrentSubscriberSharingType
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class OrderUpgradeSummaryRequest(private val summaryRequestDto: OrderUpgradeSummaryRequestDto) :
    MicroServicesRequestable() {

    override val apiUrl: String
        get() {
        // apiVersion and accountAlias fill the two placeholders in that order, so version v1 and
        // alias A1 give the base URL followed by /v1/customer/accounts/A1/orders/orderSummary.
        return "${ApiConfig.microServiceBaseUrl}${"/%1s/customer/accounts/%2s/orders/orderSummary".format(apiVersion, summaryRequestDto.accountAlias)}"
    }

    /**
     * Lowercasing yields v1, the form the URL path uses.
     */
    override val apiVersion: String
        get() = "V1".lowercase()

    override val headers: HashMap<String, String>
        get() {
        // Adds fixed page and category labels to the headers the base class supplies, along with
        // per-request login state, language and province; a key already present there is
        // overwritten.
        return super.headers.apply {
            this["loggedIn"] = ApiConfig.loggedIn
            this["lang"] = ApiConfig.language
            this["province"] = summaryRequestDto.province
            this["page_name"] = "ppc order review"
            this["api-category"] = "PPC Buy Flow"
        }
    }


    override val queries: HashMap<String, String>
        get() {
        // Marks every order summary query as a PPC activity on top of the base class queries.
        return super.queries.apply {
            this["activityType"] = "PPC"
        }
    }

    val requestBody: OrderUpgradeSummaryRequestBody
        get() {
            // Builds one Order per DTO order and keeps the list order. An empty msdCode becomes
            // null, and the two sharing flags are reduced to the name of the enum constant that
            // getValueBy picks.
            return OrderUpgradeSummaryRequestBody(account = Account(
                type = summaryRequestDto.accountType, subType = summaryRequestDto.accountSubType
            ), order = summaryRequestDto.orders.map { orderDto ->
                Order(
                    subscriptionAlias = orderDto.subscriptionAlias,
                    currentSubscriberSharingType = CurrentSubscriberSharingType.getValueBy(
                        orderDto.isPrimaryCTN, orderDto.isShared
                    ).name,
                    deviceCode = orderDto.deviceCode,
                    currentPlanCode = orderDto.currentPlanCode,
                    newPlanCode = orderDto.newPlanCode,
                    msdCode = orderDto.msdCode.takeIf { it.isNotEmpty() },
                    newPlanSharingType = orderDto.newPlanSharingType,
                    newPlanDiscounts = orderDto.newPlanDiscounts,
                    existingAddOns = orderDto.existingAddOns.map {
                        // Each existing add-on code is wrapped in its own AddOns object, so an
                        // empty list stays empty.
                        AddOns(it)
                    })
            }, ppcPlanOfferUUID = summaryRequestDto.ppcPlanOfferUUID
            )
        }


}
