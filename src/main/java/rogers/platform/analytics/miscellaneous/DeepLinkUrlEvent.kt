/*
 * Records a deep link URL as an event named after the page. Each read builds a new map with the
 * levels, the page name and the URI. The URI falls back to "N/A" when null or empty.
 */
package rogers.platform.analytics.miscellaneous

import androidx.collection.ArrayMap

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA

open class DeepLinkUrlEvent(
    private val pageName: String,
    private val appName: String,
    private val level1: String,
    private val level2: String,
    private val success_uri: String?,
    override val signedIn: Boolean,
) : Analytics.Event {

    override val eventName = pageName

    override val eventAttributes: Map<String, String>
        get() = ArrayMap<String, String>().apply {
            // Levels are left out of the full name, so "app" and "home" give "app:home".
            put("page.name", listOfNotNull(appName, pageName).joinToString(":"))
            put("app.hierarchy.level1", level1)
            put("app.hierarchy.level2", level2)
            put("pageName", pageName)
            put("deeplink.uri", success_uri.orNA())
        }
}
