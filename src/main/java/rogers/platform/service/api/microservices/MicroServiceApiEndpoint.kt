/*
 * Builds request URL strings by taking a format string from Android resources, filling its
 * placeholders in order with the given arguments through Resources.getString, and putting one of
 * three mutable base URLs in front. The three base fields are shared state that callers assign
 * before asking for paths. Every path, including the property-style ones, is rebuilt on each call,
 * so a later change to a base shows up in the next result. Methods differ only in which resource,
 * which base and how many arguments they use.
 */
package rogers.platform.service.api.microservices

import android.content.res.Resources
import kotlin.Pair
import rogers.platform.service.R

/**
 * Caches nothing: resources is read on every call, so it has to stay usable for as long as this
 * object builds paths.
 */
class MicroServiceApiEndpoint(val resources: Resources) {
    /**
     * Empty by default, so paths built before assignment contain only the formatted resource text.
     * A 10-character base plus 20 characters of formatted text gives a 30-character path.
     */
    var baseUrl: String = ""
    /**
     * Read only by the city search, telephone-number, change-number-eligibility and eSIM
     * eligibility methods.
     */
    var baseMsUrl: String = ""
    /**
     * Read only by the promise-to-pay, redirect, eligibility, disposition and notification methods
     * further down.
     */
    var baseWebServicesUrl: String = ""

