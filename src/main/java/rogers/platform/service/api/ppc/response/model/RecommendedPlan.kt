/*
 * Describes a recommended plan with a code, a description, a Unit price and links; unlike the
 * other fields, links is non-null, so every instance carries a list.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class RecommendedPlan(val code: String?,
                           val description: Description?,
                           val price: Unit?,
                           val links: List<Link>)
