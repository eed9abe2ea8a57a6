/*
 * Caches the provider's plan type for five minutes, with the value typed as Any.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

public class PlanTypeCache(
    private val provider: Provider,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade,
) : RefreshableCache<Any>(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    /**
     * Nothing is deferred here, so the provider's getter runs when load is called, not when the
     * result is subscribed.
     */
    override fun load(): Single<Any> = provider.planType

    public interface Provider {

        public val planType: Single<Any>
    }
}
