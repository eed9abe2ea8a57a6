package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Observable
import rogers.platform.feature.usage.ui.overview.overview.providers.CalloutMessageProvider
import rogers.platform.service.data.SessionFacade

/**
 * Keeps the usage callout's visibility in the session's flag data.
 */
class CalloutMessageSessionProvider(private val sessionFacade: SessionFacade) : CalloutMessageProvider {

    override fun getCalloutMessageFlag(): Observable<Boolean> =
        sessionFacade.getSessionFlagObservable().map { it.calloutState }

    override fun setCalloutMessageFlag(visibility: Boolean) {
        sessionFacade.setSessionCalloutFlag(visibility)
    }
}
