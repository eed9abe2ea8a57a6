/*
 * Builds the microservice call that submits a plan change order for one account. The URL comes
 * from the account alias in the wrapped DTO. The headers extend the parent's with login state and
 * page tags. requestBody converts the DTO's orders into the serialized body shape. Every property
 * is a getter, so each read recomputes its value from the DTO and ApiConfig.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

import rogers.platform.feature.ppc.data.model.dto.CreateChangeRequestDto
import rogers.platform.feature.ppc.data.model.response.AddonType
import rogers.platform.feature.ppc.data.model.response.DiscountType
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class CreateChangeApiRequest(
    val changeRequestDto: CreateChangeRequestDto
) : MicroServicesRequestable() {

    /**
     * Yields "v1", which is the first value placed into the path.
     */
    override val apiVersion: String
        get() = "V1".lowercase()

    /**
     * Arguments fill the format slots in order, so alias "A1" gives
     * /v1/customer/accounts/A1/orders/changeRequest after the base URL.
     */
    override val apiUrl: String
        get() = ApiConfig.microServiceBaseUrl + CREATE_CHANGE_ORDER_PATH.format(
            apiVersion, changeRequestDto.accountAlias
        )

    /**
     * Adds three entries on each read to the map the parent's headers return, replacing any value
     * already under those keys.
     */
    override val headers: HashMap<String, String>
        get() = super.headers.apply {
            this[LOGGED_IN_HEADER] = ApiConfig.loggedIn
            this["page_name"] = "ppc order review"
            this["api-category"] = "PPC Buy Flow"
        }

    /**
     * Emits one Order per DTO order, each with the fixed activity type "PPC" and the account-level
     * email; the current plan gets no plan type, so it stays null.
     */
    val requestBody: CreateChangeApiRequestBody
        get() = with(changeRequestDto) {
            CreateChangeApiRequestBody(
                account = CreateChangeApiRequestBody.Account(accountType, accountSubType),
                order = orders.map { order ->
                    CreateChangeApiRequestBody.Order(
                        activityType = "PPC",
                        cartId = order.cartId,
                        subscriptionAlias = order.subscriptionAlias,
                        email = email,
                        currentPlan = CreateChangeApiRequestBody.Plan(
                            planCode = order.currentPlanCode,
                            sharingType = order.currentSubscriberSharingType
                        ),
                        newPlan = CreateChangeApiRequestBody.Plan(
                            planCode = order.planCode,
                            planType = order.planType,
                            sharingType = order.sharingType
                        ),
                        addOns = order.addOns.map {
                            CreateChangeApiRequestBody.AddonOrDiscount(
                                action = when (it.first) {
                                    // This when has no else, so a new AddonType value needs its
                                    // own branch before this compiles.
                                    AddonType.CARRIED_OVER -> Action.ADD
                                    AddonType.DROPPED -> Action.REMOVE
                                }.value,
                                code = it.second
                            )
                        },
                        discounts = order.discounts.map {
                            CreateChangeApiRequestBody.AddonOrDiscount(
                                action = when (it.first) {
                                    // CARRIED_OVER and NEW become "Add"; DROPPED and any other
                                    // type fall to "Remove".
                                    DiscountType.CARRIED_OVER,
                                    DiscountType.NEW -> Action.ADD
                                    DiscountType.DROPPED -> Action.REMOVE
                                    else -> Action.REMOVE
                                }.value,
                                code = it.second
                            )
                        }
                    )
                },
                ppcPlanOfferUUID = ppcPlanOfferUUID
            )
        }

    companion object {
        private const val CREATE_CHANGE_ORDER_PATH = "/%1s/customer/accounts/%2s/orders/changeRequest"
        private const val LOGGED_IN_HEADER = "loggedIn"
    }
}
