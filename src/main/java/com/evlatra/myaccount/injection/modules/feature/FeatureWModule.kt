/*
 * Provides the W feature's API provider and session provider as singletons. It also pulls in the W
 * feature's own FeatureModule, which is a different class from the FeatureModule included by the
 * PPC module despite the shared simple name.
 */
package com.evlatra.myaccount.injection.modules.feature

import dagger.Module
import javax.inject.Singleton
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.w.WSession
import rogers.platform.feature.w.WSessionProvider
import rogers.platform.feature.w.api.WApiEndpoints
import rogers.platform.feature.w.api.w.ProjectWApi
import rogers.platform.feature.w.api.w.ProjectWApiProvider
import rogers.platform.feature.w.injection.modules.FeatureModule
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.data.SessionFacade

@Module(includes = [FeatureModule::class])
class FeatureWModule {

    @Singleton
    @Provides
    fun provideProjectWApiProvider(
        retrofit: Retrofit,
        apiEndpoints: WApiEndpoints,
        sessionFacade: SessionFacade,
        eventBus: EventBusFacade,
        stringProvider: StringProvider,
        configEasFacade: ConfigEasFacade
    ): ProjectWApi.Provider = ProjectWApiProvider(
        retrofit,
        apiEndpoints,
        sessionFacade,
        eventBus,
        stringProvider,
        configEasFacade
    )

    /**
     * WSessionProvider is built on the same AppSession that the other feature modules inject.
     */
    @Singleton
    @Provides
    fun provideWSessionProvider(appSession: AppSession): WSession.Provider =
        WSessionProvider(appSession)

}
