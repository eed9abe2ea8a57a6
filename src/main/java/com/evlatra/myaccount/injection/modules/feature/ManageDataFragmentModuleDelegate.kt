/*
 * Supplies the manage-data screen's module with a badge fragment, a view holder adapter, a style
 * resource and a presenter delegate. The constructor's dependencies are only held so they can be
 * handed on, unchanged, to each ManageDataPresenterDelegate built by
 * provideManageDataPresenterDelegate, together with the fragment passed to that call.
 */
package com.evlatra.myaccount.injection.modules.feature

import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewHolder
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R as TopUpR
import rogers.platform.feature.topup.ui.manage.manage.ManageDataContract
import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment
import rogers.platform.feature.topup.ui.manage.manage.injection.modules.ManageDataFragmentModule
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.w.injection.WFeatureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Every constructor argument ends up in the presenter delegate; none of them is read by the other
 * provider methods.
 */
class ManageDataFragmentModuleDelegate(
    private val cache: AccountBillingCache,
    private val schedulerFacade: SchedulerFacade,
    private val planCache: PlanCache,
    private val appSession: AppSession,
    private val stringProvider: StringProvider,
    private val configManager: ConfigManager,
    private val wFeatureFacade: WFeatureFacade,
    private val usageDetailsCache: UsageDetailsCache
) : ManageDataFragmentModule.Delegate {

    /**
     * A new BadgeFragment is created on each call, fixed to the CTN mode.
     */
    override fun provideBadgeFragment(): Fragment {
        return BadgeFragment.newInstance(BadgeContract.Mode.CTN)
    }

    /**
     * Common holders are registered first, then the data line item view type from the top-up
     * module's resources; both are tied to the fragment the adapter is built for.
     */
    override fun provideManageDataFragmentAdapter(fragment: ManageDataFragment): ViewHolderAdapter {
        return ViewHolderAdapter().apply {

            // Register common view holders onto the adapter.
            registerCommonViewHolders(baseFragment = fragment)

            // Register local view holders onto the adapter.
            registerViewHolder(TopUpR.id.adapter_view_type_data_line_item) {
                // Each holder built for this view type receives the factory argument and the same
                // fragment the adapter was created for.
                DataLineItemViewHolder(it, fragment)
            }
        }
    }

    /**
     * Returns the app's own style resource rather than one from the top-up module.
     */
    override fun provideManageDataFragmentStyle(): Int {
        return R.style.ManageDataFragmentStyle
    }

    /**
     * Builds a fresh delegate on each call, so every fragment gets its own instance bound to it.
     */
    override fun provideManageDataPresenterDelegate(fragment: ManageDataFragment): ManageDataContract.PresenterDelegate {
        return ManageDataPresenterDelegate(
            cache = cache,
            schedulerFacade = schedulerFacade,
            planCache = planCache,
            appSession = appSession,
            stringProvider = stringProvider,
            configManager = configManager,
            wFeatureFacade = wFeatureFacade,
            fragment = fragment,
            usageDetailsCache =  usageDetailsCache
        )
    }
}
