/*
 * Caches the Britebill activated-user summary for the session's current account, refreshed under a
 * 30-minute TimerRefreshStrategy. load wraps loadAccountSource in Single.defer. That method takes
 * AppSession's current account/subscription pair and flatMaps it through
 * ActivatedUserSummaryCacheSource, which calls BritebillApi.
 */
package rogers.platform.service.api.cache.v2.britebill

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.v2.britebill.BritebillApi

class ActivatedUserSummaryCache(
    val appSession: AppSession,
    val britebillApi: BritebillApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade)
  : RefreshableCache<ActivatedUserSummaryResponse>(loadingHandler, schedulerFacade, TimerRefreshStrategy(30, TimeUnit.MINUTES)) {

  companion object {

    @JvmStatic
    fun loadAccountSource(cache: ActivatedUserSummaryCache) : Single<ActivatedUserSummaryResponse> {
      // Only the account half is used downstream, yet the whole pair must still emit before the
      // request starts.
      return cache.appSession.currentAccountAndSubscription.flatMap { ActivatedUserSummaryCacheSource(cache).invoke(it) }
    }
  }

  override fun load(): Single<ActivatedUserSummaryResponse> {
    // Deferring rebuilds the chain per subscription, so each refresh reads the session's current
    // value.
    return Single.defer { loadAccountSource(this) }
  }
}
