/*
 * Backs the settings screen's contract with session, sign-out, virtual-assistant and data-bytes
 * operations, each returned as an Rx Completable, Single or Observable for the caller to subscribe
 * to. Most dependencies are nullable vars that cleanUp clears. After that, every method built on
 * them returns a fixed fallback instead of touching them. easApi and preferenceFacade are never
 * cleared. clearSessionData and logout both reset the CTN-auth flag and the selected environment
 * in preferenceFacade.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.support.data.repository.SupportRepositoryImpl
import rogers.platform.feature.support.domain.model.ChatStatus
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.eas.EasApi
import rogers.platform.service.api.eas.logout.LogoutResponse
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.UserFacade
import rogers.platform.service.db.account.data.AccountData
import unnamed.SharedHelpers
import unnamed.UtilityHelpers

internal class SettingsInteractor @Inject constructor(
    private var appSession: AppSession?,
    sessionFacade: SessionFacade?,
    private var dataBytesFacade: DataBytesFacade?,
    private var omnitureFacade: OmnitureFacade?,
    private var ssoProvider: SsoProvider?,
    private var loadingHandler: LoadingHandler?,
    private val easApi: EasApi,
    private val preferenceFacade: PreferenceFacade,
    private var userFacade: UserFacade?,
    private var supportRepositoryImpl: SupportRepositoryImpl?,
    private var schedulerFacade: SchedulerFacade?,
    private var configManager: ConfigManager?
) : SettingsContract.Interactor {

    /**
     * Drops the references so they can be released. easApi and preferenceFacade are vals and stay
     * usable, so preference writes in later calls still happen.
     */
    override fun cleanUp() {
        appSession = null
        dataBytesFacade = null
        omnitureFacade = null
        ssoProvider = null
        loadingHandler = null
        userFacade = null
        supportRepositoryImpl = null
        schedulerFacade = null
        configManager = null
    }

    override fun clearPinData(): Completable =
        userFacade?.clearPinData() ?: UtilityHelpers.errorCompletable("error(...)")

    /**
     * These preference resets run when the method is called, before anything subscribes. They
     * happen even when appSession is null and the fallback is returned.
     */
    override fun clearSessionData(): Completable {
        preferenceFacade.setIsCtnAuth(false)
        preferenceFacade.selectedEnv = -1
        return appSession?.clearSession() ?: UtilityHelpers.errorCompletable("error(...)")
    }

    override fun destroySessionData(): Completable =
        appSession?.destroySession() ?: UtilityHelpers.errorCompletable("error(...)")

    override fun endVASession(): Completable {
        // Copying into locals lets the null checks smart-cast, and the Completable keeps its
        // references even if cleanUp later nulls the fields.
        val supportRepositoryImpl = supportRepositoryImpl
        val schedulerFacade = schedulerFacade
        val configManager = configManager
        if (supportRepositoryImpl == null ||
            schedulerFacade == null ||
            configManager == null) {

            return UtilityHelpers.errorCompletable("error(...)")
        }
        // Ends the remote session only when the stored status equals ChatStatus.ACTIVE's string, a
        // GUID is stored and the flag is on. Otherwise it completes with no work.
        return if (preferenceFacade.getVAStatus() == ChatStatus.ACTIVE.toString() &&
            preferenceFacade.getVAGuid().isNotEmpty() &&
            configManager.featureEnabled("Show VA Webview")) {

            // runBlocking turns the suspending endVaSession into a blocking call, which
            // subscribeOn keeps on the io scheduler. doFinally clears the stored chat state on
            // success, error or disposal alike.
            Completable.fromCallable { runBlocking { supportRepositoryImpl.endVaSession() } }
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .doFinally {
                    // Forget the virtual assistant chat once the session has ended
                    preferenceFacade.setVAGuid("")
                    preferenceFacade.setVAStatus("")
                    preferenceFacade.setVAChatType("")
                    preferenceFacade.setIsVaChatSession(false)
                }
        } else {
            Completable.complete()
        }
    }

    override fun getCurrentAccount(): Observable<AccountData> =
        appSession?.currentAccount ?: Observable.error(IllegalStateException())

    override fun getShowShouldDataBytes(): Observable<Boolean> =
        dataBytesFacade?.showShakeSwitch() ?: Observable.just(false)

    /**
     * With no provider the original url is passed through unchanged, unlike getVisitorInfoForURL,
     * which falls back to an error value.
     */
    override fun getSsoLink(url: String): Single<String> =
        ssoProvider?.getSsoLink(url) ?: Single.just(url)

    override fun getVisitorInfoForURL(url: String): Single<String> =
        omnitureFacade?.getVisitorInfoForURL(url) ?: UtilityHelpers.errorSingle("error(...)")

    /**
     * If loadingHandler is null the argument isn't evaluated, so no logout request is built.
     * Stored tokens are cleared only when the request succeeds; a failure leaves them in place.
     */
    override fun logout(): Single<LogoutResponse> =
        loadingHandler?.add(
            easApi.logout()
                .doOnSuccess {
                    preferenceFacade.authN = ""
                    preferenceFacade.authZ = ""
                    preferenceFacade.idToken = ""
                    preferenceFacade.guid = ""
                    preferenceFacade.tokenSet = ""
                    preferenceFacade.setIsCtnAuth(false)
                    preferenceFacade.selectedEnv = -1
                }
        ) ?: UtilityHelpers.errorSingle("error(...)")

    override fun resetDatabytes(): Completable =
        dataBytesFacade?.resetDatabytes() ?: Completable.complete()
}
