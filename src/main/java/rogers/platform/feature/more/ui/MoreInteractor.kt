/*
 * Answers the More screen's questions about the current account and auth type, and runs its two
 * logout flows through the injected session, API and preference objects. Most lookups fall back to
 * false or an error when their session object is null, and cleanUp nulls the session references so
 * that later calls take those fallbacks. Each logout clears the Apollo cache at once, then chains
 * its steps with concatArray so each step starts only after the previous one completes, and passes
 * the chain to the loading handler.
 */
package rogers.platform.feature.more.ui

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.ResetCacheFacade
import rogers.platform.service.apollo.ApolloClientProvider
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.AccountEntity

class MoreInteractor @Inject constructor(
    private var appSession: AppSession?,
    private var sessionFacade: SessionFacade?,
    schedulerFacade: SchedulerFacade?,
    private val delegate: MoreContract.PresenterDelegate,
    private val easApi: EasApi?,
    private val loadingHandler: LoadingHandler,
    private val preferenceFacade: PreferenceFacade?,
    private val resetCacheFacade: ResetCacheFacade?,
    private val apolloClientProvider: ApolloClientProvider?
) : MoreContract.Interactor {

    /**
     * Emits an empty AccountEntity when the session has no current account, and errors only when
     * appSession is null.
     */
    override val currentAccount: Single<AccountEntity> get() {
        return appSession?.run {
            Single.just(currentAccountEntityMvvm ?: AccountEntity())
        } ?: Single.error(Throwable())
    }

    override fun isSubscriberAccount(): Observable<Boolean> {
        val isSubscriberAccount = appSession?.run {
            // The subscriber flag is read only for the "JANRAIN" auth type when isRogersBrandName
            // is false, and a null isSubscriber counts as false.
            if (authenticationTypeMvvm == "JANRAIN" && !isRogersBrandName) {
                currentAccountNew.map { it.accountEntity.isSubscriber == true }
            } else {
                Observable.just(false)
            }
        } ?: Observable.just(false)
        return isSubscriberAccount
    }

    override fun isJanrainAuth(): Boolean {
        // Blocks the calling thread until authenticationType emits its first value.
        return appSession?.authenticationType?.blockingFirst()?.let {
            it == "JANRAIN"
        } ?: false
    }

    override fun refreshCache(): Completable {
        return Completable.complete()
    }

    override fun removeSession(): Completable {
        return appSession?.clearSession() ?: Completable.error(Throwable())
    }

    override fun cleanUp() {
        appSession = null
        sessionFacade = null
    }

    /**
     * Also blocks for the first session data, and the case-insensitive compare lets "ctn" match as
     * well.
     */
    override fun checkCtnAuth(): Boolean {
        val isCtnAuth = sessionFacade?.run {
            getSessionDataObservable().blockingFirst().run {
                this.sessionData.authenticationType.equals("CTN", ignoreCase = true)
            }
        } ?: false
        return isCtnAuth
    }

    override fun easLogout(): Completable {
        apolloClientProvider?.clearApolloCache()
        return Completable.concatArray(
            easApi?.logout()?.doOnSuccess {
                preferenceFacade?.reset()
                preferenceFacade?.authN = ""
                preferenceFacade?.authZ = ""
                preferenceFacade?.setIdToken("")
                preferenceFacade?.guid = ""
                preferenceFacade?.tokenSet = ""
                preferenceFacade?.setIsCtnAuth(false)
                preferenceFacade?.selectedEnv = -1
            }.run { Completable.fromSingle(this) },
            resetCacheFacade?.resetCache(),
            appSession?.clearSession()
        ).run { loadingHandler.add(this) }
    }

    override fun ctnLogout(): Completable {
        apolloClientProvider?.clearApolloCache()

        // Makes no network call, and resets the preferences last, after the cache reset and
        // session destruction complete.
        return Completable.concatArray(
            resetCacheFacade?.resetCache(),
            appSession?.destroySession(),
            Completable.fromAction {
                preferenceFacade?.reset()
            }
        ).run { loadingHandler.add(this) }
    }

    override fun isCtnAuth(): Single<Boolean> {
        return sessionFacade?.run {
            // take(1) keeps a single item for Single.fromObservable, and a null or blank ctn
            // yields false.
            getSessionDataObservable().take(1).map { it.sessionData }.map {
                it.ctn?.let {
                    it.isNotBlank()
                } ?: false
            }.run { Single.fromObservable(this) }
        } ?: Single.error(Throwable())
    }
}
