/*
 * Supplies the billing feature with the signed-in account's session details, built from the
 * current account in AppSession and the profile data in SessionFacade. getBillingSessionData gives
 * a one-off snapshot read synchronously, while sessionData gives a stream that rebuilds it each
 * time all three sources emit again. Both detect JanRain login and account-owner status by
 * case-insensitive string matches, and removeSession and splashIntent hand sign-out and restart
 * back to AppSession and the splash screen.
 */
package com.evlatra.myaccount.injection.providers.billing

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.garletra.genesis.ui.splash.SplashActivity

import io.reactivex.Completable
import io.reactivex.Observable

import rogers.platform.common.extensions.mask
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.getBillingAccountType
import rogers.platform.service.AppSession
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData

class BillingSessionProvider(
    private val context: Context,
    private val appSession: AppSession,
    private val sessionFacade: SessionFacade,
    private val logger: Logger
) : BillingSession.Provider {

    override fun getBillingSessionData(): BillingSession.SessionData {
        val accountEntity = appSession.currentAccountValue?.accountEntity

        val isJanRain = appSession.authenticationTypeMvvm.equals("JANRAIN", true)
        // blockingFirst holds the calling thread until the session data emits; a null profile type
        // counts as owner, so only a non-matching type gives false.
        val isAccountOwner = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.profileType?.let {
            it.equals("ACCOUNT_OWNER", true)
        } ?: true
        // The raw number goes out only for JanRain logins and the masked one only for other
        // logins, so a snapshot carries at most one of them; e.g. a JanRain login with a number
        // set gives accountNumber filled and maskedAccountNumber empty.
        val janRainAccountNumber = if (isJanRain) accountEntity?.accountNumber ?: "" else ""
        val unmaskedAccountNumber = if (!isJanRain) accountEntity?.accountNumber?.mask(visibleCharacters = 3) ?: "" else ""
        // Always Consumer
        val billingAccountType = BillingSession.BillingAccountType.CONSUMER

        return BillingSession.SessionData(
            accountNumber = janRainAccountNumber,
            maskedAccountNumber = unmaskedAccountNumber,
            isAccountHolder = isAccountOwner,
            isJanrainAuthenticated = isJanRain,
            accountType = billingAccountType
        )
    }

    override val sessionData: Observable<BillingSession.SessionData> get() {
        val accountDataObservable = appSession.currentAccount
        // zip pairs the nth value of each source, so a result appears only once all three have
        // emitted again; holder and JanRain failures are logged and become false rather than
        // ending the stream.
        return Observable.zip<AccountData, Boolean, Boolean, BillingSession.SessionData>(
            accountDataObservable,
            sessionFacade.getSessionDataObservable().map { it.sessionData.profileType == null || it.sessionData.profileType.equals("ACCOUNT_OWNER", true) }.onErrorReturn {
                logger.e(it) { "Failed to retrieve Account Holder status" }
                false
            },
            appSession.authenticationType.map { it.equals("JANRAIN", true) }.onErrorReturn {
                logger.e(it) { "Failed to retrieve Janrain status" }
                false
            },
            { accountData: AccountData, accountHolder: Boolean, isJanRain: Boolean ->
                val janRainAccountNumber = if (!isJanRain) "" else accountData.accountEntity.accountNumber ?: ""
                // Unlike the snapshot, a JanRain user whose cached profile type is exactly
                // "SUBSCRIBER" (case-sensitive) gets both numbers, any other JanRain profile gets
                // an empty masked number, and non-JanRain users always get it.
                val unmaskedAccountNumber =
                    if (isJanRain && sessionFacade.getSessionDataObservableValue()?.sessionData?.profileType != "SUBSCRIBER") {
                        ""
                    } else {
                        accountData.accountEntity.accountNumber?.mask(visibleCharacters = 3) ?: ""
                    }
                // Here the account type comes from the account entity, whereas the snapshot always
                // reports CONSUMER.
                val billingAccountType = getBillingAccountType(accountData.accountEntity)
                BillingSession.SessionData(
                    accountNumber = janRainAccountNumber,
                    maskedAccountNumber = unmaskedAccountNumber,
                    isAccountHolder = accountHolder,
                    isJanrainAuthenticated = isJanRain,
                    accountType = billingAccountType
                )
            }
        )
    }

    override val splashIntent: Intent get() {
        return SplashActivity.getStartIntent(context)
    }

    override fun removeSession(): Completable = appSession.clearSession()
}
