/*
 * Builds full request URLs by joining a mutable base address with a path template read from
 * Android string resources, and some templates are formatted with a caller-supplied argument.
 * Every property getter and function rebuilds its string on each call, so a change to either base
 * is seen by the next lookup. Only subscriber and maintenance paths use baseServiceUrl, and every
 * other path uses baseUrl.
 */
package rogers.platform.service.api.v1

import android.content.res.Resources
import rogers.platform.service.R

@Suppress("TooManyFunctions")
class ApiEndpoints(private val resources: Resources) {
    /**
     * Starts empty, so it must be assigned before any path is read or the result is only the bare
     * resource string.
     */
    var baseUrl = ""

    /**
     * Read only by subscriberPath and maintenancePath. Like baseUrl, it is empty until assigned.
     */
    var baseServiceUrl = ""

    /**
     * A computed getter with no cached value, so it reflects whatever baseServiceUrl holds at the
     * moment of access.
     */
    val subscriberPath: String
        get() = baseServiceUrl + resources.getString(R.string.api_subscriber_url)

    /**
     * Resources.getString with a format argument substitutes deviceId into the template's
     * placeholder as String.format would, inserting the text unchanged.
     */
    fun getCtnPath(deviceId: String): String {
        return baseUrl + resources.getString(R.string.api_ctn_authenticate_v1, deviceId)
    }

    fun getTokenLoginPath(token: String): String {
        return baseUrl + resources.getString(R.string.api_token_login_session_v1, token)
    }

    val currentSubsidyPath: String
        get() = baseUrl + resources.getString(R.string.api_current_subsidy_v1)

    val wirelessDashboardPath: String
        get() = baseUrl + resources.getString(R.string.api_wireless_dashboard_v1)

    val makePaymentPath: String
        get() = baseUrl + resources.getString(R.string.api_make_payment_v1)

    fun getActivatedUserSummaryPath(appId: String): String {
        return baseUrl + resources.getString(R.string.api_britebill_activated_user_summary, appId)
    }

    fun getBillingInfoPath(accountId: String): String {
        return baseUrl + resources.getString(R.string.api_get_billing_info_v1, accountId)
    }

    val billingProfilePath: String
        get() = baseUrl + resources.getString(R.string.api_get_billing_profile_v1)

    fun getBillingSubscriptionsPath(accountId: String): String {
        return baseUrl + resources.getString(R.string.api_get_billing_subscriptions_v1, accountId)
    }

    /**
     * The link text is formatted into the template unchanged before baseUrl is prefixed.
     */
    fun getBritebillPdfPath(link: String): String {
        return baseUrl + resources.getString(R.string.api_britebill_docs, link)
    }

    val updateBillingTypePath: String
        get() = baseUrl + resources.getString(R.string.api_update_billing_type_v1)

    val encryptBritebillPath: String
        get() = baseUrl + resources.getString(R.string.api_encrypt_britebill_v1)

    val postPaidDetailsPath: String
        get() = baseUrl + resources.getString(R.string.api_post_paid_details_v1)

    val updatePaymentMethodPath: String
        get() = baseUrl + resources.getString(R.string.api_update_payment_method_v2)

    val logoutPath: String
        get() = baseUrl + resources.getString(R.string.api_logout_session_v1)

    val verifyPinPath: String
        get() = baseUrl + resources.getString(R.string.api_verify_pin_v1)

    /**
     * Uses baseServiceUrl rather than baseUrl, like subscriberPath.
     */
    val maintenancePath: String
        get() = baseServiceUrl + resources.getString(R.string.api_maintenance_v1)

    val resetVoicemailPasswordPath: String
        get() = baseUrl + resources.getString(R.string.api_reset_voicemail_password_v1)
}
