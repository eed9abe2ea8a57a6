/*
 * Predicate that returns true when the session's ctn is neither null, empty nor whitespace-only.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import rogers.platform.service.data.SessionData

private object IsCtnAuthenticatedCtnBlank : (SessionData) -> Boolean {
    override fun invoke(sessionData: SessionData) = !sessionData.ctn.isNullOrBlank()
}
