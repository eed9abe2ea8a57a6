/*
 * Forwards a URL string to the interactor's getVisitorInfoForURL and returns the resulting Single
 * unchanged, adding no logic of its own.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import io.reactivex.SingleSource

internal class WirelessNumberVisitorInfoMapper(
    private val interactor: SettingsContract.Interactor
) : (String) -> SingleSource<out String> {
    override fun invoke(it: String): SingleSource<out String> {
        return interactor.getVisitorInfoForURL(it)
    }
}
