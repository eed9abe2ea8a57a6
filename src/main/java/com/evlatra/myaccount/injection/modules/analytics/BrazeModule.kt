/*
 * Supplies a BrazeFacade around the Application and the types built on it: the BrazeAnalytics
 * tracker consumed by AnalyticsModule and the inbox providers.
 */
package com.evlatra.myaccount.injection.modules.analytics

import android.app.Application
import dagger.Module
import dagger.Provides
import rogers.platform.analytics.Analytics
import rogers.platform.common.utils.Logger
import rogers.platform.feature.inbox.helper.InboxProvider
import rogers.platform.sdk.braze.BrazeAnalytics
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.sdk.braze.providers.BrazeInboxProvider

@Module
class BrazeModule {

    @Provides
    fun provideBrazeFacade(application: Application):BrazeFacade {
        return BrazeFacade(application = application)
    }

    @Provides
    fun provideBrazeAnalytics(brazeFacade: BrazeFacade,
                              analyticsProvider: Analytics.Provider,
                              logger: Logger):BrazeAnalytics {
        return BrazeAnalytics(brazeFacade,analyticsProvider,logger)
    }

    @Provides
    fun provideInboxProvider(brazeFacade: BrazeFacade): InboxProvider {
        // Bound separately from provideBrazeInboxProvider, so code injecting InboxProvider and
        // code injecting BrazeInboxProvider each receive a different instance, each with its own
        // unscoped BrazeFacade.
        return BrazeInboxProvider(brazeFacade)
    }

    @Provides
    fun provideBrazeInboxProvider(facade: BrazeFacade): BrazeInboxProvider = BrazeInboxProvider(facade)
}
