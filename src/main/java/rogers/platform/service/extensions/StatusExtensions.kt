/*
 * Classifies a service response Status by comparing its code and codeName with fixed pairs, giving
 * one Boolean per known error. Nearly every check goes through matchesError, which needs both
 * fields to match exactly, or matchesErrorCode, which looks at code alone. Combined checks such as
 * isRecoveryError are built by OR-ing simpler ones. Checks declared on Status? return false for a
 * null receiver, while the few declared on non-null Status need a value first. Several pairs are
 * shared, so one Status can satisfy more than one check.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.base.response.model.Status

/**
 * With a null receiver this?.code is null and never equals the non-null code argument, so the &&
 * stops at false; once that test passes, this is known non-null, which lets this.codeName compile
 * without a safe call. Both comparisons are exact and case-sensitive.
 */
fun Status?.matchesError(code: String, codeName: String): Boolean {
    return this?.code == code && this.codeName == codeName
}

/**
 * Ignores codeName, so any Status with this code matches whatever its name; false for a null
 * receiver.
 */
fun Status?.matchesErrorCode(code: String): Boolean {
    return this?.code == code
}

/**
 * codeName must be exactly "No Content" here too; code "202" with any other codeName is false.
 */
val Status?.isRequestAcceptedError get() = matchesError("202", "No Content")
/**
 * Because && binds tighter than ||, this reads as the full pair OR (code "204" AND empty name):
 * code "204" with codeName null or "" is true, while code "204" with codeName "OTHER" is false.
 */
val Status?.isNoContentError get() = matchesError("204", "No Content") || matchesErrorCode("204") && this?.codeName.isNullOrEmpty()
val Status?.isInvalidPasswordError get() = matchesError("201.002", "INVALID_PASSWORD")
val Status?.isInvalidUserIdError get() = matchesError("201.001", "INVALID_USER_ID")
val Status?.isUserProfileSuspendedError get() = matchesError("403.002", "USER_PROFILE_SUSPENDED_ERROR")
val Status?.isAccountLockedError get() = matchesError("403.001", "ACCOUNT_LOCKED")
val Status?.isAccountUnAuthorizedError get() = matchesError("403.000", "FORBIDDEN")
/**
 * Unlike its neighbours this is a function, called with parentheses; it and invalidAppNameError
 * share codeName "Failure" and differ only by code.
 */
fun Status?.invalidRealmError() = matchesError("400.016", "Failure")
fun Status?.invalidAppNameError() = matchesError("400.009", "Failure")
val Status?.isServerGenericError get() = matchesError("500.000", "SERVER_GENERIC_ERROR")
val Status?.isBillingAccountServiceError get() = matchesError("500.010", "BILLING_ACCOUNT_SERVICE_FAILURE")
/**
 * Code "403.304" alone is not enough; codeName must be one of the two listed names.
 */
val Status?.isProfileLimitReachedError get() = matchesError("403.304", "UNAUTHORIZED_PURCHASE_LIMIT_PROFILE") || matchesError("403.304", "UNAUTHORIZED_PURCHASE_LIMIT_PRICING_GROUP")
val Status?.isBillingCycleLimitReachedError get() = matchesError("403.303", "UNAUTHORIZED_PURCHASE_LIMIT_CYCLE") || matchesError("403.303", "UNAUTHORIZED_PURCHASE_LIMIT_BILLING_CYCLE")
val Status?.isIncorrectBrandError get() = matchesError("403.101", "UNAUTHORIZED_WRONG_BRAND")
val Status?.isExceededRetriesError get() = matchesError("403.901", "UNAUTHORIZED_LIMIT_REACHED_RETRIES_PIN")
val Status?.isExceededNumberOfFailuresError get() = matchesError("403.902", "UNAUTHORIZED_LIMIT_REACHED_INVALID_PIN")
val Status?.isPrepaidError get() = matchesError("403.905", "UNAUTHORIZED_PREPAID_ACCOUNT")
val Status?.isUnsupportedServiceTypeError get() = matchesError("403.906", "UNAUTHORIZED_NON_REVENUE_ACCOUNT") || matchesError("403.907", "UNAUTHORIZED_CORPORATE_ACCOUNT") || matchesError("403.908", "UNAUTHORIZED_CORPORATE_ACCOUNT")
val Status?.isConsentRequiredError get() = matchesError("403.305", "UNAUTHORIZED_PURCHASE_REQUIRES_CONSENT")
/**
 * Declared on non-null Status, so a nullable value needs a null check before use; codeName is
 * ignored.
 */
