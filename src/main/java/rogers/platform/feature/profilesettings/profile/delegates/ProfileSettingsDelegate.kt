/*
 * Lets the host app supply the screen's background color, the login success result code, the
 * Intent that starts login, and whether data bytes is shown.
 */
package rogers.platform.feature.profilesettings.profile.delegates

import android.app.Activity
import android.content.Intent

interface ProfileSettingsDelegate {
    val backgroundColor: Int
    val loginSuccessResultCode: Int
    fun getLoginIntent(activity: Activity): Intent
    fun showDataBytes(): Boolean
}
