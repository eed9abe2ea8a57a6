/*
 * Supplies the PIN verification screen's data operations as Rx Completables and Singles, built
 * from the injected APIs, user facade and session. Every dependency is nullable, so after cleanUp
 * nulls them each method returns an error stream from UtilityHelpers instead of throwing. Fetching
 * account data, resending and verifying the PIN go through loadingHandler.add. The session reads
 * take only the first emitted value.
 */
package com.evlatra.myaccount.ui.pin.verify

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.auth.CtnAuthApi
import rogers.platform.service.api.microservices.auth.PinApi
import rogers.platform.service.api.v1.acountdetails.AccountApi
import rogers.platform.service.data.UserFacade
import rogers.platform.service.db.account.data.AccountData
import unnamed.UtilityHelpers

class VerifyInteractor @Inject constructor(
    private var ctnAuthApi: CtnAuthApi?,
    private var pinApi: PinApi?,
    private var accountApi: AccountApi?,
    private var userFacade: UserFacade?,
    private var loadingHandler: LoadingHandler?,
    private var appSession: AppSession?
) : VerifyContract.Interactor {

    override fun cleanUp() {
        accountApi = null
        ctnAuthApi = null
        pinApi = null
        userFacade = null
        loadingHandler = null
        appSession = null
    }

    override fun clearPinData(): Completable = userFacade?.clearPinData()
        ?: UtilityHelpers.errorCompletable("error(...)")

    override fun fetchAccountData(): Completable {
        // The fields are copied to locals so the null checks below smart-cast and stay valid even
        // if cleanUp runs in between.
        val loadingHandler = loadingHandler
        val ctnAuthApi = ctnAuthApi
        val accountApi = accountApi

        return if (ctnAuthApi == null || accountApi == null || loadingHandler == null) {
            UtilityHelpers.errorCompletable("error(...)")
        } else {
            loadingHandler.add(
                ctnAuthApi.ctnAuth()
                    .flatMapCompletable { ctn ->
                        accountApi.getAccountInfo(ctn)
                    }
            )
        }
    }

    override fun getCurrentAccount(): Single<AccountData> = appSession
            ?.run { Single.fromObservable(currentAccount.take(1)) }
        ?: UtilityHelpers.errorSingle("error(...)")


    override fun isJanrainSignedIn(): Single<Boolean> =
        appSession?.run {
            Single.fromObservable(
                authenticationType
                    .take(1)
                    .map { it.equals("JANRAIN", true) }
                    .onErrorReturnItem(false)
            )
        } ?: UtilityHelpers.errorSingle("error(...)")

    override fun resendPin(): Completable =
        pinApi?.run { loadingHandler?.add(resendPin()) }
            ?: UtilityHelpers.errorCompletable("error(...)")

    override fun verifyPin(pin: String): Completable =
        pinApi?.run {
            loadingHandler?.add(verifyPin(pin))
        } ?: UtilityHelpers.errorCompletable("error(...)")

}
