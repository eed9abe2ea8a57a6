/*
 * Supplies usage-screen data from the app session, the session facade and the survey facade.
 * cleanUp drops the session and survey references. After that, the session calls fail with
 * IllegalStateException and the survey check emits false.
 */
package com.evlatra.myaccount.ui.main.usage

import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.service.AppSession
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

class UsageInteractor @Inject constructor(
    private var qualtricsFacade: QualtricsFacade?,
    private var appSession: AppSession?,
    val sessionFacade: SessionFacade
) : UsageContract.Interactor {

    override fun destroySessionData(): Completable = appSession?.destroySession() ?: Completable.error(IllegalStateException())

    override fun getCurrentAccount(): Observable<AccountData> = appSession?.currentAccount ?: Observable.error(IllegalStateException())

    override fun getCurrentSubscription(): Observable<SubscriptionEntity> = appSession?.currentSubscription ?: Observable.error(IllegalStateException())

    /**
     * blockingFirst holds the calling thread until the session data stream emits its first item.
     */
    override fun getCustomIdFlow(): String? = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.customIdFlow

    override fun resetCustomIdFlow(): Completable = sessionFacade.updateSessionDataCustomIdFlow("")

    override fun shouldShowQualtricsSurvey(event: QualtricsFacade.EventName): Single<Boolean> =
        qualtricsFacade?.configureSurvey(event) ?: Single.just(false)

    /**
     * sessionFacade is a val and survives cleanUp, so the custom id flow calls keep working
     * afterwards.
     */
    override fun cleanUp() {
        qualtricsFacade = null
        appSession = null
    }
}
