/*
 * Wraps three platform services as the CTN profile screen's interactor and exposes each call as an
 * Rx stream. The services are held in nullable vars so that cleanUp can release them. Any call
 * made after that uses a fallback value instead of dereferencing null.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.service.AppSession
import rogers.platform.service.data.UserFacade
import unnamed.UtilityHelpers

class CtnProfileInteractor @Inject constructor(
    private var appSession: AppSession?,
    private var userFacade: UserFacade?,
    private var dataBytesFacade: DataBytesFacade?
) : CtnProfileContract.Interactor {
    override fun cleanUp() {
        appSession = null
        userFacade = null
        dataBytesFacade = null
    }

    /**
     * Without the facade, this emits a single false rather than an error.
     */
    override fun showShakeSwitch(): Observable<Boolean> {
        return dataBytesFacade?.showShakeSwitch()
            ?: Observable.just(false)
    }

    override fun removeSessionData(): Completable {
        return appSession?.destroySession()
            ?: UtilityHelpers.errorCompletable("error(...)")
    }

    override val clearPinData: Completable get() {
        return userFacade?.clearPinData()
            ?: UtilityHelpers.errorCompletable("error(...)")
    }

}
