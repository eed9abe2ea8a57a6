/*
 * Recognises which microservice API a request URL targets. At construction the endpoint path
 * builders on the given MicroServiceApiEndpoint are called with a character-class regex in place
 * of every variable segment, and each resulting string is compiled into a Pattern stored under a
 * string resource id. Each matchesX method looks up one id and runs find against the URL, so the
 * pattern may match anywhere inside it rather than the whole string. The two databytes methods
 * share one pattern and are told apart only by the HTTP method passed in.
 */
package rogers.platform.service.api.microservices

import java.util.HashMap
import java.util.regex.Pattern

import rogers.platform.service.R

/**
 * The endpoint argument is read only while building the map; it is not kept as a property.
 */
class MicroServiceApiMatcher(microServiceApiEndpoint: MicroServiceApiEndpoint) {

    /**
     * Every placeholder "[a-zA-Z0-9\-%=$]+" matches one or more letters, digits, '-', '%', '=' or
     * '$'. A segment such as "ab%3D12" fits, while one containing '/' or '.' cannot be covered by
     * a single placeholder. The literal parts of each returned path are compiled unquoted, so a
     * '.' in them matches any character.
     */
    val patternsById = HashMap<Int, Pattern>().apply {
        this[R.string.api_digital_account_details_v1] =
            Pattern.compile(microServiceApiEndpoint.getDigitalAccountDetailsApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // This builder takes three variable segments, and each one gets its own copy of the
        // placeholder.
        this[R.string.api_service_details_v1] =
            Pattern.compile(microServiceApiEndpoint.getServiceDetailsApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // The databytes path is stored once but is read by both matchesDatabytesDetails and
        // matchesCreateDatabytesSession.
        this[R.string.api_databytes_details_v1] =
            Pattern.compile(microServiceApiEndpoint.getDatabytesDetailsApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_financed_accessories_details_v2] =
            Pattern.compile(microServiceApiEndpoint.getFinancedAccessoriesDetailsApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_device_details_v1] =
            Pattern.compile(microServiceApiEndpoint.getDeviceDetailsApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // These paths take no variable segments and are compiled as returned, so any regex
        // metacharacters in them keep their regex meaning.
        this[R.string.api_reset_password_v1] =
            Pattern.compile(microServiceApiEndpoint.resetPasswordApiPath)
        this[R.string.api_verify_recovery_pin_v1] =
            Pattern.compile(microServiceApiEndpoint.verifyRecoveryPinPath)
        this[R.string.api_recover_username_v1] =
            Pattern.compile(microServiceApiEndpoint.recoverUsernameApiPath)
        this[R.string.api_billing_details_v1] =
            Pattern.compile(microServiceApiEndpoint.getBillingDetailsApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_update_method_of_payment_v1] =
            Pattern.compile(microServiceApiEndpoint.getUpdateMethodOfPaymentApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_submit_payment_v1] =
            Pattern.compile(microServiceApiEndpoint.getSubmitPaymentApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_get_promise_to_pay_v2] =
            Pattern.compile(microServiceApiEndpoint.getPromiseToPayApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_available_topups_v1] =
            Pattern.compile(microServiceApiEndpoint.getAvailableTopUpsPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_current_topups_v1] =
            Pattern.compile(microServiceApiEndpoint.getCurrentTopUpsPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_billing_payments_v1] =
            Pattern.compile(microServiceApiEndpoint.getPaymentHistoryApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_usage_summary_v1] =
            Pattern.compile(microServiceApiEndpoint.getUsageSummaryPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // '?' is a regex quantifier, so the query separator is matched as any character instead
        this[R.string.api_internet_daily_usage_summary_v1] =
            Pattern.compile(microServiceApiEndpoint.getInternetDailyUsageSummaryPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+").replace("?", "."))
        this[R.string.api_internet_plan_v1] =
            Pattern.compile(microServiceApiEndpoint.getInternetPlanDetailsPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_internet_equipment_v1] =
            Pattern.compile(microServiceApiEndpoint.getInternetEquipmentDetailsPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_subscription_indicators_v1] =
            Pattern.compile(microServiceApiEndpoint.getSubscriptionIndicatorsPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // The telephone-number-change builders take two of their segments as a Pair, so both
        // components of the Pair are set to the placeholder.
        this[R.string.telephone_number_change_base_location_v2] =
            Pattern.compile(microServiceApiEndpoint.getTNCBaseLocationPath(Pair("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+")))
        // This builder takes a Pair plus one further segment, giving three placeholders in total.
        this[R.string.telephone_number_change_new_numbers_v2] =
            Pattern.compile(microServiceApiEndpoint.getTNCNewNumbersPath(Pair("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"), "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.api_change_number_eligibility_v2] =
            Pattern.compile(microServiceApiEndpoint.getChangeNumberEligibilityApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // City search is built with the same Pair-plus-segment shape as the new-numbers path.
        this[R.string.api_city_search] =
            Pattern.compile(microServiceApiEndpoint.getCityListPath(Pair("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"), "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        this[R.string.telephone_number_submit_new_number_v2] =
            Pattern.compile(microServiceApiEndpoint.getSubmitTelephoneNumberApiPath(Pair("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+")))
        this[R.string.api_esim_eligibility_v2] =
            Pattern.compile(microServiceApiEndpoint.getEsimEligibilityApiPath("[a-zA-Z0-9\\-\\%\\=\\$]+", "[a-zA-Z0-9\\-\\%\\=\\$]+"))
        // This path has a single variable segment.
        this[R.string.api_bnp_notification] =
            Pattern.compile(microServiceApiEndpoint.getBnpPath("[a-zA-Z0-9\\-\\%\\=\\$]+"))
    }

    /**
     * The reset-password pattern has no placeholders, so it matches any URL that contains the
     * literal returned path somewhere within it.
     */
    fun matchesResetPassword(url: String): Boolean {
        return matchesPatternById(R.string.api_reset_password_v1, url)
    }

    fun matchesVerifyRecoveryPin(url: String): Boolean {
        return matchesPatternById(R.string.api_verify_recovery_pin_v1, url)
    }

    fun matchesRecoverUsername(url: String): Boolean {
        return matchesPatternById(R.string.api_recover_username_v1, url)
    }

    fun matchesServiceDetails(url: String): Boolean {
        return matchesPatternById(R.string.api_service_details_v1, url)
    }

    fun matchesDeviceDetails(url: String): Boolean {
        return matchesPatternById(R.string.api_device_details_v1, url)
    }

    fun matchesFinancedAccessoriesDetails(url: String): Boolean {
        return matchesPatternById(R.string.api_financed_accessories_details_v2, url)
    }

    /**
     * The method check is an exact, case-sensitive string comparison. A call with "get" returns
     * false even when the URL matches.
     */
    fun matchesDatabytesDetails(url: String, method: String): Boolean {
        return matchesPatternById(R.string.api_databytes_details_v1, url) && "GET" == method
    }

    /**
     * This is the POST counterpart of the databytes check. Any other method, such as PUT, makes
     * both databytes checks return false.
     */
    fun matchesCreateDatabytesSession(url: String, method: String): Boolean {
        return matchesPatternById(R.string.api_databytes_details_v1, url) && "POST" == method
    }

    fun matchesUpdateMethodOfPayment(url: String): Boolean {
        return matchesPatternById(R.string.api_update_method_of_payment_v1, url)
    }

    fun matchesSubmitPayment(url: String): Boolean {
        return matchesPatternById(R.string.api_submit_payment_v1, url)
    }

    fun matchesAvailableTopUps(url: String): Boolean {
        return matchesPatternById(R.string.api_available_topups_v1, url)
    }

    fun matchesCurrentTopUps(url: String): Boolean {
        return matchesPatternById(R.string.api_current_topups_v1, url)
    }

    fun matchesDigitalAccountDetails(url: String): Boolean {
        return matchesPatternById(R.string.api_digital_account_details_v1, url)
    }

    fun matchesBillingDetails(url: String): Boolean {
        return matchesPatternById(R.string.api_billing_details_v1, url)
    }

    fun matchesPaymentHistory(url: String): Boolean {
        return matchesPatternById(R.string.api_billing_payments_v1, url)
    }

    fun matchesUsageSummary(url: String): Boolean {
        return matchesPatternById(R.string.api_usage_summary_v1, url)
    }

    /**
     * The query separator in this pattern was turned into '.', so a URL with '?' at that position
     * matches. A URL with any other single character there also matches.
     */
    fun matchesInternetDailyUsageSummary(url: String): Boolean {
        return matchesPatternById(R.string.api_internet_daily_usage_summary_v1, url)
    }

    fun matchesInternetPlan(url: String): Boolean {
        return matchesPatternById(R.string.api_internet_plan_v1, url)
    }

    fun matchesInternetEquipment(url: String): Boolean {
        return matchesPatternById(R.string.api_internet_equipment_v1, url)
    }

    fun matchesSubscriptionIndicators(url: String): Boolean {
        return matchesPatternById(R.string.api_subscription_indicators_v1, url)
    }

    fun matchesTNCBaseLocationApi(url: String): Boolean {
        return matchesPatternById(R.string.telephone_number_change_base_location_v2, url)
    }

    fun matchesTNCNewNumbersPath(url: String): Boolean {
        return matchesPatternById(R.string.telephone_number_change_new_numbers_v2, url)
    }

    fun matchesCityListPath(url: String): Boolean {
        return matchesPatternById(R.string.api_city_search, url)
    }

    fun matchesChangeNumberSubmit(url: String): Boolean {
        return matchesPatternById(R.string.telephone_number_submit_new_number_v2, url)
    }

    fun matchesChangeNumberEligibilityApiPath(url: String): Boolean {
        return matchesPatternById(R.string.api_change_number_eligibility_v2, url)
    }

    /**
     * The expression-bodied methods behave the same as the block-bodied ones above and also infer
     * a Boolean return type.
     */
    fun matchesEsimEligibilityApiPath(url: String) =
        matchesPatternById(R.string.api_esim_eligibility_v2, url)

    fun matchesGetBnp(url: String) =
            matchesPatternById(R.string.api_bnp_notification, url)

    fun matchesGetPromiseToPay(url: String) =
        matchesPatternById(R.string.api_get_promise_to_pay_v2, url)

    /**
     * An id with no entry in the map returns null from get, and the elvis operator turns that into
     * false instead of throwing. find() succeeds if the pattern occurs anywhere in urlString, so a
     * host prefix or trailing query string does not prevent a match. For the same reason, a longer
     * URL that contains a shorter pattern also matches that pattern. A new Matcher is created on
     * every call, so separate calls share no matcher state.
     */
    fun matchesPatternById(id: Int, urlString: String) =
        patternsById.get(id)?.matcher(urlString)?.find() ?: false

}
