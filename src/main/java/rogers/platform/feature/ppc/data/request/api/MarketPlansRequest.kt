/*
 * Builds the market plans lookup for one subscription. Init lowercases the API version and adds
 * session, province, language, page and category entries to the base headers. It then fills the
 * query map from the DTO, putting the required fields every time and the optional ones only when
 * non-null. Finally it builds the URL from the account alias and subscription id.
 */
package rogers.platform.feature.ppc.data.request.api

import java.util.HashMap
import rogers.platform.feature.ppc.data.dto.MarketPlansApiDto
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

class MarketPlansRequest(
    marketPlansApiDto: MarketPlansApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String
    override val headers: HashMap<String, String>
    override val queries: HashMap<String, String>
    override val apiUrl: String

    init {
        // Yields "v1". It is assigned first because apiUrl, built last, reads it.
        apiVersion = "V1".lowercase()

        headers = super.headers.apply {
            put(
                "loggedIn",
                ApiConfig.loggedIn
            )
            // Province travels as a header here rather than as a query parameter.
            put(
                "province",
                marketPlansApiDto.province
            )
            put(
                "lang",
                ApiConfig.language
            )
            put(
                "page_name",
                "select a plan type"
            )
            put(
                "api-category",
                "PPC Buy Flow"
            )
        }

        queries = super.queries.apply {
            marketPlansApiDto.apply {
                // These seven keys are put on every request. Fields read through .name are sent as
                // that name string, so a constant named MAIN would be sent as "MAIN".
                put(
                    "activityType",
                    activityType.name
                )
                put(
                    "sharingGroupState",
                    sharingGroupState
                )
                put(
                    "currentSubscriberSharingType",
                    currentSubscriberSharingType.name
                )
                put(
                    "currentPlanCode",
                    currentPlanCode
                )
                put(
                    "accountType",
                    accountType
                )
                put(
                    "accountSubType",
                    accountSubType
                )
                put(
                    "subscriberSubType",
                    subscriberSubType
                )
                /*  Nullable params  */
                mainLinePlanCode?.let { safeMainLinePlanCode ->
                    put(
                        "mainLinePlanCode",
                        safeMainLinePlanCode
                    )
                }
                // Each optional value is added only when it is non-null, so a missing one drops
                // the key instead of sending an empty value. isRpp is turned into text, so true
                // becomes "true".
                isRpp?.let { safeIsRpp ->
                    put(
                        "isRpp",
                        "$safeIsRpp"
                    )
                }
                msdCode?.let { safeMsdCode ->
                    put(
                        "msdCode",
                        safeMsdCode
                    )
                }
                deviceCode?.let { safeDeviceCode ->
                    put(
                        "deviceCode",
                        safeDeviceCode
                    )
                }
            }
        }

        // Example: alias "A1" and subscription "S2" give the base URL plus
        // /v1/customer/accounts/A1/subscriptions/S2/offers/marketPlans.
        apiUrl = "${ApiConfig.microServiceBaseUrl}${
            String.format(
                "/%1s/customer/accounts/%2s/subscriptions/%3s/offers/marketPlans",
                apiVersion,
                marketPlansApiDto.accountAlias,
                marketPlansApiDto.subscriptionId
            )
        }"
    }
}
