/*
 * Builds the single AppCacheControl from every cache that the included cache modules contribute to
 * the RefreshableCache set, and registers it with AppSession as a listener.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides

import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.AppCacheControl
import rogers.platform.service.api.cache.RefreshableCache

@Module(
    includes = [
        MicroServiceModule::class,
        CacheV1Module::class,
        CacheV2Module::class,
        PlanModule::class,
        PpcModule::class,
        DataByteModule::class,
        DeviceDetailsModule::class,
        TelephoneNumberChangeModule::class
    ]
)
class CacheModule {

    @Singleton
    @Provides
    fun provideAppCacheControl(
        appSession: AppSession,
        loadingHandler: LoadingHandler,
        caches: Set<@JvmSuppressWildcards RefreshableCache<*>>
    ): AppCacheControl =
        AppCacheControl(loadingHandler, caches).also {
            // Registration happens once, when the singleton is created, so the same control is
            // never added as a listener twice.
            appSession.addListener(it)
        }

}
