/*
 * Wraps Android's debug-level Log call as a three-argument function returning its result.
 */
package rogers.platform.common.utils

import android.util.Log

internal object DebugLogFunction : Function3<String?, String?, Throwable?, Int> {
    override fun invoke(tag: String?, msg: String?, tr: Throwable?): Int {
        return Log.d(tag, msg, tr)
    }
}
