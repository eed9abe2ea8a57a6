/*
 * Models one recommended plan from a JSON response, with English and French names and features,
 * integer prices, tax info and add-ons.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Description

/**
 * Moshi's generated adapter rejects JSON that omits any of these non-null fields or sets one to
 * null.
 */
@JsonClass(generateAdapter = true)
data class MultilineRecommendedPlan(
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
