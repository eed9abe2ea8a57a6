/*
 * Tells which eSIM call a URL targets. At construction it asks ESimApiEndpoints for each URL with
 * both aliases replaced by PARAMETER_PATTERN. It compiles each result into a regex keyed by its
 * string resource id, and each matches method runs its regex against the given URL.
 */
package rogers.platform.service.api.esim

import android.content.res.Resources

import java.util.regex.Pattern

import rogers.platform.service.R

class ESimApiMatcher(eSimApiEndpoints: ESimApiEndpoints, resources: Resources) {

    /**
     * The patterns capture baseUrl as it stands now, so a later change is not reflected. Regex
     * metacharacters in baseUrl or the resource text act as regex, not as literals.
     */
    private val apiPatterns = hashMapOf<Int, Pattern>().apply {
        put(R.string.send_otp_api, eSimApiEndpoints.getSendOtpApi(PARAMETER_PATTERN,
                PARAMETER_PATTERN).toPattern())
        put(R.string.validate_otp_api, eSimApiEndpoints.getValidateOtpApi(PARAMETER_PATTERN,
                PARAMETER_PATTERN).toPattern())
        put(R.string.validate_sim_api, eSimApiEndpoints.getValidateSimApi(PARAMETER_PATTERN,
                PARAMETER_PATTERN).toPattern())
        put(R.string.reservation_sim_api, eSimApiEndpoints.getReservationSimApi(PARAMETER_PATTERN,
                PARAMETER_PATTERN).toPattern())
        put(R.string.update_sim_api, eSimApiEndpoints.getUpdateSimApi(PARAMETER_PATTERN,
                PARAMETER_PATTERN).toPattern())
    }

    private fun matchesPattern(apiId: Int, url: String) =
            apiPatterns[apiId]?.matcher(url)?.find() ?: false

    fun matchesSendOtpApi(url: String) = matchesPattern(R.string.send_otp_api, url)

    fun matchesValidateOtpApi(url: String) = matchesPattern(R.string.validate_otp_api, url)

    fun matchesValidateSimApi(url: String) = matchesPattern(R.string.validate_sim_api, url)

    fun matchesReservationSimApi(url: String) = matchesPattern(R.string.reservation_sim_api, url)

    fun matchesUpdateSimApi(url: String) = matchesPattern(R.string.update_sim_api, url)

    companion object {
        // Each alias must be one or more letters, digits, hyphens, percent, equals or dollar
        // signs.
        private const val PARAMETER_PATTERN = "[a-zA-Z0-9\\-\\%\\=\\$]+"
    }
}
