/*
 * Process-wide mutable singleton holding a refresh flag and a result code, defaulting to false and
 * 0.
 */
package rogers.platform.common.utils

object EasCtnHelper {
    var IS_REFRESH = false
    var EAS_CANCELLED_RESULT_CODE = 0
}