    /**
     * The three arguments fill the resource's placeholders by position, so passing serviceId where
     * accountId belongs yields a different path with no error. A resource with more placeholders
     * than arguments makes the formatter throw, while extra arguments are ignored.
     */
    fun getUsageSummaryPath(accountId: String, serviceType: String, serviceId: String): String {
        return "$baseUrl${
            resources.getString(R.string.api_usage_summary_v1, accountId, serviceType, serviceId)
        }"
    }

    fun getInternetDailyUsageSummaryPath(
        accountId: String,
        serviceType: String,
        serviceId: String
    ): String {
        return "$baseUrl${resources.getString(
                R.string.api_internet_daily_usage_summary_v1,
                accountId, serviceType, serviceId
            )}"
    }

    /**
     * subscriptions is inserted as one string into a single placeholder, with no splitting or
     * encoding here.
     */
    fun getInternetPlanDetailsPath(accountId: String, serviceId: String, subscriptions: String): String {
        return "$baseUrl${resources.getString(
                R.string.api_internet_plan_v1,
                accountId, serviceId, subscriptions
            )}"
    }

    fun getInternetEquipmentDetailsPath(
        accountId: String,
        serviceId: String,
        subscriptions: String
    ): String {
        return "$baseUrl${resources.getString(
                R.string.api_internet_equipment_v1,
                accountId, serviceId, subscriptions
            )}"
    }

    fun getServiceDetailsApiPath(accountId: String, serviceType: String, serviceId: String): String {
        return "$baseUrl${
            resources.getString(R.string.api_service_details_v1, accountId, serviceType, serviceId)
        }"
    }

    /**
     * Takes four positional arguments, one more than the other usage paths, with subscriptionId
     * filling the last placeholder.
     */
    fun getDatabytesDetailsApiPath(
        accountId: String,
        serviceType: String,
        serviceId: String,
        subscriptionId: String
    ): String {
        return "$baseUrl${resources.getString(
                R.string.api_databytes_details_v1,
                accountId, serviceType, serviceId, subscriptionId
            )}"
    }

    fun getBillingDetailsApiPath(accountId: String): String {
        return "$baseUrl${resources.getString(R.string.api_billing_details_v1, accountId)}"
    }

    /**
     * Calls getString without format arguments, so the resource text is returned unformatted and
     * any percent signs in it stay literal.
     */
    fun getDigitalAccountsListApiPath(): String {
        return "$baseUrl${resources.getString(R.string.api_digital_accounts_list_v1)}"
    }

    fun getDigitalAccountDetailsApiPath(accountId: String): String {
        return "$baseUrl${resources.getString(
                R.string.api_digital_account_details_v1,
                accountId
            )}"
    }

    fun getCurrentTopUpsPath(accountId: String, serviceType: String, serviceId: String): String {
        return "$baseUrl${
            resources.getString(R.string.api_current_topups_v1, accountId, serviceType, serviceId)
        }"
    }

    fun getAvailableTopUpsPath(accountId: String, serviceType: String, serviceId: String): String {
        return "$baseUrl${resources.getString(
                R.string.api_available_topups_v1,
                accountId, serviceType, serviceId
            )}"
    }

    /**
     * The format order is accountAlias, subscriptionAlias and then device, even though the call
     * splits them oddly across lines.
     */
    fun getDeviceDetailsApiPath(
        accountAlias: String,
        subscriptionAlias: String,
        device: String
    ): String {
        return "$baseUrl${resources.getString(
                R.string.api_device_details_v1, accountAlias
                , subscriptionAlias, device
            )}"
    }

    fun getFinancedAccessoriesDetailsApiPath(
        accountAlias: String,
        subscriptionAlias: String
    ): String {
        return "$baseUrl${resources.getString(
                R.string.api_financed_accessories_details_v2, accountAlias,
                subscriptionAlias
            )}"
    }

    /**
     * Computed on every read rather than stored, so it follows whatever baseUrl holds at that
     * moment.
     */
    val resetPasswordApiPath: String
        get() = "$baseUrl${resources.getString(R.string.api_reset_password_v1)}"

    val recoverUsernameApiPath: String
        get() = "$baseUrl${resources.getString(R.string.api_recover_username_v1)}"

    /**
     * token and type are inserted exactly as given, with no URL encoding applied here.
     */
    fun getVerifyKeyApiPath(token: String, type: String): String {
        return "$baseUrl${resources.getString(
                R.string.api_verify_key, token,
                type
            )}"
    }

    fun getSendPinApiPath(): String {
        return "$baseUrl${resources.getString(R.string.api_micro_send_pin_v1)}"
    }

    val verifyRecoveryPinPath: String
        get() = "$baseUrl${resources.getString(R.string.api_verify_recovery_pin_v1)}"

    val ctnAuthApiPath: String
        get() = "$baseUrl${resources.getString(R.string.api_micro_ctn_auth_v1)}"

    /**
     * Uses no base field because the whole URL comes from the resource, so assigning any base has
     * no effect on this result.
     */
    fun getContentfulUrl(spaceId: String, env: String): String =
        resources.getString(R.string.api_contentful_url, spaceId, env)


    /**
     * pair.first fills the first placeholder, pair.second the second and provinceCode the third.
     * Unlike the methods above, this one is prefixed with baseMsUrl.
     */
    fun getCityListPath(pair: Pair<String, String>, provinceCode: String): String =
        "$baseMsUrl${resources.getString(
            R.string.api_city_search,
            pair.first,
            pair.second,
            provinceCode
        )}"

    /**
     * Both values come from the pair in first-then-second order, and baseMsUrl is used as the
     * prefix.
     */
    fun getSubmitTelephoneNumberApiPath(pair: Pair<String, String>): String =
        "$baseMsUrl${resources.getString(
            R.string.telephone_number_submit_new_number_v2,
            pair.first,
            pair.second
        )}"

    fun getTNCBaseLocationPath(pair: Pair<String, String>): String =
        "$baseMsUrl${resources.getString(
            R.string.telephone_number_change_base_location_v2,
            pair.first,
            pair.second
        )}"

    /**
     * cityCode fills the third placeholder after the two pair values.
     */
    fun getTNCNewNumbersPath(pair: Pair<String, String>, cityCode: String): String =
        "$baseMsUrl${resources.getString(
            R.string.telephone_number_change_new_numbers_v2,
            pair.first,
            pair.second,
            cityCode
        )}"

    /**
     * Takes the aliases as separate strings rather than a pair but still uses baseMsUrl.
     */
    fun getChangeNumberEligibilityApiPath(accountAlias: String, subscriptionAlias: String): String =
        "$baseMsUrl${resources.getString(
            R.string.api_change_number_eligibility_v2,
            accountAlias,
            subscriptionAlias
        )}"

    /**
     * Back on baseUrl: this method and the next two take only identifiers and use the main base.
     */
    fun getSubmitPaymentApiPath(accountId: String): String =
        "$baseUrl${resources.getString(R.string.api_submit_payment_v1, accountId)}"

    fun getPaymentHistoryApiPath(accountId: String): String =
        "$baseUrl${resources.getString(R.string.api_billing_payments_v1, accountId)}"

    fun getSubscriptionIndicatorsPath(accountId: String, subscriptionId: String): String =
        "$baseUrl${resources.getString(R.string.api_subscription_indicators_v1, accountId, subscriptionId)}"

    fun getEsimEligibilityApiPath(
        accountAlias: String, subscriptionAlias: String
    ): String = "$baseMsUrl${resources.getString(
            R.string.api_esim_eligibility_v2,
            accountAlias,
            subscriptionAlias
        )}"


    /**
     * Prefixed with baseWebServicesUrl, so it stays a bare resource path until that field is set,
     * even when baseUrl is already set.
     */
    fun getPromiseToPayApiPath(accountAlias: String): String =
        "$baseWebServicesUrl${resources.getString(
            R.string.api_get_promise_to_pay_v2,
            accountAlias
        )}"

    fun getSatelliteUsageAPiPath(accountAlias: String, subscriptionAlias: String): String =
        "$baseUrl${resources.getString(
            R.string.api_satellite_usage_details_v1,
            accountAlias,
            subscriptionAlias
        )}"

    /**
     * accountAlias and contactIdAlias fill the placeholders in that order, and the same pattern
     * holds for the eligibility and disposition paths below.
     */
    fun getRogersBankRedirectUrl(accountAlias: String, contactIdAlias: String): String =
        "$baseWebServicesUrl${resources.getString(
            R.string.api_rb_redirect_url,
            accountAlias,
            contactIdAlias
        )}"

    fun getRogersBankEligibilityPath(accountAlias: String, contactIdAlias: String): String =
        "$baseWebServicesUrl${resources.getString(
            R.string.api_rb_eligibility,
            accountAlias,
            contactIdAlias
        )}"

    fun getRogersBankDispositionPath(accountAlias: String, contactIdAlias: String): String =
        "$baseWebServicesUrl${resources.getString(
            R.string.api_rb_disposition,
            accountAlias,
            contactIdAlias
        )}"

    /**
     * Takes a single alias and uses baseWebServicesUrl.
     */
    fun getBnpPath(accountAlias: String): String =
        "$baseWebServicesUrl${resources.getString(R.string.api_bnp_notification, accountAlias)}"

    /**
     * Uses baseUrl, like the payment submission and payment history paths.
     */
    fun getUpdateMethodOfPaymentApiPath(accountId: String): String =
        "$baseUrl${resources.getString(R.string.api_update_method_of_payment_v1, accountId)}"

}
