/*
 * Builds the pieces the usage overview screen needs from app-level dependencies handed in through
 * the constructor. The presenter delegate gets those dependencies plus this object itself. The
 * list adapter maps each view-type id to a view holder, either through a lambda or through a
 * factory, and every holder is tied to the same fragment. The screen style is a fixed resource
 * from the app module.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.injection.facades.BannerFacade
import com.evlatra.myaccount.injection.facades.CalloutMessageFacade
import com.evlatra.myaccount.injection.facades.FeatureBannerFacade
import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewContract
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewHolder
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewHolder
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewHolder
import rogers.platform.feature.usage.ui.overview.overview.injection.modules.UsageOverviewFragmentModule
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.data.SessionFacade
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Only keeps the injected dependencies and passes them on. Analytics and the data-bytes
 * dependencies are used only by the adapter, while the facades, caches, scheduler and session
 * objects go only to the presenter delegate.
 */
class UsageFragmentModuleDelegateImpl(
    private val analytics: AndroidAnalytics,
    private val dataBytesAnalyticsProvider: DataBytesAnalytics.Provider,
    private val dataBytesFacade: DataBytesFacade,
    private val bannerFacade: BannerFacade,
    private val calloutMessageFacade: CalloutMessageFacade,
    private val configManager: ConfigManager,
    private val usageDetailsCache: UsageDetailsCache,
    private val schedulerFacade: SchedulerFacade,
    private val wFeatureFacade: WFeatureFacade,
    private val wProfileCache: WProfileCache,
    private val sessionFacade: SessionFacade,
    private val appSession: AppSession,
    private val fiveGHIBannerFacade: FeatureFiveGHIBannerFacade,
    private val featureBannerFacade: FeatureBannerFacade
) : UsageOverviewFragmentModule.Delegate {

    /**
     * A new presenter delegate is built on every call. Passing this gives it a reference back to
     * the module delegate, which it hands on when merging callout messages into the banner list.
     */
    override fun provideUsageOverviewPresenterDelegate(
        fragment: UsageOverviewFragment,
        stringProvider: StringProvider
    ): UsageOverviewContract.PresenterDelegate =
        UsageOverviewPresenterDelegateImpl(
            fragment,
            bannerFacade,
            calloutMessageFacade,
            this,
            configManager,
            usageDetailsCache,
            schedulerFacade,
            wFeatureFacade,
            wProfileCache,
            sessionFacade,
            appSession,
            fiveGHIBannerFacade,
            featureBannerFacade
        )

    /**
     * Each call returns a new adapter, so holders registered here belong to one fragment instance.
     */
    override fun provideUsageOverviewFragmentAdapter(fragment: UsageOverviewFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The arguments are positional. The fragment fills the 2nd, 6th, 15th, 21st and 22nd
            // of the 22 slots, and every other slot is null. Reordering them would attach the
            // fragment to different common holders.
            registerCommonViewHolders(
                null,
                fragment,
                null,
                null,
                null,
                fragment,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                fragment,
                null,
                null,
                null,
                null,
                null,
                fragment,
                fragment
            )
            // These three types build their holder with a lambda that takes the adapter-supplied
            // argument and the fragment.
            registerViewHolder(R.id.adapter_view_type_usage_overview) { UsageOverviewViewHolder(it, fragment) }
            registerViewHolder(R.id.adapter_view_type_monthly_data_plan) { DataPlanViewHolder(it, fragment) }
            registerViewHolder(R.id.adapter_view_type_limited_talk_text_plan) { TalkAndTextViewHolder(it, fragment) }
            // Factories are used from here on. ErrorUnavailableViewHolderFactory is passed as an
            // object without construction, so it gets no fragment.
            registerViewHolder(R.id.adapter_view_type_add_line, AddLineViewHolderFactory(fragment))
            registerViewHolder(R.id.adapter_view_type_error_unavailable, ErrorUnavailableViewHolderFactory)
            registerViewHolder(R.id.adapter_view_type_view_details, ViewDetailsViewHolderFactory(fragment))
            // This view-type id comes from the W feature's resource class, not the usage
            // feature's.
            registerViewHolder(
                rogers.platform.feature.w.R.id.adapter_view_type_w_data,
                WDataViewHolderFactory(
                    fragment,
                    analytics
                )
            )
            // Only the banner holder receives the data-bytes facade and analytics provider.
            registerViewHolder(
                R.id.adapter_view_type_banner,
                BannerViewHolderFactory(
                    analytics,
                    dataBytesAnalyticsProvider,
                    dataBytesFacade,
                    fragment
                )
            )
        }

    /**
     * This style resource comes from the app module's R, not from the usage feature's R.
     */
    override fun provideUsageOverviewFragmentStyle(): Int = com.evlatra.myaccount.R.style.UsageOverviewFragmentStyle
}
