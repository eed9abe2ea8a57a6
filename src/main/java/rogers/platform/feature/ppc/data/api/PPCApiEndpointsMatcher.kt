/*
 * Checks whether a URL string has one of four order or offer endpoint shapes. The two regex checks
 * must match the whole string, including the query. The two URI checks test only the prefix and
 * suffix of the parsed path.
 */
package rogers.platform.feature.ppc.data.api

import java.net.URI
import java.util.regex.Pattern

object PPCApiEndpointsMatcher {
    // Matches paths like /{version}/customer/accounts/{accountId}/orders/changeRequest
    fun matchCreateChangeRequestV1ApiEndPoint(url: String): Boolean =
        Pattern.compile("^/([a-zA-Z0-9\\-\\%\\=\\$]+)/customer/accounts/([a-zA-Z0-9\\-\\%\\=\\$]+)/orders/changeRequest$")
            .matcher(url)
            .matches()

    fun matchOrderUpgradeSummaryV1ApiEndPoint(url: String): Boolean =
        Pattern.compile("^/([a-zA-Z0-9\\-\\%\\=\\$]+)/customer/accounts/([a-zA-Z0-9\\-\\%\\=\\$]+)/orders/orderSummary\\?activityType=PPC$")
            .matcher(url)
            .matches()

    fun matchChangeRequestSubmission(url: String): Boolean =
        URI(url).run {
            path.startsWith("/v1") && path.endsWith("/submission")
        }

    fun matchSharingIntegrityUrl(url: String): Boolean =
        URI(url).run {
            path.startsWith("/v1") && path.endsWith("/offers/sharingIntegrity")
        }
}
