// Members split out of MiscHelpers.kt because they call library internals or obfuscated library names that the build cannot reach; nothing calls them (out of the build, README).

package unnamed

import androidx.compose.runtime.snapshots.unsupported
import com.google.android.gms.tasks.OnSuccessListener
import com.evtavo.hdmeasure.helpers.GeofenceHelper

object MiscHelpersInternals {

        @JvmStatic
        fun unsupportedOperation(): KotlinNothingValueException {
            unsupported()
            return KotlinNothingValueException()
        }

    override fun onSuccess(result: Void?) {
        // result is always null, because Void cannot be instantiated.
        GeofenceHelper.b(result)
    }
}
