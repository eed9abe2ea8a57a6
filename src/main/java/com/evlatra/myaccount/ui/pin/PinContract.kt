/*
 * Declares what the pin screen's presenter needs: an interactor that gives the logout flag and
 * clears or loads stored pin data, and a router that opens the send page or the verify page.
 */
package com.evlatra.myaccount.ui.pin

import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.data.PinData

interface PinContract {

        interface Interactor : BaseContract.Interactor {

                fun getCheckLogout(): Single<Boolean>

                fun getClearPinData(): Completable

                fun getPinData(): Single<PinData>
        }

        interface Router : BaseContract.Router {

                fun goToSendPinPage(): Unit

                fun goToVerifyPage(): Unit
        }
}
