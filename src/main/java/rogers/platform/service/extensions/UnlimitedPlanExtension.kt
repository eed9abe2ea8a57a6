/*
 * Tells whether data is unlimited; the list form checks only the first DATA allowance, returning
 * false for null or none.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.plan.response.model.Allowance
import rogers.platform.service.api.plan.response.model.AllowanceType

fun List<Allowance>?.isUnlimited(): Boolean = this?.firstOrNull {
    it.type == AllowanceType.DATA
}?.isUnlimited() ?: false

fun Allowance.isUnlimited(): Boolean = type == AllowanceType.DATA && size.value == "UNLIMITED"
