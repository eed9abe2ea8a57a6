/*
 * Holds a nullable code and codeName read from JSON through Moshi, and groups string constants
 * into nested objects so callers can compare response values against them. Nothing here links the
 * fields to the constants. Every value is a String, so a numeric-looking code such as "401.000"
 * matches only that exact text, and "401.0" or "401" would not.
 */
package rogers.platform.service.api.base.response.model

import com.squareup.moshi.JsonClass

/**
 * Both fields may be null, so a caller must handle null before comparing either one with a
 * constant.
 */
@JsonClass(generateAdapter = true)
data class Status(
    val code: String?,
    val codeName: String?
) {
    /**
     * Mixes word tokens and dotted numeric strings in one namespace; case matters, so "Success"
     * and "SUCCESS" are different values.
     */
    object CodeName {
        const val STATUS = "status"
        const val EAS_FAILURE = "Failure"
        const val SUCCESS = "Success"
        const val JANRAIN_INVALID_USER_ID = "JANRAIN_INVALID_USER_ID"
        const val JANRAIN_INVALID_PASSWORD = "JANRAIN_INVALID_PASSWORD"
        const val SERVER_GENERIC_ERROR = "SERVER_GENERIC_ERROR"
        const val UNAUTHORIZED = "UNAUTHORIZED"
        const val FORBIDDEN = "FORBIDDEN"
        const val INVALIDATE_KEY = "INVALIDATE_KEY"

        /**
         * These dotted values differ from the plain three-digit ones in HttpCode, so "401.000"
         * never equals HttpCode.CODE_401.
         */
        const val EAS_MISSING_AUTHN_AUTHZ_ERROR = "401.000"
        const val EAS_GENERIC_ERROR = "500.000"
        const val EAS_MISSING_LOGGED_IN_ERROR = "400.000"
        const val EAS_FLICKER_ERROR = "498.000"
        const val EAS_INVALID_X_APP_NAME = "400.009"
        const val EAS_INVALID_REALM = "400.016"
        const val EAS_EXPIRED_AUTH_CODE_ERROR = "401.009"
        const val EAS_PROFILE_NOT_FOUND_ERROR = "404.000"

        const val PENDING_PROVISIONING_BEFORE_ACTIVATION = "PENDING_PROVISIONING_BEFORE_ACTIVATION"
        const val PROVISIONING_ACTIVE_STATE = "PROVISIONING_ACTIVE_STATE"
        const val CTN_AUTHENTICATION_DEVICE_NOT_REGISTERED = "CTN_AUTHENTICATION_DEVICE_NOT_REGISTERED"

        const val MAXIMUM_LOGIN_ATTEMPT = "MAXIMUM_LOGIN_ATTEMPT"
        /**
         * Shares the "500" prefix with EAS_GENERIC_ERROR and INVALIDATE_RECAPTCHA_KEY; only the
         * part after the dot tells them apart.
         */
        const val MAXIMUM_LOGIN_ATTEMPT_CODE = "500.002"

        const val ACCOUNT_CHANGED_ERROR = "ACCOUNT_CHANGED_ERROR"
        /**
         * The value is spelled "Canceled" with one l, and an exact comparison needs that spelling.
         */
        const val CANCELLED = "Canceled"

        /**
         * Dotted form of a success code, unequal as text to HttpCode.CODE_200.
         */
        const val CODE_200_SUCCESS = "200.000"

        /**
         * A lower-case phrase with a space, so it matches only that exact wording.
         */
        const val PAYMENT_DUPLICATED = "duplicate payment"

        // Payment CSV error code
        const val PAYMENT_CSV_ERROR = "Message ID: ErrorMsgs_1005972\t\t Message Text: Card Security value is invalid Please try again"

        // Payment Card declined
        const val PAYMENT_DECLINED = "Message ID: ErrorMsgs_10645\t\t Message Text: Credit Card authorization declined"

        // Payment try later
        const val PAYMENT_GENERAL_ERROR = "Message ID: ErrorMsgs_10649\t\t Message Text: Try Later"
        /**
         * Written with a space and mixed case, unlike the underscore tokens that follow.
         */
        const val NO_CONTENT = "No Content"
        const val UNAUTHORIZED_ACCOUNT_NOT_REGISTERED = "UNAUTHORIZED_ACCOUNT_NOT_REGISTERED"
        const val UNAUTHORIZED_CODE = "403.000"
        const val UNAUTHORIZED_INVALID_PIN = "UNAUTHORIZED_INVALID_PIN"
        const val UNAUTHORIZED_NOT_IN_NETWORK = "UNAUTHORIZED_NOT_IN_NETWORK"
        const val UNAUTHORIZED_BUSINESS_PROFILE = "UNAUTHORIZED_BUSINESS_PROFILE"
        const val UNAUTHORIZED_PROFILE_SUSPENDED = "UNAUTHORIZED_PROFILE_SUSPENDED"
        const val UNAUTHORIZED_LEGACY_PROFILE = "UNAUTHORIZED_LEGACY_PROFILE"
        const val UNAUTHORIZED_GROUP_ID_PROFILE = "UNAUTHORIZED_GROUP_ID_PROFILE"

        const val UNAUTHORIZED_PURCHASE_LIMIT_CYCLE = "UNAUTHORIZED_PURCHASE_LIMIT_CYCLE"
        const val UNAUTHORIZED_PURCHASE_INVALID_CODE = "UNAUTHORIZED_PURCHASE_INVALID_CODE"
        const val UNAUTHORIZED_PURCHASE_OVERAGE = "UNAUTHORIZED_PURCHASE_OVERAGE"
        const val UNAUTHORIZED_SESSION_LIMIT_BILLING_CYCLE = "UNAUTHORIZED_SESSION_LIMIT_BILLING_CYCLE"
        const val UNAUTHORIZED_SESSION_ALREADY_ACTIVATED = "UNAUTHORIZED_SESSION_ALREADY_ACTIVATED"
        const val UNAUTHORIZED_SESSION_LIMIT_DAILY = "UNAUTHORIZED_SESSION_LIMIT_DAILY"
        const val UNAUTHORIZED_PURCHASE_LIMIT_PRICING_GROUP = "UNAUTHORIZED_PURCHASE_LIMIT_PRICING_GROUP"
        const val UNAUTHORIZED_PURCHASE_LIMIT_BILLING_CYCLE = "UNAUTHORIZED_PURCHASE_LIMIT_BILLING_CYCLE"
        const val UNAUTHORIZED_PURCHASE_LIMIT_PROFILE = "UNAUTHORIZED_PURCHASE_LIMIT_PROFILE"
        const val UNAUTHORIZED_PURCHASE_REQUIRES_CONSENT = "UNAUTHORIZED_PURCHASE_REQUIRES_CONSENT"
        const val UNAUTHORIZED_CORPORATE_ACCOUNT = "UNAUTHORIZED_CORPORATE_ACCOUNT"
        const val UNAUTHORIZED_PREPAID_ACCOUNT = "UNAUTHORIZED_PREPAID_ACCOUNT"
        const val UNAUTHORIZED_WRONG_BRAND = "UNAUTHORIZED_WRONG_BRAND"
        const val UNAUTHORIZED_NON_REVENUE_ACCOUNT = "UNAUTHORIZED_NON_REVENUE_ACCOUNT"
        const val UNAUTHORIZED_LIMIT_REACHED_RETRIES_PIN = "UNAUTHORIZED_LIMIT_REACHED_RETRIES_PIN"
        const val UNAUTHORIZED_LIMIT_REACHED_INVALID_PIN = "UNAUTHORIZED_LIMIT_REACHED_INVALID_PIN"

        const val BACKEND_TIMEOUT = "BACKEND_TIMEOUT"
        const val INVALID_USER_ID = "INVALID_USER_ID"
        const val INVALID_PASSWORD = "INVALID_PASSWORD"
        const val INVALID_LINE_NUMBER_FORMAT = "INVALID_LINE_NUMBER_FORMAT"
        const val INVALID_LINE_SETTINGS_FORMAT = "INVALID_LINE_SETTINGS_FORMAT"
        const val INVALID_SERVICE_SETTINGS_FORMAT = "INVALID_SERVICE_SETTINGS_FORMAT"
        const val UNAUTHORIZED_LINE_SETTINGS_NO_DM = "UNAUTHORIZED_LINE_SETTINGS_NO_DM"
        const val UNAUTHORIZED_SERVICE_SETTINGS_NOT_ELIGIBLE = "UNAUTHORIZED_SERVICE_SETTINGS_NOT_ELIGIBLE"
        const val UNAUTHORIZED_SERVICE_SETTINGS_INVALID_LINE = "UNAUTHORIZED_SERVICE_SETTINGS_INVALID_LINE"
        const val UNAUTHORIZED_SERVICE_SETTINGS_ALREADY_DM = "UNAUTHORIZED_SERVICE_SETTINGS_ALREADY_DM"
        /**
         * The token appears twice joined by a dot, and the whole string must match.
         */
        const val SESSION_IS_INVALID = "SESSION_IS_INVALID.SESSION_IS_INVALID"
        const val GENERAL_MW_ERROR = "GENERAL_MW_ERROR"
        const val BILLING_ACCOUNT_SERVICE_FAILURE = "BILLING_ACCOUNT_SERVICE_FAILURE"
        const val GENESIS_BILLING_ACCT_SERVICE_ERROR = "GENESIS_BILLING_ACCT_SERVICE_ERROR"
        const val NO_INTERNET_CONNECTION = "NO_INTERNET_CONNECTION"
        const val SOCKET_TIME_OUT_ERROR = "SOCKET_TIME_OUT_ERROR"
        const val FAILED_VERIFY_PIN_ERROR = "FAILED_VERIFY_PIN_ERROR"
        /**
         * Sits next to MAXIMUM_LOGIN_ATTEMPT_CODE's "500.002"; the two differ only in the last
         * digit.
         */
        const val INVALIDATE_RECAPTCHA_KEY = "500.001"
        const val ACCOUNT_LOCKED = "ACCOUNT_LOCKED"
        const val USER_PROFILE_SUSPENDED_ERROR = "USER_PROFILE_SUSPENDED_ERROR"
        const val TECH_INSTALLATION_REQUIRED_ERROR = "TECH_INSTALLATION_REQUIRED_ERROR"
        const val DOWNLOAD_FILE_ERROR = "DOWNLOAD_FILE_ERROR"
        /**
         * Like the payment message strings above, this holds literal tab characters, so an exact
         * match must reproduce them.
         */
        const val UPDATE_PAYMENT_CHEQUING_ERROR = "Message ID: ErrorMsgs_25023\t\t Message Text: Bank Code or/and Transit Code is not valid."
        /**
         * Ends with the same text as PAYMENT_GENERAL_ERROR but adds a prefix, so equality tells
         * the two apart while a contains check on the shorter one matches both.
         */
        const val UPDATE_PAYMENT_CREDIT_ERROR = "RDAS Exception: Message ID: ErrorMsgs_10649\t\t Message Text: Try Later"
    }
    /**
     * Three-digit strings except CODE_502_001, which uses the dotted form; entries are not in
     * numeric order.
     */
    object HttpCode {
        const val CODE_200 = "200"
        const val CODE_202 = "202"
        const val CODE_201 = "201"
        const val CODE_204 = "204"
        const val CODE_301 = "301"
        const val CODE_309 = "390"
        const val CODE_400 = "400"
        const val CODE_401 = "401"
        const val CODE_497 = "497"
        const val CODE_498 = "498"
        const val CODE_404 = "404"
        const val CODE_403 = "403"
        const val CODE_500 = "500"
        const val CODE_503 = "503"
        const val CODE_590 = "590"
        const val CODE_210 = "210"
        const val CODE_502_001 = "502.001"
        const val CODE_422 = "422"
        const val CODE_555 = "555"
    }


    /**
     * Mixes digit-only and letter-and-digit codes; "10649" also appears inside the
     * PAYMENT_GENERAL_ERROR and UPDATE_PAYMENT_CREDIT_ERROR messages.
     */
    object PaymentCode {
        const val CODE_10649 = "10649"
        const val CODE_10702 = "10702"
        const val CODE_10701 = "10701"
        const val CODE_10723 = "10723"
        const val CODE_CA84 = "CA84"
        const val CODE_CCQ2 = "CCQ2"
        const val CODE_CA93 = "CA93"
    }

    /**
     * Two digit-only codes held as strings.
     */
    object McppcCode {
        const val CODE_10012 = "10012"
        const val CODE_10013 = "10013"
    }

    object ESimCode {
        /**
         * Same string as CodeName.EAS_MISSING_LOGGED_IN_ERROR, so any code that matches one also
         * matches the other.
         */
        const val CODE_400_000 = "400.000"
        const val CODE_400_021 = "400.021"
        const val CODE_400_024 = "400.024"
        const val CODE_400_025 = "400.025"
        const val CODE_400_023 = "400.023"
        const val CODE_400_026 = "400.026"
        const val CODE_400_027 = "400.027"
        const val CODE_400_028 = "400.028"
        const val CODE_400_032 = "400.032"
        const val CODE_400_033 = "400.033"
        const val CODE_400_031 = "400.031"
        /**
         * Same string as CodeName.EAS_GENERIC_ERROR.
         */
        const val CODE_500_000 = "500.000"
        const val CODE_502_204 = "502.204"
        const val CODE_502_400 = "502.400"
        const val CODE_502_410 = "502.410"
        const val CODE_502_412 = "502.412"
        const val CODE_502_422 = "502.422"
        const val CODE_502_500 = "502.500"
        const val CODE_502_503 = "502.503"
        const val CODE_502_502 = "502.502"
        const val CODE_590_001 = "590.001"
    }

    /**
     * Four-character codes, upper case except EAS_HIGH_RISK_RECAPTCHA, whose "rc01" is lower case
     * and will not equal "RC01".
     */
    object EasErrorCodeConstants {
        const val EAS_ACCOUNT_LOCKED_ERROR = "UE04"
        const val EAS_SESSION_EXPIRE_ERROR = "UE02"
        const val EAS_ACCOUNT_FORGOT_USERNAME_PASSWORD_ERROR = "UE06"
        const val EAS_ACCOUNT_SUSPEND_ERROR = "BL02"
        const val EAS_HIGH_RISK_RECAPTCHA = "rc01"
        const val EAS_ACCOUNT_SELF_REGISTRATION_FLOW_ERROR = "UE08"
    }

    /**
     * Flow names mix styles, camelCase in "forgotUsername" and snake_case in "change_username", so
     * each must be matched as written.
     */
    object EasErrorCodeFlowConstants {
        const val EAS_REGISTRATION_ERROR = "register"
        const val EAS_FORGOT_USERNAME_ERROR = "forgotUsername"
        const val EAS_CHANGE_USERNAME_ERROR = "change_username"

    }
}
