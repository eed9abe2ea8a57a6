/*
 * Builds the URL and headers for the satellite usage request from the current app session. Headers
 * come from session data, brand data and the language setting. The URL comes from the account and
 * subscription aliases.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText

import java.util.UUID
import javax.inject.Inject
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.extensions.getAppNameV2

class SatelliteUsageRequestBuilder @Inject constructor(
    private val apiEndpoints: MicroServiceApiEndpoint,
    private val appSession: AppSession,
    private val languageFacade: LanguageFacade
) {
    fun getHeaderMaps(): HashMap<String, String> {
        val session = appSession.sessionData
        val headers: HashMap<String, String> = HashMap()

        // With no session data, the map stays empty and the request is sent without any of these
        // headers.
        session?.let {

            // The auth mode picks the header set. When isEasAuth is true, AuthN and AuthZ are
            // sent; otherwise the authorization token goes in Authorization. A missing token
            // becomes an empty string.
            if (appSession.isEasAuth()) {
                headers["AuthN"] = it.sessionData.authToken ?: ""
                headers["AuthZ"] = it.sessionData.authorizationToken ?: ""
            } else {
                headers["Authorization"] = it.sessionData.authorizationToken ?: ""
            }
            // A fresh random UUID is made on each call, so every header map carries its own
            // transaction id.
            headers["x-transaction-id"] = UUID.randomUUID().toString()
            headers["realm"] = it.brandData.brand
            headers["x-app-name"] = it.brandData.getAppNameV2()
            headers["language"] = languageFacade.getLanguage()
            headers["client_id"] = session.brandData.clientId
        }
        return headers
    }

    fun getSatelliteUsageUrl(): String {
        val (accountAlias, subscriptionAlias) = appSession.accountAndSubscriptionAlias
        return apiEndpoints.getSatelliteUsageAPiPath(accountAlias, subscriptionAlias)
    }

}
