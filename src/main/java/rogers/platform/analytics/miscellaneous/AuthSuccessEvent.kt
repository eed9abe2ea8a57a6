/*
 * Records a successful authentication deep link as an event named after the page. Its "page.name"
 * joins only app and page. Scheme, host and URI fall back to "N/A" when null or empty.
 */
package rogers.platform.analytics.miscellaneous

import androidx.collection.ArrayMap

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA

open class AuthSuccessEvent(
    private val pageName: String,
    private val appName: String,
    private val level1: String,
    private val level2: String,
    private val scheme: String?,
    private val host: String?,
    private val params: Map<String, String>?,
    private val success_uri: String?,
    override val signedIn: Boolean,
) : Analytics.Event {

    override val eventName = pageName

    override val eventAttributes: Map<String, String>
        get() = ArrayMap<String, String>().apply {
            put("page.name", listOfNotNull(appName, pageName).joinToString(":"))
            put("app.hierarchy.level1", level1)
            put("app.hierarchy.level2", level2)
            put("pageName", pageName)
            put("deeplink.scheme", scheme.orNA())
            put("deeplink.host", host.orNA())
            put("deeplink.uri", success_uri.orNA())
            // params are added last, so a key such as "pageName" in it replaces the value set
            // above.
            params?.let { putAll(it) }
        }
}
