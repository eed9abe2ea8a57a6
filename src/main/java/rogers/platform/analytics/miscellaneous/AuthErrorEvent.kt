/*
 * Reports an authentication error as an event named "error" that also counts as a page view. The
 * API value has UUID matches removed once, at construction. Each read of eventAttributes then
 * builds a new map with hierarchy, error details and sign-in status. Optional flags are added
 * last.
 */
package rogers.platform.analytics.miscellaneous

import androidx.collection.ArrayMap

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.asSignedInStatus
import rogers.platform.analytics.extensions.orNA

open class AuthErrorEvent(
    private val pageName: String,
    private val appName: String,
    private val type: Type,
    apiValue: String?,
    private val level1: String,
    private val level2: String,
    private val code: String?,
    private val message: String?,
    private val category: String?,
    private val flowType: String,
    private val loginErrors: Boolean = false,
    private val signedInType: String = "",
    override val signedIn: Boolean = true
) : Analytics.Event {

    // UUIDs are stripped from the API value
    private val apiValue = apiValue?.replace(Analytics.Regex.UUID, "")

    override val eventName = "error"

    /**
     * Null or empty details become "N/A" through orNA. This includes an API value that was only a
     * UUID, since stripping leaves it empty.
     */
    override val eventAttributes: Map<String, String>
        get() = ArrayMap<String, String>().apply {
            // All four parts are non-null Strings, so none are dropped, and empty levels still
            // leave separators. For example, "app", "", "login", "home" gives "app::login:home".
            val pageNameFull = listOfNotNull(appName, level1, level2, pageName).joinToString(":")
            put("page.name", pageNameFull)
            put("pageName", pageName)
            put("app.hierarchy.level1", level1)
            put("app.hierarchy.level2", level2)

            /**
             * Error category of null will be converted to N/A
             */
            put("error.category", category.orNA())

            put("error.type", type.value)

            /**
             * Error code of null will be converted to N/A
             */
            put("error.code", code.orNA())

            /**
             * API value of null will be converted to N/A
             */
            put("error.api", this@AuthErrorEvent.apiValue.orNA())

            /**
             * Error message of null will be converted to N/A
             */
            put("error.message", message.orNA())

            // No field-level detail is tracked, so this is always "N/A".
            put("error.field", "N/A")

            put("events.error", "true")

            put("events.pageView", "true")

            // true gives "signed in", false gives "not signed in".
            put("signin.status", signedIn.asSignedInStatus())

            if (loginErrors) {
                // Reached only when loginErrors is true, so the value written is always "true".
                put("events.loginerrors", loginErrors.toString())
            }

            if (signedInType.isNotEmpty()) {
                put("signin.type", signedInType)
            }

            if (flowType.isNotEmpty()) {
                put("error.flowType", flowType)
            }
        }

    /**
     * Each constant carries the lowercase text sent as "error.type".
     */
    enum class Type(val value: String) {
        HTTP("http"),
        USER("user"),
        BUSINESS_LOGIC("business logic"),
    }
}
