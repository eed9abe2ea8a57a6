/*
 * Dagger module that wires the Localytics objects. It builds the facade from the application, the
 * scheduler and an Omniture-backed supplier, then injects that facade into the analytics and inbox
 * providers. The providers have no scope annotation, so each injection runs its method again and
 * builds a new object.
 */
package com.evlatra.myaccount.injection.modules.analytics

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.sdk.localytics.LocalyticsAnalytics
import rogers.platform.sdk.localytics.LocalyticsFacade
import rogers.platform.sdk.localytics.providers.LocalyticsInboxProvider
import rogers.platform.sdk.omniture.OmnitureFacade

@Module
class LocalyticsModule {
    @Provides
    fun provideLocalyticsFacade(
        application: Application,
        omnitureFacade: OmnitureFacade,
        schedulerFacade: SchedulerFacade,
    ): LocalyticsFacade {
        // The lambda defers the call, so getMarketingCloudId runs only when LocalyticsFacade
        // invokes it, not while the graph is built.
        val setCustomerFirstNameMethod: () -> Single<String> = {
            omnitureFacade.getMarketingCloudId()
        }
        return LocalyticsFacade(application, schedulerFacade, setCustomerFirstNameMethod)
    }

    @Provides
    fun provideLocalyticsAnalytics(
        localyticsFacade: LocalyticsFacade,
        analyticsProvider: Analytics.Provider,
        logger: Logger,
    ): LocalyticsAnalytics =
        LocalyticsAnalytics(
            localyticsFacade,
            analyticsProvider,
            logger,
        )

    /**
     * The return type is inferred from the constructor call, so the binding is exposed as
     * LocalyticsInboxProvider.
     */
    @Provides
    fun provideLocalyticsInboxProvider(localyticsFacade: LocalyticsFacade) =
        LocalyticsInboxProvider(localyticsFacade)
}
