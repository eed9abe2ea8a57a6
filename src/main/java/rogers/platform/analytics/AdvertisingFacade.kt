package rogers.platform.analytics

import android.app.Application

/**
 * The id that identifies this install to the analytics back end: the app's own
 * [defaultCustomId], read from its resources.
 */
class AdvertisingFacade(
    private val application: Application,
    private val defaultCustomId: String
) {
    val advertisingId: String
        get() = defaultCustomId
}
