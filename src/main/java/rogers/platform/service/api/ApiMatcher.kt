/*
 * Recognizes which backend API a request URL targets. The constructor asks each endpoints object
 * for its path and puts a shared segment pattern wherever a path takes a variable part. It
 * compiles each path into a regular expression keyed by an Android string resource id.
 * matchesEndpoint looks a key up and searches the URL, and each named helper only fixes the key.
 * All patterns are built once, at construction, so later calls only match.
 */
package rogers.platform.service.api

import java.util.regex.Pattern
import rogers.platform.service.R
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.v1.ApiEndpoints

/**
 * The endpoints arguments are read only while the map is built; no reference to them is kept. An
 * invalid path makes Pattern.compile throw here, so construction fails.
 */
class ApiMatcher(apiEndpointsV1: ApiEndpoints, apiEndpointsV2: rogers.platform.service.api.v2.ApiEndpoints, apiEndpointsV3: rogers.platform.service.api.v3.ApiEndpoints, apiEndpointsV4: rogers.platform.service.api.v4.ApiEndpoints, easEndPoints: EasEndPoints) {

    /**
     * Regex fragment for one variable part: one or more letters, digits or the characters - % = $
     * ?. Slash is excluded, so for example abc-12%3D is taken whole while a/b stops at the slash.
     */
    private val dynamic = "[a-zA-Z0-9\\-\\%\\=\\$\\?]+"
    /**
     * Paths are compiled as regular expressions exactly as returned, so any metacharacter in a
     * path, such as a dot, keeps its regex meaning. hashMapOf keeps the last value when a key
     * repeats. The map is public and mutable, so an entry added or replaced by a caller is what
     * matchesEndpoint then uses.
     */
    val patterns = hashMapOf(
        R.string.api_maintenance_v1 to Pattern.compile(apiEndpointsV1.maintenancePath),
        R.string.api_ctn_authenticate_v1 to Pattern.compile(apiEndpointsV1.getCtnPath(dynamic)),
        R.string.api_send_pin_v3 to Pattern.compile(apiEndpointsV3.getSendPinPath()),
        R.string.api_verify_pin_v1 to Pattern.compile(apiEndpointsV1.verifyPinPath),
        R.string.api_token_login_session_v1 to Pattern.compile(apiEndpointsV1.getTokenLoginPath(dynamic)),
        R.string.api_get_billing_info_v1 to Pattern.compile(apiEndpointsV1.getBillingInfoPath(dynamic)),
        R.string.api_get_billing_profile_v1 to Pattern.compile(apiEndpointsV1.billingProfilePath),
        R.string.api_get_billing_subscriptions_v1 to Pattern.compile(apiEndpointsV1.getBillingSubscriptionsPath(dynamic)),
        R.string.api_update_billing_type_v1 to Pattern.compile(apiEndpointsV1.updateBillingTypePath),
        R.string.api_update_billing_type_v2 to Pattern.compile(apiEndpointsV2.getUpdateBillingTypePath()),
        R.string.api_make_payment_v1 to Pattern.compile(apiEndpointsV1.makePaymentPath),
        R.string.api_make_payment_v2 to Pattern.compile(apiEndpointsV2.getMakePaymentPath()),
        R.string.api_update_payment_method_v2 to Pattern.compile(apiEndpointsV1.updatePaymentMethodPath),
        R.string.api_update_payment_method_v3 to Pattern.compile(apiEndpointsV2.getUpdatePaymentMethodPath()),
        R.string.api_wireless_dashboard_v1 to Pattern.compile(apiEndpointsV1.wirelessDashboardPath),
        R.string.api_wireless_dashboard_v2 to Pattern.compile(apiEndpointsV2.getWirelessDashboardPath()),
        R.string.api_current_subsidy_v1 to Pattern.compile(apiEndpointsV1.currentSubsidyPath),
        R.string.api_current_subsidy_v2 to Pattern.compile(apiEndpointsV2.getCurrentSubsidyPath()),
        R.string.api_post_paid_details_v1 to Pattern.compile(apiEndpointsV1.postPaidDetailsPath),
        R.string.api_post_paid_details_v2 to Pattern.compile(apiEndpointsV2.getPostPaidDetailsPath()),
        R.string.api_reset_voicemail_password_v1 to Pattern.compile(apiEndpointsV1.resetVoicemailPasswordPath),
        R.string.api_reset_voicemail_password_v2 to Pattern.compile(apiEndpointsV2.getResetVoicemailPasswordPath()),
        R.string.api_logout_session_v1 to Pattern.compile(apiEndpointsV1.logoutPath),
        R.string.api_logout_session_v2 to Pattern.compile(apiEndpointsV2.getLogoutPath()),
        R.string.api_logout_session_v3 to Pattern.compile(apiEndpointsV3.getLogoutPath()),
        R.string.api_britebill_activated_user_summary to Pattern.compile(apiEndpointsV1.getActivatedUserSummaryPath(dynamic)),
        R.string.api_contact to Pattern.compile(apiEndpointsV4.getContactApi(dynamic)),
        R.string.api_eas_logout_dev to Pattern.compile(easEndPoints.getLogoutPath()),
        R.string.api_accounts_list to Pattern.compile(apiEndpointsV4.getAccountsListApiPath(dynamic)),
        R.string.api_account_details to Pattern.compile(apiEndpointsV4.getAccountDetailsApi(dynamic, dynamic)),
        // No endpoints class builds this path, so its resource text (/api/v5/profile/login) is given here.
        R.string.api_profile_Login_v5 to Pattern.compile("/api/v5/profile/login"),
    )

