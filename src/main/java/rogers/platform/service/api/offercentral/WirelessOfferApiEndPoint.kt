/*
 * Regex-checks whether a URL contains a /<segment>/customer/accounts/<id>/offer… path.
 */
package rogers.platform.service.api.offercentral

import java.util.regex.Pattern

object WirelessOfferApiEndPoint {
    fun matchWirelessOfferV4ApiEndPoint(url: String): Boolean {
        val offerMatcher = Pattern.compile(
            "/[a-zA-Z0-9\\-\\%\\=\\$]+/customer/accounts/[a-zA-Z0-9\\-\\%\\=\\$]+/offers?[a-zA-Z0-9\\-\\%\\=\\$]+"
        ).matcher(url)
        // find() allows any text before or after the match.
        return offerMatcher.find()
    }
}
