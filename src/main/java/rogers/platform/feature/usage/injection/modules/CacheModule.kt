/*
 * Creates the usage caches and entity facades as singletons and gathers nine caches into one
 * multibound Set of RefreshableCache. Each provide method passes its dependencies straight to the
 * constructor. Because the set contributions are also singletons and receive the injected cache
 * instance, anything injecting the set gets the same objects that are injected individually.
 * AccountEntityFacade and SubscriptionEntityFacade are built here but are not added to the set.
 */
package rogers.platform.feature.usage.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import dagger.multibindings.IntoSet
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.api.cache.AccountEntityFacade
import rogers.platform.feature.usage.api.cache.DailyUsageInternetApi
import rogers.platform.feature.usage.api.cache.InternetEquipmentCache
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanTypeCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageDetailsInternetCache
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.microservices.service.InternetEquipmentDetailsApi
import rogers.platform.service.api.microservices.service.InternetPlanDetailsApi
import rogers.platform.service.api.microservices.service.UsageDetailsApi

@Module
class CacheModule {

    @Singleton
    @Provides
    fun provideAccountEntityFacade(provider: AccountEntityFacade.Provider): AccountEntityFacade {
        return AccountEntityFacade(provider)
    }

    @Singleton
    @Provides
    @IntoSet
    fun intoSetInternetEquipmentCache(cache: InternetEquipmentCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetInternetPlanDetailsCache(cache: InternetPlanDetailsCache): RefreshableCache<*> = cache

    /**
     * PlanCache and PlanUpgradeSummaryCache join the set, but no provide method in this module
     * constructs them.
     */
    @Singleton
    @Provides
    @IntoSet
    fun intoSetPlanCache(cache: PlanCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetPlanTypeCache(cache: PlanTypeCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetPlanUpgradeSummaryCache(cache: PlanUpgradeSummaryCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetUsageDetailsCache(cache: UsageDetailsCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetUsageDetailsInternetCache(cache: UsageDetailsInternetCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetUsageInternetSummaryCache(cache: UsageInternetSummaryCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    @IntoSet
    fun intoSetUsageSummaryCache(cache: UsageSummaryCache): RefreshableCache<*> = cache

    /**
     * This cache, InternetPlanDetailsCache, UsageInternetSummaryCache and UsageSummaryCache also
     * take the UsageSession and a remote API. The arguments are passed positionally, so their
     * order must match the constructor's.
     */
    @Singleton
    @Provides
    fun provideInternetEquipmentCache(
        provider: InternetEquipmentCache.Provider,
        usageSession: UsageSession,
        internetEquipmentDetailsApi: InternetEquipmentDetailsApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): InternetEquipmentCache = InternetEquipmentCache(
        provider,
        usageSession,
        internetEquipmentDetailsApi,
        loadingHandler,
        schedulerFacade
    )

    @Singleton
    @Provides
    fun provideInternetPlanDetailsCache(
        provider: InternetPlanDetailsCache.Provider,
        usageSession: UsageSession,
        internetPlanDetailsApi: InternetPlanDetailsApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): InternetPlanDetailsCache = InternetPlanDetailsCache(
        provider,
        usageSession,
        internetPlanDetailsApi,
        loadingHandler,
        schedulerFacade,
    )

    /**
     * Together with the two UsageDetails caches, this is built from its Provider, the
     * LoadingHandler and the SchedulerFacade only, with no session or API.
     */
    @Singleton
    @Provides
    fun providePlanTypeCache(
        provider: PlanTypeCache.Provider,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): PlanTypeCache = PlanTypeCache(
        provider,
        loadingHandler,
        schedulerFacade
    )

    @Singleton
    @Provides
    fun provideSubscriptionEntityFacade(provider: SubscriptionEntityFacade.Provider): SubscriptionEntityFacade {
        return SubscriptionEntityFacade(provider)
    }

    @Singleton
    @Provides
    fun provideUsageDetailsCache(
        provider: UsageDetailsCache.Provider,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): UsageDetailsCache = UsageDetailsCache(provider, loadingHandler, schedulerFacade)

    @Singleton
    @Provides
    fun provideUsageDetailsInternetCache(
        provider: UsageDetailsInternetCache.Provider,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): UsageDetailsInternetCache = UsageDetailsInternetCache(provider, loadingHandler, schedulerFacade)

    /**
     * This one takes DailyUsageInternetApi, from the usage cache package rather than the service
     * API package.
     */
    @Singleton
    @Provides
    fun provideUsageInternetSummaryCache(
        provider: UsageInternetSummaryCache.Provider,
        usageSession: UsageSession,
        dailyUsageInternetApi: DailyUsageInternetApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): UsageInternetSummaryCache = UsageInternetSummaryCache(
        provider,
        usageSession,
        dailyUsageInternetApi,
        loadingHandler,
        schedulerFacade
    )

    /**
     * Only this cache receives UsageDetailsApi.
     */
    @Singleton
    @Provides
    fun provideUsageSummaryCache(
        provider: UsageSummaryCache.Provider,
        usageSession: UsageSession,
        usageDetailsApi: UsageDetailsApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): UsageSummaryCache = UsageSummaryCache(
        provider,
        usageSession,
        usageDetailsApi,
        loadingHandler,
        schedulerFacade
    )
}
