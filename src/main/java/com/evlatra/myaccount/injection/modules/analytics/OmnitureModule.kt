/*
 * Builds an OmnitureFacade from app string resources and wraps it, together with the shared
 * Analytics.Provider, a Logger and a SchedulerFacade, into the OmnitureAnalytics tracker that
 * AnalyticsModule combines with BrazeAnalytics.
 */
package com.evlatra.myaccount.injection.modules.analytics

import android.app.Application
import com.evlatra.myaccount.R
import dagger.Module
import dagger.Provides
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.sdk.omniture.OmnitureAnalytics
import rogers.platform.sdk.omniture.OmnitureFacade

@Module
class OmnitureModule {

    @Provides
    fun provideOmnitureFacade(application: Application, logger: Logger):OmnitureFacade {
        // The custom id, app id and app ref are read from string resources at the moment of
        // provision, and each request builds a new facade because the binding is unscoped.
        return OmnitureFacade(application,application.getString(R.string.adb_default_custom_id),logger,application.getString(R.string.omniture_app_id),application.getString(R.string.omniture_app_ref))
    }

    @Provides
    fun provideOmnitureAnalytics(omnitureFacade: OmnitureFacade,
                                 analyticsProvider: Analytics.Provider,
                                 logger: Logger,
                                 schedulerFacade: SchedulerFacade):OmnitureAnalytics {
        return OmnitureAnalytics(omnitureFacade,analyticsProvider,logger,schedulerFacade)
    }

}
