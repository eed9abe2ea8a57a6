/*
 * Predicate that is true only when the session's ctn is neither null, empty nor whitespace.
 */
package com.evlatra.myaccount.injection.modules.feature

import rogers.platform.service.data.SessionData

internal object CtnAuthHasCtn : (SessionData) -> Boolean {
  override fun invoke(sessionData: SessionData): Boolean = !(sessionData).ctn.isNullOrBlank()
}
