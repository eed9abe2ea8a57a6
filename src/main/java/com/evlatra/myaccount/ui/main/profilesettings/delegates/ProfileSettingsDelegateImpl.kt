/*
 * Supplies profile settings with a login intent, a fixed login result code, a background colour
 * resource, and whether the data bytes switch is shown.
 */
package com.evlatra.myaccount.ui.main.profilesettings.delegates

import android.app.Activity
import android.content.Intent
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.login.LoginActivity
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate

class ProfileSettingsDelegateImpl(
    private val dataBytesFacade: DataBytesFacade?
) : ProfileSettingsDelegate {

    override val loginSuccessResultCode: Int
        get() = 2001

    override fun getLoginIntent(activity: Activity): Intent {
        return LoginActivity.getStartIntent(activity)
    }

    override fun showDataBytes(): Boolean {
        // Blocks for the first value; a missing facade or a null value hides the switch.
        return dataBytesFacade?.showShakeSwitch()?.blockingFirst() ?: false
    }

    override val backgroundColor: Int
        get() = R.color.fido_FAFAFA

}
