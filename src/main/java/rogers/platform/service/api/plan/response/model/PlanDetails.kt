/*
 * Moshi-mapped plan details response that gathers add-ons, allowances, features, pricing, type and
 * links, with every property nullable.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link

@JsonClass(generateAdapter = true)
data class PlanDetails(
    val addOns: List<AddOn>?,
    val allowances: List<Allowance>?,
    val allowancesType: List<AllowanceType>?,
    val code: String?,
    val description: Description?,
    val effectiveDate: String?,
    val features: List<Feature>?,
    val satelliteInfo: SatelliteInfo?,
    val links: List<Link>?,
    val price: Unit?,
    val type: PlanType?,
    val additionalFeatures: List<AdditionalFeature>?
) {

    /**
     * Delegates to the primary constructor with all twelve arguments null, giving an empty
     * PlanDetails without supplying any field.
     */
    constructor() : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
}
