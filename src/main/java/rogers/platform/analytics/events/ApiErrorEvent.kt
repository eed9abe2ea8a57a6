package rogers.platform.analytics.events

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA

/**
 * A failed API call as the user met it. UUIDs are stripped from [apiUrl], so the same endpoint
 * always reports the same value; missing values are sent as "N/A".
 */
open class ApiErrorEvent(
    private val type: Type,
    apiUrl: String?,
    private val errorCodeName: String?,
    private val errorMessage: String?,
    private val apiCategory: String?,
    private val pageName: String?,
    private val errorField: String? = null,
    private val important: Boolean = true,
    override val signedIn: Boolean = true
) : Analytics.Event {

    private val apiValue = apiUrl?.replace(Analytics.Regex.UUID, "")

    override val eventName: String = "error"

    override val eventAttributes: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            if (!pageName.isNullOrEmpty()) put("page.name", pageName)
            put("error.type", type.value)
            put("error.api", apiValue.orNA())
            put("error.code", errorCodeName.orNA())
            put("error.message", errorMessage.orNA())
            put("error.category", apiCategory.orNA())
            put("error.field", errorField.orNA())
            // Errors the user is not meant to notice (an expired session, a recovery step) are
            // sent without the error event, so they do not count as errors.
            if (important) put("events.error", "true")
        }

    enum class Type(val value: String) {
        HTTP("http"),
        USER("user"),
        BUSINESS_LOGIC("business logic"),
        CREDIT("credit"),
    }
}
