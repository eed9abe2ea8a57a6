/*
 * Caches the provider's post-paid details response on a thirty-minute refresh timer, longer than
 * the five minutes used by the plan caches. Load returns the provider's Single directly, so the
 * provider property is read when load runs.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.base.dashboard.response.PostPaidDetailsResponse
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

public class PostPaidDetailsCache(
    private val provider: Provider,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade,
) : RefreshableCache<PostPaidDetailsResponse>(loadingHandler, schedulerFacade, TimerRefreshStrategy(30, TimeUnit.MINUTES)) {

    override fun load(): Single<PostPaidDetailsResponse> = provider.postPaidDetails

    public interface Provider {

        public val postPaidDetails: Single<PostPaidDetailsResponse>
    }
}
