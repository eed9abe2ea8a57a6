/*
 * Binds the accessories details cache as a Singleton. It also adds that same instance to the
 * multibound set of RefreshableCache<*>, so code that collects every refreshable cache includes
 * it.
 */
package com.prilano.platform.nonsim.injection.modules

import com.prilano.platform.nonsim.api.accessories.AccessoriesApi
import javax.inject.Singleton
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache

@Suppress("unused")
@Module
class CacheModule {

    @Singleton
    @Provides
    @IntoSet
    fun intoSetAccessoriesDetailsCache(cache: AccessoriesDetailsCache): RefreshableCache<*> = cache

    @Singleton
    @Provides
    fun provideAccessoriesDetailsCache(
        accessoriesApi: AccessoriesApi,
        accountDetailsCache: AccountDetailsCache,
        appSession: AppSession,
        logger: Logger,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
    ): AccessoriesDetailsCache = AccessoriesDetailsCache(
        accessoriesApi,
        accountDetailsCache,
        appSession,
        logger,
        loadingHandler,
        schedulerFacade
    )
}
