/*
 * Wraps Android's error-level Log call as a three-argument function returning its result.
 */
package rogers.platform.common.utils

import android.util.Log

internal object ErrorLogFunction : Function3<String?, String?, Throwable?, Int> {
    override fun invoke(tag: String?, msg: String?, tr: Throwable?): Int {
        return Log.e(tag, msg, tr)
    }
}
