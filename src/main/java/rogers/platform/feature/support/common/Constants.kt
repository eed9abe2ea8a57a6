/*
 * Groups login reasons, each carrying a distinct activity request code.
 */
package rogers.platform.feature.support.common

class Constants {
    enum class LoginReason(val activityRequestCode: Int) {
        VIEW_VA_WEBVIEW(10127),
        VIEW_VA_APPOINTMENT_WEBVIEW(10128)
    }
}
