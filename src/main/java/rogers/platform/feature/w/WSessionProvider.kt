/*
 * Builds session data by pairing the current account with the current subscription and reading
 * both ID hashes.
 */
package rogers.platform.feature.w

import io.reactivex.Observable
import rogers.platform.service.AppSession

class WSessionProvider(private val appSession: AppSession) : WSession.Provider {
    override fun getSessionData(): Observable<WSession.SessionData> =
        appSession.currentAccount
            .flatMap { account -> appSession.currentSubscription.map { subscription -> Pair(account, subscription) } }
            .map {
                val (account, subscription) = it
                // A null hash throws here and ends the stream with an error.
                WSession.SessionData(
                    accountIdHash = account.accountEntity.accountIdHash!!,
                    subscriptionIdHash = subscription.subscriptionIdHash!!
                )
            }
}
