/*
 * Connects an external network measurement SDK to the app's NetworkAid feature. It starts the SDK,
 * gives it identifiers built from the current account, and tracks whether the data-collection
 * prompt should appear. initialize sets the prompt flag on a fresh install or upgrade, and
 * agreeToMeasurements or disagreeToMeasurements clears it once the user answers.
 */
package com.evlatra.myaccount.injection.providers.networkaid

import android.content.Context

import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evtavo.hdmobile.HDMobileInit

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import kotlin.Triple

import rogers.platform.analytics.AdvertisingFacade
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.utils.Logger
import rogers.platform.feature.networkaid.NetworkAidFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager

class NetworkAidProvider(
        private val context: Context,
        private val appSession: AppSession,
        private val hashFacade: HashFacade,
        private val preferencesFacade: FidoPreferencesFacade,
        private val configManager: ConfigManager,
        private val advertisingFacade: AdvertisingFacade,
        private val omnitureFacade: OmnitureFacade,
        private val logger: Logger
) : NetworkAidFacade.Provider {

    /**
     * Holds the account subscription made in initialize.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun initialize() {
        logger.d { "NetworkAid initialize" }
        HDMobileInit.init(context, R.mipmap.ic_fido_launcher, false)
        HDMobileInit.setNotificationsEnabled(false)
        // This is the only place the prompt flag becomes true, so a user who answered is not asked
        // again until the next install or upgrade.
        if (preferencesFacade.isFirstRunOnInstall || preferencesFacade.isFirstRunOnUpgrade) {
            preferencesFacade.isShowDataCollection = true
        }
        // For each emitted account, zip waits for the hashed account number, the advertising id
        // and the marketing cloud id. The resulting Triple is passed to the SDK in reverse order:
        // marketing cloud id, advertising id, then hashed account number.
        val disposable = appSession.currentAccount
                .map {
                    it.accountEntity.accountNumber ?: DEFAULT_ACCOUNT_NUMBER } // Use default account in case we don't have account data
                .flatMapSingle { ban ->
                    Single.zip(
                            hashFacade.getHashedString(ban),
                            Single.just(advertisingFacade.advertisingId),
                            omnitureFacade.getMarketingCloudId(),
                            Function3<String, String, String, Triple<String, String, String>> { t1, t2, t3 -> Triple(t1, t2, t3) }
                    )
                }
                .subscribe(
                        { networkAidIds ->
                            HDMobileInit.setCustomIds(context, arrayOf(networkAidIds.third, networkAidIds.second, networkAidIds.first))
                        },
                        { e -> logger.e(e) { "Failed to initialize NetworkAid" } }
                )

        disposables.add(disposable)
    }

    /**
     * Differs from disagreeToMeasurements only in the enabled value passed to the SDK.
     */
    override fun agreeToMeasurements() {
        logger.d { "NetworkAid agreeToMeasurements" }
        HDMobileInit.setMeasurementsEnabledState(context, true, false)
        preferencesFacade.isShowDataCollection = false
    }

    override fun disagreeToMeasurements() {
        logger.d { "NetworkAid disagreeToMeasurements" }
        HDMobileInit.setMeasurementsEnabledState(context, false, false)
        preferencesFacade.isShowDataCollection = false
    }

    override fun shouldShowDataCollection(): Boolean {
        // Both flags must hold. For example, after either consent call the stored flag is false,
        // so this returns false even with the feature enabled.
        return configManager.featureEnabled("Network Aid") && preferencesFacade.isShowDataCollection
    }

    companion object {
        private const val DEFAULT_ACCOUNT_NUMBER = "00000000-0000-0000-0000-000000000000"
    }
}
