/*
 * Sends one playback command to the player by loading a JavaScript URL: action 0 pauses, and any
 * other value plays.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class PlayerCommand(val player: WebViewYouTubePlayer, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> player.loadUrl("javascript:pauseVideo()")
            else -> player.loadUrl("javascript:playVideo()")
        }
    }
}
