/*
 * Reports a PlanDetails as empty only when every listed field is null or empty; satelliteInfo and
 * additionalFeatures are not checked, so they never make it non-empty.
 */
@file:JvmName("PlanDetailsKt")

package rogers.platform.service.api.plan.response.model

fun PlanDetails.isEmpty(): Boolean =
    addOns.isNullOrEmpty()
        && allowances.isNullOrEmpty()
        && allowancesType.isNullOrEmpty()
        && code.isNullOrEmpty()
        && description == null
        && effectiveDate.isNullOrEmpty()
        && features.isNullOrEmpty()
        && links.isNullOrEmpty()
        && price == null
        && type == null
