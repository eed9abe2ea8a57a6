/*
 * Treats shared and non-shared infinite plan types as infinite; any other value, including null,
 * is not.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.plan.response.model.PlanType

fun PlanType?.isInfinite(): Boolean = this == PlanType.INFINITE || this == PlanType.NON_SHARED_INFINITE
