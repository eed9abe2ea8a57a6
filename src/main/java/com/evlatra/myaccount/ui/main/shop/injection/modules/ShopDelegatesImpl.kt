/*
 * Gives the shop feature access to other modules through ShopDelegates. It reads plan details
 * synchronously from the plan cache and checks the 5GHI content and the device-upgrade flag. It
 * also opens the login, add-on, add-data, PPC, converged-internet and 5GHI screens from a caller's
 * Context. The add-on refresh state lives in the shared ShopAddOnRefresh object: refreshShopAddon
 * reads it and resetRefreshShopAddon sets it back to false.
 */
package com.evlatra.myaccount.ui.main.shop.injection.modules

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.evlatra.myaccount.common.ShopAddOnRefresh
import com.evlatra.myaccount.ui.login.LoginActivity
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService
import com.prilano.platform.feature.fiveghi.views.fragments.FiveGhiContentFullFragment
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonActivity
import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.presentation.activity.PPCActivity
import rogers.platform.feature.shop.delegates.ShopDelegates
import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.shop.models.response.TopUpsDetail
import rogers.platform.feature.topup.ui.add.AddDataActivity
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.plan.response.model.PlanDetails

/**
 *
 *  This class is used to call fragments and methods from other modules
 *
 */

class ShopDelegatesImpl @Inject constructor(
    private val configManager: ConfigManager,
    private val planCache: PlanCache,
    appSession: AppSession?,
    featuresManager: FeaturesManager,
    private val fiveGHIService: FiveGHIService
) : ShopDelegates {

    /**
     * Blocks the calling thread until the cache emits its first notification. A value is returned
     * as is, and an error notification is replaced by an empty PlanDetails(). If the cache
     * completes with no value, Single.fromObservable signals NoSuchElementException, which
     * blockingGet rethrows because onErrorReturn sits upstream of it.
     */
    override val planDetails: PlanDetails get() {
        return Single.fromObservable(
            planCache.valueNotification
                .dematerialize<PlanDetails>()
                .take(1L)
                .onErrorReturn { PlanDetails() }
        ).blockingGet()
    }

    override fun getEasLoginIntent(context: Context): Intent = LoginActivity.getStartIntent(context)

    /**
     * Eligibility is recomputed on each call and is true whenever the service returns any non-null
     * content-full 5GHI data, whatever that data holds.
     */
    override fun isEligibleFor5GHI() = fiveGHIService.getContentFulFiveGHIData() != null

    /**
     * Only an AppCompatActivity can host the fragment; any other Context is ignored without error.
     * The fixed "shop tab" string and the type parsed from fiveGHIType are handed to the fragment.
     */
    override fun goTo5GHI(context: Context, fiveGHIType: String) {
        (context as? AppCompatActivity)?.goToFragment(
            FiveGhiContentFullFragment.newInstance(
                "shop tab",
                FiveGHIType.fromValue(fiveGHIType)
            )
        )
    }

    /**
     * Asks the config manager on each call whether the feature named "Device Upgrade" is enabled.
     */
    override fun showUpgradeMyDevice(): Boolean = configManager.featureEnabled("Device Upgrade")

    override fun goToManageAddOn(
        context: Context,
        planCode: String,
        deviceCode: String,
        selectedAddOn: AddOnDetail?,
        fromShopTab: Boolean,
        subscriptionAlias: String
    ) {
        // run makes the context the receiver, so startActivity and context = this both use the
        // caller's Context.
        context
            .run {
                                startActivity(
                    ManageAddonActivity.getStartIntent(
                        context = this,
                        planCode = planCode,
                        deviceCode = deviceCode,
                        selectedAddon = selectedAddOn,
                        fromShopTab = fromShopTab,
                        subscriptionAlias = subscriptionAlias
                    )
                )
            }
    }

    override fun goToAddData(
        context: Context,
        fromShopTab: Boolean,
        selectedTopUp: TopUpsDetail,
        subscriptionAlias: String
    ) {
        // Nothing starts when the top-up's addDataType is null. topUpCode is passed twice,
        // once by position and once by name.
        selectedTopUp.addDataType?.let { addDataType ->
            context.run {
                context
                    .startActivity(
                        AddDataActivity.getStartIntent(
                            context,
                            addDataType,
                            selectedTopUp.topUpCode,
                            fromShopTab,
                            code = selectedTopUp.topUpCode,
                            subscriptionAlias = subscriptionAlias
                        )
                    )
            }
        }
    }

    /**
     * Opens PPC with the DATA_TOP_UP app source value.
     */
    override fun goToPPC(context: Context) {
        context
            .run {
                startActivity(
                    PPCActivity.getStartIntent(
                        context = this,
                        appSource = AppSourceEnum.DATA_TOP_UP.value
                    )
                )
            }
    }

    override fun goToConvergedInternet(context: Context) {
        context
            .run {
                // Started with an empty app source.
                startActivity(
                    ConvergedInternetActivity.getStartIntent(
                        context = this,
                        appSource = ""
                    )
                )
            }
    }

    /**
     * Writes to the shared ShopAddOnRefresh object, so every caller of refreshShopAddon sees the
     * reset, not just this instance.
     */
    override fun resetRefreshShopAddon() {
        ShopAddOnRefresh.refresh = false
    }

    /**
     * Returns the shared flag without clearing it; it keeps its value until something, such as
     * resetRefreshShopAddon, sets it to false.
     */
    override fun refreshShopAddon(): Boolean {
        return ShopAddOnRefresh.refresh
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
