/*
 * Function object that returns the sessionData held by a given BrandSessionData, usable wherever a
 * (BrandSessionData) -> SessionData function is expected.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData

private object IsCtnAuthenticatedSessionData : (BrandSessionData) -> SessionData {
    override fun invoke(brandSessionData: BrandSessionData) = brandSessionData.sessionData
}
