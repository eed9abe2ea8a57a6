/*
 * Contract for one deep-link step that acts through its handler.
 */
package rogers.platform.common.utils.deeplink

interface DeeplinkStep {
    val deeplinkHandler: DeeplinkHandler
    fun performStep()
}
