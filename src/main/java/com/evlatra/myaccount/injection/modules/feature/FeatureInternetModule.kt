package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import javax.inject.Singleton
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade
import com.evlatra.myaccount.injection.facades.FeatureBannerFacade
import com.evlatra.myaccount.injection.providers.analytic.InternetUsageAnalyticsProvider
import com.evlatra.myaccount.ui.main.usage.internet.FidoBarChartFormatter
import com.garletra.genesis.ui.splash.SplashActivity
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import java.util.Date
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics
import rogers.platform.feature.internet.ui.equipment.EquipmentContract
import rogers.platform.feature.internet.ui.equipment.EquipmentFragment
import rogers.platform.feature.internet.ui.equipment.injection.modules.EquipmentFragmentModule
import rogers.platform.feature.internet.ui.error.InternetErrorFragment
import rogers.platform.feature.internet.ui.error.modules.InternetErrorFragmentModule
import rogers.platform.feature.internet.ui.plan.InternetPlanContract
import rogers.platform.feature.internet.ui.plan.InternetPlanFragment
import rogers.platform.feature.internet.ui.plan.modules.InternetPlanFragmentModule
import rogers.platform.feature.internet.ui.usage.InternetUsageContract
import rogers.platform.feature.internet.ui.usage.InternetUsageFragment
import rogers.platform.feature.internet.ui.usage.modules.InternetUsageFragmentModule
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewHolder
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewHolder
import rogers.platform.view.adapter.common.BarChartViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.view.utils.BarChartFormatter

/**
 * Home internet: usage, plan, equipment and error pages (their delegates: a list adapter with the common rows, a style, the way back to the splash).
 */
@Module
internal class FeatureInternetModule {

    @Singleton
    @Provides
    fun provideInternetUsageAnalyticsProvider(): InternetUsageAnalytics.Provider = InternetUsageAnalyticsProvider()

    @Singleton
    @Provides
    fun provideInternetErrorFragmentModuleDelegate(): InternetErrorFragmentModule.Delegate = object : InternetErrorFragmentModule.Delegate {
        override fun provideInternetErrorFragmentStyle(): Int = R.style.InternetErrorFragmentStyle

        override fun provideInternetErrorFragmentAdapter(fragment: InternetErrorFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }
    }

    @Singleton
    @Provides
    fun provideEquipmentFragmentModuleDelegate(): EquipmentFragmentModule.Delegate = object : EquipmentFragmentModule.Delegate {
        override fun provideEquipmentPresenterDelegate(fragment: EquipmentFragment): EquipmentContract.PresenterDelegate =
            object : EquipmentContract.PresenterDelegate {
                // Back to the splash, which starts the app over.
                override val splashIntent: Intent?
                    get() = fragment.activity?.let { SplashActivity.getStartIntent(it) }
            }

        override fun provideEquipmentFragmentAdapter(fragment: EquipmentFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                registerCommonViewHolders(baseFragment = fragment)
                // the presenter shows each device as an accessory row
                registerViewHolder(rogers.platform.feature.usage.R.id.adapter_view_type_accessories) { AccessoriesViewHolder(it) }
            }

        override fun provideEquipmentFragmentStyle(): Int = R.style.EquipmentFragmentStyle
    }

    /**
     * The callout and banner facades are taken as the graph hands them; the plan page shows the
     * feature's own rows.
     */
    @Singleton
    @Provides
    fun provideInternetPlanFragmentModuleDelegate(
        calloutMessageFacade: CalloutMessageFacade,
        bannerFacade: BannerFacade
    ): InternetPlanFragmentModule.Delegate = object : InternetPlanFragmentModule.Delegate {
        override fun provideInternetPlanPresenterDelegate(fragment: InternetPlanFragment): InternetPlanContract.PresenterDelegate =
            object : InternetPlanContract.PresenterDelegate {
                override fun getSplashIntent(): Intent? = fragment.activity?.let { SplashActivity.getStartIntent(it) }
            }

        override fun provideInternetPlanFragmentStyle(): Int = R.style.InternetPlanFragmentStyle

        override fun provideInternetPlanFragmentAdapter(fragment: InternetPlanFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }
    }

    @Singleton
    @Provides
    fun provideInternetUsageFragmentModuleDelegate(
        calloutMessageFacade: CalloutMessageFacade,
        analytics: AndroidAnalytics,
        internetUsageAnalyticsProvider: InternetUsageAnalytics.Provider,
        bannerFacade: BannerFacade,
        featureBannerFacade: FeatureBannerFacade
    ): InternetUsageFragmentModule.Delegate = object : InternetUsageFragmentModule.Delegate {
        override fun provideInternetUsagePresenterDelegate(fragment: InternetUsageFragment): InternetUsageContract.PresenterDelegate =
            object : InternetUsageContract.PresenterDelegate {
                // No rows of the app's own above the usage.
                override fun beforeDefaultViewStates(): Observable<List<AdapterViewState>> = Observable.just(emptyList())

                override fun getBarChartFormatter(
                    stringProvider: StringProvider,
                    languageFacade: LanguageFacade,
                    startDate: Date,
                    endDate: Date
                ): BarChartFormatter = FidoBarChartFormatter(stringProvider, languageFacade, startDate, endDate)

                override val periodStartDateDialogStyle: Int
                    get() = R.style.InternetUsagePeriodDialogStyle

                override val splashIntent: Intent
                    get() = SplashActivity.getStartIntent(fragment.requireContext())
            }

        override fun provideInternetUsageFragmentStyle(): Int = R.style.InternetUsageFragmentStyle

        override fun provideInternetUsageFragmentAdapter(fragment: InternetUsageFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                registerCommonViewHolders(baseFragment = fragment)
                // the page's usage meter and its daily bar chart
                registerViewHolder(rogers.platform.feature.usage.R.id.adapter_view_type_usage_overview) { UsageOverviewViewHolder(it, fragment) }
                registerViewHolder(rogers.platform.view.R.id.adapter_view_type_bar_chart) { BarChartViewHolder(it) }
            }
    }
}
