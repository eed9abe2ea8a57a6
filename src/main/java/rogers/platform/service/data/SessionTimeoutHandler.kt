/*
 * Forwards both the splash intent and session removal to the supplied Provider, and fetches the
 * intent anew on each read.
 */
package rogers.platform.service.data

import android.content.Intent
import io.reactivex.Completable

class SessionTimeoutHandler(
  private val provider: Provider
) {

  val splashIntent: Intent
    get() = provider.getSplashIntent()

  fun removeSession(): Completable {
    return provider.removeSession()
  }

  interface Provider {
    fun getSplashIntent(): Intent
    fun removeSession(): Completable
  }
}
