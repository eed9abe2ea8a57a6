/*
 * Copies the current value of the observed boolean into the facade's data-bytes shake preference
 * each time the listener is invoked.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import androidx.databinding.ObservableBoolean
import com.evlatra.myaccount.common.FidoPreferencesFacade

internal class DataBytesShakeToggleListener(
    private val fidoPreferencesFacade: FidoPreferencesFacade
) : (ObservableBoolean) -> Unit {
    override fun invoke(it: ObservableBoolean) {
        fidoPreferencesFacade.isDataBytesShakeEnabled = it.get()
    }
}
