/*
 * Supplies the voicemail screen's data operations as Rx Singles built from the app session's
 * current account and subscription streams, each cut to its first emission with take(1) so the
 * Single can complete. Resetting the password reads the account, then the subscription, pairs
 * them, and passes their hashed identifiers with the new password to the subscription API. cleanUp
 * nulls both dependencies, and later calls then return an error Single instead of reading a
 * released session.
 */
package rogers.platform.feature.usage.ui.voicemail

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.service.AppSession
import rogers.platform.service.api.base.dashboard.response.ResetVoicemailPasswordResponse
import rogers.platform.service.api.subscription.SubscriptionApi
import rogers.platform.service.db.subscription.SubscriptionEntity

class VoiceMailInteractor @Inject constructor(
    private var subscriptionApi: SubscriptionApi?,
    private var appSession: AppSession?
) : VoiceMailContract.Interactor {

    override fun cleanUp() {
        subscriptionApi = null
        appSession = null
    }

    override fun getSubscriptionNumber(): Single<String> {
        val safeAppSession = appSession ?: return Single.error(Throwable())
        return Single.fromObservable(safeAppSession.currentSubscription.take(1))
            .map { subscriptionEntity -> subscriptionEntity.subscriptionNumber }
    }

    override fun resetVoicemailPassword(password: String): Single<ResetVoicemailPasswordResponse> {
        val safeAppSession = appSession ?: return Single.error(Throwable())
        return Single.fromObservable(
            safeAppSession
                .currentAccount
                .take(1)
                .map { it.accountEntity }
        ).flatMap { accountEntity ->
            getSubscriptionEntity(safeAppSession).map { Pair(accountEntity, it) }
        }
            .flatMap {
                // The account hash goes first and the subscription hash fills both following
                // parameters. Each !! throws if its hash is null, which fails the Single.
                subscriptionApi?.resetVoicemailPassword(
                    it.first.accountIdHash!!,
                    "non-shared",
                    it.second.subscriptionIdHash!!,
                    it.second.subscriptionIdHash!!,
                    password
                )
            }
    }

    private fun getSubscriptionEntity(appSession: AppSession): Single<SubscriptionEntity> {
        return Single.fromObservable(appSession.currentSubscription.take(1))
    }
}
