package rogers.platform.analytics

/**
 * Tracks what the user sees and does. An [Event] is tagged either as a view (a screen shown) or as
 * an event (an action taken); the [Provider] supplies the variables sent with every hit and
 * decides whether tracking is allowed at all.
 */
interface Analytics {

    fun tagView(event: Event)

    fun tagEvent(event: Event)

    /**
     * One analytics hit: its name and its attributes. [signedIn] picks the login variables sent
     * along with it.
     */
    interface Event {
        val eventName: String
        val eventAttributes: Map<String, String>
        val signedIn: Boolean
    }

    /**
     * App-wide state that the trackers add to each hit.
     */
    interface Provider {
        fun initialize()

        /**
         * False once the user has opted out; nothing is sent then.
         */
        fun canTrackAnalytics(): Boolean

        fun getGlobalVariables(): Map<String, String>

        fun getLoginVariables(signedIn: Boolean): Map<String, String>

        /**
         * Timestamps of the hit, formatted with [format] in the time zone [timeZone].
         */
        fun getTimeVariables(format: String, timeZone: String): Map<String, String>
    }

    object Regex {
        /**
         * A UUID in its usual 8-4-4-4-12 hex form, e.g. inside an API path.
         */
        val UUID = kotlin.text.Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
    }
}
