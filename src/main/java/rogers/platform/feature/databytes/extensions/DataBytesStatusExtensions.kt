/*
 * Extension predicates that classify an API Status as one data-bytes failure case, each by
 * matching a code and an error name through matchesError.
 */
package rogers.platform.feature.databytes.extensions

import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.extensions.matchesError

/**
 * The result for a null Status depends on matchesError.
 */
fun Status?.isNotInNetworkError(): Boolean = matchesError("403.401", "UNAUTHORIZED_NOT_IN_NETWORK")

fun Status?.isSessionActivatedError(): Boolean = matchesError("403.402", "UNAUTHORIZED_SESSION_ALREADY_ACTIVATED")

fun Status?.isSessionInvalid(): Boolean = matchesError("401.000", "SESSION_IS_INVALID.SESSION_IS_INVALID")

fun Status?.isBillingCycleLimitError(): Boolean =
    matchesError("403.403", "UNAUTHORIZED_SESSION_LIMIT_BILLING_CYCLE")

fun Status?.isDailyLimitError(): Boolean = matchesError("403.404", "UNAUTHORIZED_SESSION_LIMIT_DAILY")
