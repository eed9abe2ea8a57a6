/*
 * Wraps a Provider and forwards each property and the first-visit setter straight to it, so
 * callers get the session data stream, the shake feature flag and the first-visit flag without
 * holding the provider itself.
 */
package rogers.platform.feature.databytes

import io.reactivex.Observable

class DataBytesSession(private val provider: Provider) {

  data class SessionData(
    val isJanrainAuthenticated: Boolean,
    val remainingBillingDays: Int
  )

  interface Provider {
    val sessionData: Observable<SessionData>
    val isDataBytesShakeFeatureEnabled: Boolean
    val isDataBytesFirstTimeVisited: Boolean
    fun setDataBytesFirstTimeVisited(visited: Boolean)
  }

  val sessionData get() = provider.sessionData

  val isDataBytesShakeFeatureEnabled get() = provider.isDataBytesShakeFeatureEnabled

  val isDataBytesFirstTimeVisited get() = provider.isDataBytesFirstTimeVisited

  fun setDataBytesFirstTimeVisited(visited: Boolean) {
    provider.setDataBytesFirstTimeVisited(visited)
  }
}
