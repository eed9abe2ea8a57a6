/*
 * Runs a JavaScript call in the player's web view. Kind 0 cues the video at the given seconds, and
 * any other kind loads it. The videoId and seconds values are spliced into the call text.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class VideoCommandRunnable(val player: WebViewYouTubePlayer, val videoId: String, val seconds: Float, val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> this.player.loadUrl("javascript:cueVideo('" + this.videoId + "', " + this.seconds + ")")
            else -> this.player.loadUrl("javascript:loadVideo('" + this.videoId + "', " + this.seconds + ")")
        }
    }
}
