/*
 * Caches the current subsidy response for the session's active account and subscription, refreshed
 * under a 30-minute TimerRefreshStrategy. load defers to loadAccountSource. That method waits for
 * the session's account/subscription pair and flatMaps it into a CurrentSubsidyCacheSource
 * request.
 */
package rogers.platform.service.api.cache.v1.dashboard

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.v1.dashboard.DashboardApi

class CurrentSubsidyCache(
    val appSession: AppSession,
    val dashboardApi: DashboardApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade)
  : RefreshableCache<CurrentSubsidyResponse>(loadingHandler, schedulerFacade, TimerRefreshStrategy(30, TimeUnit.MINUTES)) {

  companion object {
    @JvmStatic
    fun loadAccountSource(cache: CurrentSubsidyCache) : Single<CurrentSubsidyResponse> {
      // A new source object is built for each emitted pair; if the session Single errors, no API
      // call is made.
      return cache.appSession.currentAccountAndSubscription.flatMap { CurrentSubsidyCacheSource(cache).invoke(it) }
    }
  }

  override fun load(): Single<CurrentSubsidyResponse> {
    // defer reads currentAccountAndSubscription at subscribe time, so each refresh uses the
    // session's account of that moment.
    return Single.defer { loadAccountSource(this) }
  }
}
