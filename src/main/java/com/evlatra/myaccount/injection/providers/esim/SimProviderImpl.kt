/*
 * Supplies the eSIM feature with data drawn from the current app session: the subscriber's name
 * and number, account and subscription hashes, whether the account has several active lines, and
 * the values for ESimApi requests. Most getters read Rx streams through blockingFirst or
 * blockingGet, so every access blocks the calling thread until a value arrives. Only getValues
 * suspends: it fetches the DRS token first and then takes a snapshot of the session data. A
 * missing appSession or session field becomes an empty string, zero or an empty pair rather than
 * an error.
 */
package com.evlatra.myaccount.injection.providers.esim

import android.content.Context

import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.DrsTokenProvider

import retrofit2.Retrofit

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.esim.data.remote.ESimApi
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.data.SessionFacade

class SimProviderImpl(
    private val appSession: AppSession?,
    private val context: Context,
    private val sessionFacade: SessionFacade,
    private val languageFacade: LanguageFacade,
    private val stringProvider: StringProvider?,
    override val retrofit: Retrofit,
    private val drsTokenProvider: DrsTokenProvider,
    private val configManager: ConfigManager
) : SimProvider {

    override val broadcastPermission get() = "com.evlatra.myaccount.esim.lpa.permission.BROADCAST_RECEIVER.DOWNLOAD_SUBSCRIPTION"
    /**
     * blockingFirst blocks the calling thread until a subscription is emitted. The result is empty
     * without an appSession.
     */
    override val fistName get() = appSession?.currentSubscription?.blockingFirst()?.firstName.orEmpty()
    override val splashIntent get() = SplashActivity.getStartIntent(context)

    /**
     * True only when more than one subscription is both CTN and ACTIVE. For example, two active
     * CTNs and one suspended CTN give a count of 2, which is true. A null list or a missing
     * appSession counts as 0, which is false.
     */
    override val isMultilineAccount get() = (appSession?.currentSubscriptionList?.count {
        it.subscriptionType == Subscription.SubscriptionType.CTN &&
                it.subscriptionStatus == Subscription.SubscriptionStatus.ACTIVE
    } ?: 0) > 1

    override suspend fun getValues(): ESimApi.Values {
        // The token is always fetched, even when the feature flag below hides it.
        val drsToken = drsTokenProvider.fetchDrsToken()
        val brandSessionData = sessionFacade.getSessionDataObservableValue()
        return ESimApi.Values(
            appName = stringProvider?.getString(R.string.app_name_fido).orEmpty(),
            appId = brandSessionData?.brandData?.brand.orEmpty(),
            language = languageFacade.language,
            authN = brandSessionData?.sessionData?.authToken.orEmpty(),
            authZ = brandSessionData?.sessionData?.authorizationToken.orEmpty(),
            drsToken = drsToken.takeIf { configManager.featureEnabled("Show DRS Token") }
        )
    }

    /**
     * Waits for the first emitted subscription and returns an empty string when there is no
     * session or no number.
     */
    override val currentCTN: String
        get() = appSession?.currentSubscription?.blockingFirst()?.subscriptionNumber.orEmpty()

    /**
     * Waits for the paired account and subscription. A missing hash becomes "", and with no
     * appSession the result is ("", "").
     */
    override val currentAccountAliasAndSubscriptionAlias: Pair<String, String>
        get() = appSession?.currentAccountAndSubscription?.map { (account, subscription) ->
            account.accountEntity.accountIdHash.orEmpty() to subscription.subscriptionIdHash.orEmpty()
        }?.blockingGet() ?: Pair("", "")


    override fun removeSession() {
        try {
            // Blocks until clearing completes. Any Exception is swallowed, so callers continue as
            // if the session had been removed.
            appSession?.clearSession()?.blockingAwait()
        } catch (e: Exception) {
            // Failures while clearing the session are ignored
        }
    }

    companion object
}
