/*
 * Runs one player-bridge notification. Kind 0 tells every listener that the API changed, kind 1
 * forwards the iframe-API-ready signal, and any other kind tells every listener that the player is
 * ready.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class YouTubePlayerBridgeTask(
    private val bridge: YouTubePlayerBridge,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Listeners are notified in the order getListeners returns them, and each one
                // receives the instance from a fresh getInstance call.
                bridge.a.getListeners().forEach {
                    it.onApiChange(bridge.a.getInstance())
                }
            }
            1 -> {
                bridge.a.onYouTubeIFrameAPIReady()
            }
            else -> {
                bridge.a.getListeners().forEach {
                    it.onReady(bridge.a.getInstance())
                }
            }
        }
    }
}
