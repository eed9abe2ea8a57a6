/*
 * Wires the analytics graph: an Analytics.Provider built from session, language, scheduling,
 * advertising, hashing, feature and BrazeFacade dependencies feeds the OmnitureAnalytics and
 * BrazeAnalytics trackers supplied by the included modules. Those two trackers are merged into one
 * CompositeAnalytics, which is exposed both as AndroidAnalytics and as Analytics. No binding here
 * is scoped, so Dagger builds a fresh instance for every injection point.
 */
package com.evlatra.myaccount.injection.modules.analytics

import com.evlatra.myaccount.injection.providers.analytic.AnalyticsProvider
import dagger.Module
import dagger.Provides
import rogers.platform.analytics.AdvertisingFacade
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.CompositeAnalytics
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.Logger
import rogers.platform.sdk.braze.BrazeAnalytics
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.sdk.omniture.OmnitureAnalytics
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.features.FeaturesManager

@Module(includes = [(OmnitureModule::class), (BrazeModule::class)])
class AnalyticsModule {


    @Provides
    fun provideAnalyticsProvider(appSession: AppSession, languageFacade: LanguageFacade,
                                 schedulerFacade: SchedulerFacade, advertisingFacade: AdvertisingFacade,
                                 hashFacade: HashFacade,
                                 logger: Logger, featuresManager: FeaturesManager,
                                 brazeFacade: BrazeFacade):Analytics.Provider {


        // Arguments are positional, so brazeFacade must stay before logger to match the
        // AnalyticsProvider constructor rather than the order of this method's parameters.
        return AnalyticsProvider(appSession, languageFacade, schedulerFacade, advertisingFacade, hashFacade, brazeFacade, logger,featuresManager)
    }

    @Provides
    fun provideAndroidAnalytics(omnitureAnalytics: OmnitureAnalytics,
                                brazeAnalytics: BrazeAnalytics):AndroidAnalytics {
        return CompositeAnalytics(omnitureAnalytics,brazeAnalytics)
    }

    @Provides
    fun provideAnalytics(androidAnalytics: AndroidAnalytics):Analytics {
        // A plain upcast; because the AndroidAnalytics binding is unscoped, each Analytics request
        // still gets its own new CompositeAnalytics.
        return androidAnalytics
    }

}
