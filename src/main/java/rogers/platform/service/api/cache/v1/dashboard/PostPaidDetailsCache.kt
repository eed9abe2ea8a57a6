package rogers.platform.service.api.cache.v1.dashboard

import rogers.platform.service.api.base.dashboard.response.PostPaidDetailsResponse
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.v1.dashboard.DashboardApi

/**
 * Passes null for the loading handler, scheduler and refresh strategy.
 */
class PostPaidDetailsCache protected constructor()
  : RefreshableCache<PostPaidDetailsResponse>(null, null, null) {

  // No API instance is held, so reading it always throws.
  internal val dashboardApi: DashboardApi
    get() = throw NullPointerException()
}
