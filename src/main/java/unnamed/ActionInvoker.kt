/*
 * Dispatches a one-argument call by kind. Kinds 0 and 1 act on the captured cache or web socket
 * and return Unit. Kinds 2 to 8 pass the captured object and the argument to static helpers and
 * return their result. Every other kind treats the captured object as a Throwable mapper and
 * checks what it returns.
 */
package unnamed

import android.content.Context
import android.location.Location
import coil3.disk.DiskLruCache
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.location.GooglePlayLocationUtils
import com.braze.managers.BrazeGeofenceManager
import com.braze.managers.IBrazeGeofenceLocationUpdateListener
import com.braze.models.IBrazeLocation
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import okhttp3.WebSocket

class ActionInvoker(val arg: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val cache = arg as DiskLruCache?
                cache!!.n = true
                return Unit
            }
            1 -> {
                val webSocket = arg as WebSocket?
                webSocket!!.close(1001, null)
                return Unit
            }
            2 -> return GooglePlayLocationUtils.z(arg as IBrazeGeofenceLocationUpdateListener?, p0 as Location?)
            3 -> return GooglePlayLocationUtils.v(arg as Context?, p0 as List<*>?)
            4 -> return BrazeGeofenceManager.g(arg as BrazeGeofenceManager?, p0 as IBrazeLocation?)
            5 -> return com.braze.managers.k.a(arg as com.braze.managers.k?, p0 as IBrazeLocation?)
            6 -> return com.braze.storage.h0.a(arg as com.braze.storage.h0?, p0 as String?)
            7 -> return UserJavascriptInterfaceBase.H(arg as Gender?, p0 as BrazeUser?)
            8 -> return RemoveFromCustomAttributeArrayStep.a(arg as StepData?, p0 as BrazeUser?)
        }
        // Both casts sit outside runCatching, so a wrong arg or p0 type throws ClassCastException
        // instead of yielding null.
        val function1 = arg as Function1<Throwable, Throwable>
        val exception: Throwable = p0 as Throwable
        // Keep the created exception only if it carries the original message
        return runCatching {
            val result = function1(exception)
            // Example: for IllegalStateException("x"), a result whose message is "x" or
            // "java.lang.IllegalStateException: x" is returned. Any other message, or a mapper
            // that throws, gives null.
            if (exception.message != result.message && result.message != exception.toString()) null else result
        }.getOrNull()
    }
}
