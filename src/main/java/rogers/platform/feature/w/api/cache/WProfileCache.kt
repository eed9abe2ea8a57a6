/*
 * Caches the W profile on a 30-minute timer refresh: each load reads one session snapshot, fetches
 * the profile for its hashed account and subscription ids, and unwraps the response content.
 */
package rogers.platform.feature.w.api.cache

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.w.WSession
import rogers.platform.feature.w.api.w.ProjectWApi
import rogers.platform.feature.w.api.w.response.models.WProfile
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class WProfileCache(
    val wSession: WSession,
    val projectWApi: ProjectWApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<WProfile>(loadingHandler, schedulerFacade, TimerRefreshStrategy(30, TimeUnit.MINUTES)) {

    override fun load(): Single<WProfile> =
        Single.defer {
            // take(1) ends the session stream after its first value so fromObservable yields one
            // result; an empty stream fails the load.
            Single.fromObservable(wSession.getSessionData().take(1)).flatMap { sessionData ->
                projectWApi.getProfile(sessionData.accountIdHash, sessionData.subscriptionIdHash)
                    .map { it.content }
            }
        }
}
