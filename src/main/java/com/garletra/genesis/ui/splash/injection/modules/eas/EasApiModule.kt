/*
 * Provides one singleton of each link in the EAS client chain. EasEndPoints is built from the app
 * resources. It is fed with Retrofit, Moshi, the session and the event bus into an
 * EasApi.Provider, which EasApi wraps. EasApi is then combined with storage, preferences and
 * schedulers in EasFacade. Dagger derives this order from the parameters, so none of these methods
 * is called directly. ResetCacheFacade stands apart and wraps the activated-user summary cache.
 */
package com.garletra.genesis.ui.splash.injection.modules.eas

import android.app.Application
import javax.inject.Singleton
import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.injection.providers.api.EasApiProvider
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import rogers.platform.common.crypto.EasStoreFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.eas.EasFacade
import rogers.platform.service.api.eas.ResetCacheFacade
import rogers.platform.service.data.SessionFacade

@Module
class EasApiModule {
    /**
     * The constructor order differs from the parameter order: easApi goes second, preferenceFacade
     * third and schedulerFacade last.
     */
    @Singleton
    @Provides
    fun provideEasFacade(
        application: Application,
        easStoreFacade: EasStoreFacade,
        schedulerFacade: SchedulerFacade,
        easApi: EasApi,
        preferenceFacade: PreferenceFacade,
    ): EasFacade =
        EasFacade(
            easStoreFacade,
            easApi,
            preferenceFacade,
            schedulerFacade,
        )

    @Singleton
    @Provides
    fun provideEasApi(
        easApiProvider: EasApi.Provider,
    ): EasApi =
        EasApi(easApiProvider)

    /**
     * Returns the EasApiProvider implementation typed as EasApi.Provider, and its constructor
     * takes retrofit before stringProvider.
     */
    @Singleton
    @Provides
    fun provideEasApiProvider(
        apiEndpoints: EasEndPoints,
        stringProvider: StringProvider,
        retrofit: Retrofit,
        eventBus: EventBusFacade,
        sessionFacade: SessionFacade,
        moshi: Moshi,
    ): EasApi.Provider =
        EasApiProvider(
            apiEndpoints,
            retrofit,
            stringProvider,
            eventBus,
            sessionFacade,
            moshi
        )

    /**
     * Endpoints are read from the Application's resources rather than an Activity's, which suits a
     * singleton.
     */
    @Singleton
    @Provides
    fun provideApiEndpoints(
        application: Application,
    ): EasEndPoints =
        EasEndPoints(application.resources)

    @Singleton
    @Provides
    fun provideResetCacheFacade(
        activatedUserSummaryCache: ActivatedUserSummaryCache
    ): ResetCacheFacade =
        ResetCacheFacade(activatedUserSummaryCache)
}
