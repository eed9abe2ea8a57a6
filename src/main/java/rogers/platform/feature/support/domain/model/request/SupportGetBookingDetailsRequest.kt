/*
 * Describes a chat-service call that fetches booking details for one account, and supplies its URL
 * and headers to the MicroServicesRequestable base.
 */
package rogers.platform.feature.support.domain.model.request

import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * The URL is computed once, at construction. The %1s pattern only sets a minimum width of one, so
 * any non-empty alias is inserted unchanged.
 */
class SupportGetBookingDetailsRequest(accountAlias: String, pastData: Boolean = false) :
    MicroServicesRequestable() {

    // Prepare url
    override val apiUrl: String =
        "${ApiConfig.chatAppServiceBaseUrl}${"/booking/account/%1s".format(accountAlias)}"

    /**
     * This is a getter, so the map is rebuilt on every access, and request-identifier and guid
     * each get a fresh random UUID, distinct from each other.
     */
    override val headers: HashMap<String, String>
        get() {
            val hashMap = HashMap<String, String>()
            hashMap.putAll(hashMapOf("AuthN" to ApiConfig.authN,
                "AuthZ" to ApiConfig.authZ,
                "x-app-name" to ApiConfig.xAppName,
                "channel" to ApiConfig.channel,
                "language" to ApiConfig.language,
                "application" to ApiConfig.application,
                "request-identifier" to UUID.randomUUID().toString(),
                "tokenset" to ApiConfig.tokenSet,
                "brand" to ApiConfig.brand,
                "loggedIn" to ApiConfig.loggedIn,
                "guid" to UUID.randomUUID().toString()))
            // The comparison is exact and case-sensitive; for example, env "qa" adds the header
            // env=QA. Locale.ROOT keeps the uppercasing independent of the device locale.
            if (ApiConfig.env != "prod") {
                hashMap["env"] = ApiConfig.env.uppercase(Locale.ROOT)
            }
            return hashMap
        }
}
