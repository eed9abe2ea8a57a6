/*
 * Hands injected callers the session service's status event stream, adding no state or logic.
 */
package com.prilano.platform.feature.convergedinternet.viewModels.usecase

import com.prilano.platform.feature.convergedinternet.helpers.SessionStatus
import com.prilano.platform.feature.convergedinternet.models.service.SessionService
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * Injectable use case exposing session status events.
 */
class SessionUseCase @Inject constructor(
    session: SessionService
) {
    /**
     * Captured once at construction; collectors share the service's own flow.
     */
    val events: SharedFlow<SessionStatus> = session.events
}