val Status.isCableAccountNumberError get() = matchesErrorCode("10723")
val Status?.isInvalidPinError get() = matchesError("403.903", "UNAUTHORIZED_INVALID_PIN")
val Status?.isInvalidSessionError get() = matchesError("SESSION_IS_INVALID.SESSION_IS_INVALID", "SESSION_IS_INVALID.SESSION_IS_INVALID")
/**
 * Example: code "401" with codeName null passes, with codeName "UNAUTHORIZED" fails.
 */
val Status?.is401Unauthorized get() = matchesErrorCode("401") && this?.codeName.isNullOrEmpty()
val Status?.isRecoverUsernameProfileSuspendedError get() = matchesError("403.601", "UNAUTHORIZED_PROFILE_SUSPENDED")
val Status?.isRecoverUsernameProfileBusinessError get() = matchesError("403.602", "UNAUTHORIZED_BUSINESS_PROFILE")
val Status?.isRecoverUsernameProfileLegacyError get() = matchesError("403.603", "UNAUTHORIZED_LEGACY_PROFILE")
val Status?.isRecoverUsernameAccountNotRegisteredError get() = matchesError("403.604", "UNAUTHORIZED_ACCOUNT_NOT_REGISTERED")
val Status?.isRecoverUsernameProfileGroupIDError get() = matchesError("403.605", "UNAUTHORIZED_GROUP_ID_PROFILE")
/**
 * Matches the same pair as isExceededRetriesError, so both are true for one Status; the next two
 * checks likewise repeat isInvalidPinError and isExceededNumberOfFailuresError.
 */
val Status?.isRecoverUsernameSendPinLimitReachedError get() = matchesError("403.901", "UNAUTHORIZED_LIMIT_REACHED_RETRIES_PIN")
val Status?.isVerifyRecoveryInvalidPinError get() = matchesError("403.903", "UNAUTHORIZED_INVALID_PIN")
val Status?.isVerifyRecoveryInvalidPinLimitReachedError get() = matchesError("403.902", "UNAUTHORIZED_LIMIT_REACHED_INVALID_PIN")
val Status?.isNoInternetConnectionError get() = matchesError("", "NO_INTERNET_CONNECTION")
val Status?.isCtnAuthDeviceNotRegisteredError get() = matchesError("", "CTN_AUTHENTICATION_DEVICE_NOT_REGISTERED")

/**
 * Two unrelated pairs; code "403.000" counts here only with codeName "UNAUTHORIZED", while
 * isAccountUnAuthorizedError needs "FORBIDDEN" for that code.
 */
val Status?.is500002MaximumAttempt get() = matchesError("500.002", "MAXIMUM_LOGIN_ATTEMPT") || matchesError("403.000", "UNAUTHORIZED")
/**
 * True when any of the eight recovery checks holds; since three of them repeat the PIN checks
 * above, a Status that trips isExceededRetriesError, isInvalidPinError or
 * isExceededNumberOfFailuresError trips this too.
 */
val Status?.isRecoveryError get() = (
        isRecoverUsernameSendPinLimitReachedError ||
        isRecoverUsernameProfileSuspendedError ||
        isRecoverUsernameProfileBusinessError ||
        isRecoverUsernameProfileLegacyError ||
        isRecoverUsernameAccountNotRegisteredError ||
        isRecoverUsernameProfileGroupIDError ||
        isVerifyRecoveryInvalidPinError ||
        isVerifyRecoveryInvalidPinLimitReachedError
    )
/**
 * The second test looks at codeName alone, so codeName "SOCKET_TIME_OUT_ERROR" counts as a timeout
 * with any code, null included.
 */
val Status?.isTimeoutError get() = matchesError("503.028", "BACKEND_TIMEOUT") || this?.codeName == "SOCKET_TIME_OUT_ERROR"
/**
 * The first pair is the one isServerGenericError checks, so every server generic error is also a
 * middleware error.
 */
val Status?.isMiddlewareError get() = matchesError("500.000", "SERVER_GENERIC_ERROR") || matchesError("500.17141", "GENERAL_MW_ERROR")
/**
 * Same rule as isNoContentError, so the two always agree.
 */
val Status?.isNotAddDataEligibleError get() = matchesError("204", "No Content") || matchesErrorCode("204") && this?.codeName.isNullOrEmpty()

/**
 * codeName must equal the whole message text, tab characters included; any change in spacing or
 * wording makes this false.
 */
