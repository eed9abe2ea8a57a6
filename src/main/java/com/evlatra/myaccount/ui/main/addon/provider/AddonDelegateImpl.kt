/*
 * Gives the add-on feature app-level data and actions: the current account and subscription
 * hashes, a feature flag, a multiline check, the shared Retrofit, cached device details and
 * navigation intents. Several getters block the calling thread on Rx sources, so each read waits
 * until those sources emit.
 */
package com.evlatra.myaccount.ui.main.addon.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.common.ShopAddOnRefresh
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import retrofit2.Retrofit

class AddonDelegateImpl @Inject constructor(
    stringProvider: StringProvider,
    private val deviceDetailsCache: DeviceDetailsCache,
    private val appSession: AppSession,
    private val retrofit: Retrofit,
    private val context: Context,
    private val configManager: ConfigManager
) : AddonDelegate {
    override val currentAccountAliasAndSubscriptionAlias: Pair<String, String>
        get() =
            appSession.currentAccountAndSubscription
                .map { Pair(it.first.accountEntity.accountIdHash.orEmpty(), it.second.subscriptionIdHash.orEmpty()) }
                .blockingGet()

    override val isShowSTMAddOns: Boolean
        get() = configManager.featureEnabled("Show STM Add-Ons")

    override val isMultilineAccount: Boolean
        get() = (appSession.currentSubscriptionList?.filter {
            it.subscriptionType == Subscription.SubscriptionType.CTN &&
                    it.subscriptionStatus == Subscription.SubscriptionStatus.ACTIVE}?.size ?: 0) > 1

    override val retroFit: Retrofit
        get() = retrofit

    override val deviceDetails: DeviceDetailsResponse?
        get() = deviceDetailsCache.valueNotification.blockingFirst().value

    override val splashIntent: Intent
        get() = SplashActivity.getStartIntent(context)

    override fun openTermsAndCondition(activity: Activity) {
        activity.startActivity(PpcTermsAndConditionsActivity.getStartIntent(
            activity, "singleLineTermsAndConditionAction"))
    }

    override fun refreshAddOns() {
        // Only sets a shared flag and does no loading itself.
        ShopAddOnRefresh.refresh = true
    }

    override fun removeSession() {
        try {
            // Waits for the session to clear, and any exception is swallowed, so callers never see
            // a failure.
            appSession.clearSession().blockingAwait()
        } catch (e: Exception) {
        }
    }
}
