/*
 * Maps an error to false after telling the session that it changed.
 */
package unnamed

import io.reactivex.functions.Function
import rogers.platform.service.AppSession

/**
 * Handles an error by calling [AppSession.notifySessionChanged] and mapping it to false.
 */
class AppSessionErrorHandler(
    private val session: AppSession,
    private val type: Int
) : Function<Any?, Any?> {
    override fun apply(error: Any?): Any? {
        // Whatever the type value is, the input is cast to Throwable?. Null passes the cast, but a
        // non-null input that is not a Throwable throws ClassCastException before the session is
        // notified.
        when (type) {
            0 -> {
                error as Throwable?
                session.notifySessionChanged()
                return false
            }

            else -> {
                error as Throwable?
                session.notifySessionChanged()
                return false
            }
        }
    }
}
