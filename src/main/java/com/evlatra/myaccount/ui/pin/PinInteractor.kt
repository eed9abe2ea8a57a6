/*
 * Supplies the pin screen's data from the launching intent and from UserFacade. Once cleanUp has
 * nulled the references, both pin-data calls return an IllegalStateException error instead.
 */
package com.evlatra.myaccount.ui.pin

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.service.data.PinData
import rogers.platform.service.data.UserFacade
import javax.inject.Inject

internal class PinInteractor @Inject constructor(userFacade: UserFacade, activity: PinActivity) : PinContract.Interactor {

        private var userFacade: UserFacade? = userFacade
        private var activity: PinActivity? = activity

        override fun cleanUp() {
                userFacade = null
                activity = null
        }

        /**
         * Reads the "extraClearCtn" boolean extra, which is false when the extra is absent.
         */
        override fun getCheckLogout(): Single<Boolean> =
                Single.just(activity?.intent?.getBooleanExtra("extraClearCtn", false))

        override fun getClearPinData(): Completable =
                (userFacade?.clearPinData() ?: Completable.error(IllegalStateException()))

        /**
         * take(1) lets the Single finish on the first pin-data value instead of waiting for the
         * observable to complete.
         */
        override fun getPinData(): Single<PinData> =
                userFacade?.let { Single.fromObservable(it.getPinDataObservable().take(1)) } ?: Single.error(IllegalStateException())
}
