/*
 * Holds the priced parts of a plan upgrade: plan and add-on amounts as Unit values, plus fee and
 * tax lists.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class PlanUpgradePrice(val plan: Unit?,
                            val addOns: Unit?,
                            val feeDetails: List<FeeDetails>?,
                            val taxes: List<Taxes>?)
