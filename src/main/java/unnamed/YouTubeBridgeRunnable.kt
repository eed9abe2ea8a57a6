/*
 * Delivers one float to every registered YouTube player listener, on whatever thread runs this
 * Runnable, with caseIndex choosing the callback. Each listener also receives the result of
 * getInstance(). With no listeners, nothing happens. For example, caseIndex 1 with fraction 42.0
 * calls onCurrentSecond with 42.0 on each listener, and any index other than 0 or 1 reports the
 * value as a duration.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

public class YouTubeBridgeRunnable(
  @JvmField val bridge: YouTubePlayerBridge,
  @JvmField val fraction: Float,
  // Selects which listener callback receives the value.
  @JvmField val caseIndex: Int
) : Runnable {

  override fun run() {
    when (caseIndex) {
      0 -> {
        for (listener in bridge.a.getListeners()) {
          listener.onVideoLoadedFraction(bridge.a.getInstance(), fraction)
        }
      }
      1 -> {
        for (listener in bridge.a.getListeners()) {
          listener.onCurrentSecond(bridge.a.getInstance(), fraction)
        }
      }
      else -> {
        for (listener in bridge.a.getListeners()) {
          listener.onVideoDuration(bridge.a.getInstance(), fraction)
        }
      }
    }
  }
}
