/*
 * Holds exactly the same fields and types as MultilineRecommendedPlan, so either can be built
 * field by field from the other.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Description

/**
 * No field has a default or allows null, so parsing fails when any one is missing.
 */
@JsonClass(generateAdapter = true)
data class MultilineRecommendedPlanDetails(
    val planName: String,
    val planNameFr: String,
    val soc: String,
    val familyShareStatus: String,
    val listPrice: Int,
    val actualPrice: Int,
    val ctActualPrice: Int,
    val dataPlan: Int,
    val overagePrice: Int,
    val autopayEligiblePricePlan: Boolean,
    val primaryFeatures: List<Description>,
    val secondaryFeatures: List<Description>,
    val features: List<String>,
    val featuresFr: List<String>,
    val taxInfo: CtnTaxInfo,
    val addOns: List<CtnAddOn>
)