val Status.isPreauthChequingPaymentError get() = matchesError(
  "10702",
  "Message ID: ErrorMsgs_25023\t\t Message Text: Bank Code or/and Transit Code is not valid."
)

val Status.isPreauthCreditPaymentError get() = matchesError(
  "10701",
  "RDAS Exception: Message ID: ErrorMsgs_10649\t\t Message Text: Try Later"
)

/**
 * Any of the three codes counts and codeName is ignored; the lines starting with || continue the
 * same getter expression.
 */
val Status.isBankAuthorizationError get() = matchesErrorCode("CA84")
  ||  matchesErrorCode("CCQ2")
  ||  matchesErrorCode("CA93")

// Callers use both forms, status.isXxxError and status.isXxxError(); each function below answers as its property.
@JvmName("is401UnauthorizedCall") fun Status?.is401Unauthorized(): Boolean = is401Unauthorized
@JvmName("isNoContentErrorCall") fun Status?.isNoContentError(): Boolean = isNoContentError
@JvmName("isProfileLimitReachedErrorCall") fun Status?.isProfileLimitReachedError(): Boolean = isProfileLimitReachedError
@JvmName("isConsentRequiredErrorCall") fun Status?.isConsentRequiredError(): Boolean = isConsentRequiredError
@JvmName("isBillingCycleLimitReachedErrorCall") fun Status?.isBillingCycleLimitReachedError(): Boolean = isBillingCycleLimitReachedError
@JvmName("isTimeoutErrorCall") fun Status?.isTimeoutError(): Boolean = isTimeoutError
@JvmName("isRequestAcceptedErrorCall") fun Status?.isRequestAcceptedError(): Boolean = isRequestAcceptedError
@JvmName("isRecoverUsernameSendPinLimitReachedErrorCall") fun Status?.isRecoverUsernameSendPinLimitReachedError(): Boolean = isRecoverUsernameSendPinLimitReachedError
@JvmName("isRecoverUsernameProfileSuspendedErrorCall") fun Status?.isRecoverUsernameProfileSuspendedError(): Boolean = isRecoverUsernameProfileSuspendedError
@JvmName("isRecoverUsernameProfileLegacyErrorCall") fun Status?.isRecoverUsernameProfileLegacyError(): Boolean = isRecoverUsernameProfileLegacyError
@JvmName("isRecoverUsernameProfileGroupIDErrorCall") fun Status?.isRecoverUsernameProfileGroupIDError(): Boolean = isRecoverUsernameProfileGroupIDError
@JvmName("isRecoverUsernameAccountNotRegisteredErrorCall") fun Status?.isRecoverUsernameAccountNotRegisteredError(): Boolean = isRecoverUsernameAccountNotRegisteredError
@JvmName("isNotAddDataEligibleErrorCall") fun Status?.isNotAddDataEligibleError(): Boolean = isNotAddDataEligibleError
@JvmName("isMiddlewareErrorCall") fun Status?.isMiddlewareError(): Boolean = isMiddlewareError
@JvmName("isInvalidSessionErrorCall") fun Status?.isInvalidSessionError(): Boolean = isInvalidSessionError
@JvmName("isExceededRetriesErrorCall") fun Status?.isExceededRetriesError(): Boolean = isExceededRetriesError
@JvmName("isExceededNumberOfFailuresErrorCall") fun Status?.isExceededNumberOfFailuresError(): Boolean = isExceededNumberOfFailuresError
@JvmName("is500002MaximumAttemptCall") fun Status?.is500002MaximumAttempt(): Boolean = is500002MaximumAttempt
@JvmName("isUnsupportedServiceTypeErrorCall") fun Status?.isUnsupportedServiceTypeError(): Boolean = isUnsupportedServiceTypeError
@JvmName("isRecoverUsernameProfileBusinessErrorCall") fun Status?.isRecoverUsernameProfileBusinessError(): Boolean = isRecoverUsernameProfileBusinessError
@JvmName("isPrepaidErrorCall") fun Status?.isPrepaidError(): Boolean = isPrepaidError
@JvmName("isInvalidPinErrorCall") fun Status?.isInvalidPinError(): Boolean = isInvalidPinError
@JvmName("isIncorrectBrandErrorCall") fun Status?.isIncorrectBrandError(): Boolean = isIncorrectBrandError
@JvmName("isAccountUnAuthorizedErrorCall") fun Status?.isAccountUnAuthorizedError(): Boolean = isAccountUnAuthorizedError
