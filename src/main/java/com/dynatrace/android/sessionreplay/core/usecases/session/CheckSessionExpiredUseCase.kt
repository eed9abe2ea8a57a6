/*
 * Decides whether a stored session has outlived its retention window, measured from its last event
 * timestamp.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.configuration.AppConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.model.plus
import com.dynatrace.android.sessionreplay.model.Session

internal class CheckSessionExpiredUseCase(
    private val timeHelper: TimeHelper,
    private val appConfig: AppConfiguration
) : UseCase<Session, Boolean?> {
    override fun start(session: Session): Boolean? {
        // Returns null when the session has no last event timestamp. Otherwise sessions not
        // partially sent are judged against the short retention time, and partially sent ones
        // against the long retention time.
        return session.lastEventTimestamp?.let {
            (!session.isPartiallySent &&
                timeHelper.isPast(it + appConfig.shortRetentionTime)) ||
                (session.isPartiallySent &&
                    timeHelper.isPast(it + appConfig.longRetentionTime))
        }
    }
}
