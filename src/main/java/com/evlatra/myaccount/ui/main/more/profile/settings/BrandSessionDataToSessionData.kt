/*
 * Maps a BrandSessionData to the SessionData it holds, as a reusable function object.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData

private object BrandSessionDataToSessionData : (BrandSessionData) -> SessionData {
    override fun invoke(it: BrandSessionData) = it.sessionData
}
