/*
 * Function object that returns the sessionData held inside a BrandSessionData, turning brand
 * session data into plain session data.
 */
package com.evlatra.myaccount.injection.modules.feature

import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData

internal object CtnAuthSessionSelector :
  (BrandSessionData) -> SessionData {
  override fun invoke(brandSessionData: BrandSessionData): SessionData = (brandSessionData).sessionData
}
