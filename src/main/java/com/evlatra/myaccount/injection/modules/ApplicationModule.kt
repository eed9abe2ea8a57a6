/*
 * Root Dagger module for the application graph: through its includes list it pulls in the
 * networking, caching, analytics, UI-binding and feature modules, and it supplies only the
 * application Context itself. A component that installs this module gets every binding those
 * included modules declare. A new feature module therefore takes effect only once it is added to
 * the list. The single Context binding is what downstream providers receive when they ask for a
 * Context rather than an Application.
 */
package com.evlatra.myaccount.injection.modules

import android.app.Application
import javax.inject.Singleton
import android.content.Context

import com.evlatra.myaccount.injection.modules.analytics.AnalyticsModule
import com.evlatra.myaccount.injection.modules.common.ActivityBinderModule
import com.evlatra.myaccount.injection.modules.common.AkamaiModule
import com.evlatra.myaccount.injection.modules.common.CommonModule
import com.evlatra.myaccount.injection.modules.common.ThemeModule
import com.evlatra.myaccount.injection.modules.common.ToolbarStyleModule
import com.evlatra.myaccount.injection.modules.feature.FeatureAddDataModule
import com.evlatra.myaccount.injection.modules.feature.FeatureAddonModule
import com.evlatra.myaccount.injection.modules.feature.FeatureBillingModule
import com.evlatra.myaccount.injection.modules.feature.FeatureBpoOffersModule
import com.evlatra.myaccount.injection.modules.feature.FeatureConvergedInternetModule
import com.evlatra.myaccount.injection.modules.feature.FeatureDataBytesModule
import com.evlatra.myaccount.injection.modules.feature.FeatureFiveGhiModule
import com.evlatra.myaccount.injection.modules.feature.FeatureInboxModule
import com.evlatra.myaccount.injection.modules.feature.FeatureInternetModule
import com.evlatra.myaccount.injection.modules.feature.FeatureMoreModule
import com.evlatra.myaccount.injection.modules.feature.FeatureNetworkAidModule
import com.evlatra.myaccount.injection.modules.feature.FeatureNonSimModule
import com.evlatra.myaccount.injection.modules.feature.FeatureOfferCentralModule
import com.evlatra.myaccount.injection.modules.feature.FeatureOrderTrackingModule
import com.evlatra.myaccount.injection.modules.feature.FeaturePPCModule
import com.evlatra.myaccount.injection.modules.feature.FeatureProfileSettingsModule
import com.evlatra.myaccount.injection.modules.feature.FeatureRecoveryModule
import com.evlatra.myaccount.injection.modules.feature.FeatureSimModule
import com.evlatra.myaccount.injection.modules.feature.FeatureUsageModule
import com.evlatra.myaccount.injection.modules.feature.FeatureWModule
import com.evlatra.myaccount.injection.modules.feature.SubscriptionModule
import com.evlatra.myaccount.ui.main.support.supportsearch.di.module.SupportModule

import dagger.Module
import dagger.Provides

/**
 * Dagger merges the bindings of every included module into one component. If two included modules
 * bind the same type without a qualifier, the graph fails to compile, so check for clashes when
 * adding an entry. The order of this list does not decide which binding wins.
 */
@Module(
    includes = [
        ActivityBinderModule::class,
        FragmentBinderModule::class,
        AnalyticsModule::class,
        CommonModule::class,
        NetworkModule::class,
        ServiceModule::class,
        CacheModule::class,
        AkamaiModule::class,
        CaptchaModule::class,
        SubscriptionModule::class,
        TransactionResultModule::class,
        SurveyFlowModule::class,
        FeatureAddDataModule::class,
        FeatureUsageModule::class,
        FeatureBillingModule::class,
        FeatureWModule::class,
        FeatureNetworkAidModule::class,
        FeatureDataBytesModule::class,
        FeatureRecoveryModule::class,
        FeatureNonSimModule::class,
        FeatureInternetModule::class,
        ThemeModule::class,
        ToolbarStyleModule::class,
        SupportModule::class,
        FeatureSimModule::class,
        FeatureAddonModule::class,
        FeatureOrderTrackingModule::class,
        FeatureMoreModule::class,
        WhatsNewModule::class,
        ContentfulModule::class,
        FeatureProfileSettingsModule::class,
        FeatureBpoOffersModule::class,
        FeatureOfferCentralModule::class,
        FeatureConvergedInternetModule::class,
        FeaturePPCModule::class,
        FeatureInboxModule::class,
        FeatureFiveGhiModule::class
    ]
)
class ApplicationModule {

    /**
     * The Application is taken as a parameter and not created here, so it must already be bound in
     * the component. It is returned unchanged as a Context, so every injected Context is that
     * application object, never an Activity.
     */
    @Singleton
    @Provides
    fun provideApplicationContext(
        application: Application
    ): Context { return application }

}
