/*
 * Widens three shared Status error checks so that top-up responses also count. Each one is true if
 * either its top-up code and name pair matches or the same-named service check does.
 */
package com.evlatra.myaccount.extentions

import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.extensions.isBillingCycleLimitReachedError
import rogers.platform.service.extensions.isConsentRequiredError
import rogers.platform.service.extensions.isProfileLimitReachedError
import rogers.platform.service.extensions.matchesError

internal fun Status.isBillingCycleLimitReachedError(): Boolean {
    val isTopUpValidationError = matchesError("409.303", "UNAUTHORIZED_PURCHASE_LIMIT_CYCLE")
    // This unqualified call resolves to the explicitly imported function, which Kotlin prefers
    // over this same-package one. Without that import, the call would recurse, and the same holds
    // for the two functions below.
    val isStandardTopUpValidationError = isBillingCycleLimitReachedError()

    return isTopUpValidationError || isStandardTopUpValidationError
}

internal fun Status.isConsentRequiredError(): Boolean {
    val isTopUpValidationError = matchesError("409.305", "UNAUTHORIZED_PURCHASE_REQUIRES_CONSENT")
    val isStandardTopUpValidationError = isConsentRequiredError()

    return isTopUpValidationError || isStandardTopUpValidationError
}

internal fun Status.isProfileLimitReachedError(): Boolean {
    val isTopUpValidationError = matchesError("409.304", "UNAUTHORIZED_PURCHASE_LIMIT_PROFILE")
    val isStandardTopUpValidationError = isProfileLimitReachedError()

    return isTopUpValidationError || isStandardTopUpValidationError
}