    // False when no pattern is registered for the given key.
    fun matchesEndpoint(res: Int, url: String): Boolean =
        patterns[res]?.matcher(url)?.find() ?: false

    fun matchesLogoutApiV1(url: String): Boolean = matchesEndpoint(R.string.api_logout_session_v1, url)
    fun matchesLogoutApiV2(url: String): Boolean = matchesEndpoint(R.string.api_logout_session_v2, url)
    fun matchesLogoutApiV3(url: String): Boolean = matchesEndpoint(R.string.api_logout_session_v3, url)
    /**
     * This key's pattern comes from the EasEndPoints object rather than from one of the versioned
     * endpoints objects.
     */
    fun matchesEasLogoutApi(url: String): Boolean = matchesEndpoint(R.string.api_eas_logout_dev, url)
    fun matchesMakePaymentApiV1(url: String): Boolean = matchesEndpoint(R.string.api_make_payment_v1, url)
    fun matchesMakePaymentApiV2(url: String): Boolean = matchesEndpoint(R.string.api_make_payment_v2, url)
    /**
     * These two helper names keep their spelling as written, so renaming them means updating every
     * caller.
     */
    fun matcheUpdatePaymentMethodApiV2(url: String): Boolean = matchesEndpoint(R.string.api_update_payment_method_v2, url)
    fun matcheUpdatePaymentMethodApiV3(url: String): Boolean = matchesEndpoint(R.string.api_update_payment_method_v3, url)
    fun matchesMaintenanceSettingsApi(url: String): Boolean = matchesEndpoint(R.string.api_maintenance_v1, url)
    fun matchesBillingInfoApi(url: String): Boolean = matchesEndpoint(R.string.api_get_billing_info_v1, url)
    fun matchesBillingProfileApi(url: String): Boolean = matchesEndpoint(R.string.api_get_billing_profile_v1, url)
    fun matchesWirelessDashboardApiV1(url: String): Boolean = matchesEndpoint(R.string.api_wireless_dashboard_v1, url)
    fun matchesWirelessDashboardApiV2(url: String): Boolean = matchesEndpoint(R.string.api_wireless_dashboard_v2, url)
    fun matchesCurrentSubsidyApiV1(url: String): Boolean = matchesEndpoint(R.string.api_current_subsidy_v1, url)
    fun matchesCurrentSubsidyApiV2(url: String): Boolean = matchesEndpoint(R.string.api_current_subsidy_v2, url)
    fun matchesPostPaidDetailsApiV1(url: String): Boolean = matchesEndpoint(R.string.api_post_paid_details_v1, url)
    fun matchesPostPaidDetailsApiV2(url: String): Boolean = matchesEndpoint(R.string.api_post_paid_details_v2, url)
    fun matchesResetVoicemailPasswordApiV1(url: String): Boolean = matchesEndpoint(R.string.api_reset_voicemail_password_v1, url)
    fun matchesResetVoicemailPasswordApiV2(url: String): Boolean = matchesEndpoint(R.string.api_reset_voicemail_password_v2, url)
    /**
     * The pattern here comes from the v1 activated user summary path, with one variable part
     * filled by the segment fragment.
     */
    fun matchesActivatedUserSummary(url: String): Boolean = matchesEndpoint(R.string.api_britebill_activated_user_summary, url)
    fun matchesContactApi(url: String): Boolean = matchesEndpoint(R.string.api_contact, url)
    /**
     * This pattern is the literal path written in the map rather than one built by an endpoints
     * object, so changes to the endpoint classes do not affect it.
     */
    fun matchesEasProfileApi(url: String): Boolean = matchesEndpoint(R.string.api_profile_Login_v5, url)
    fun matchesAccountsListApi(url: String): Boolean = matchesEndpoint(R.string.api_accounts_list, url)
    /**
     * A URL matches only when both variable parts of the account details path hold text the
     * segment fragment accepts. An empty part fails, because the fragment needs at least one
     * character.
     */
    fun matchesAccountDetailsApi(url: String): Boolean = matchesEndpoint(R.string.api_account_details, url)
}
