/*
 * Exposes the session's authentication type as a stream and decides whether the current account is
 * a subscriber, both read from the injected AppSession. With no session it yields an error stream
 * and false.
 */
package com.evlatra.myaccount.ui.main.more.profile

import io.reactivex.Observable
import javax.inject.Inject
import rogers.platform.service.AppSession

class ProfileInteractor @Inject constructor(private val appSession: AppSession?) : ProfileContract.Interactor {

    override val authenticationType: Observable<String> get() =
        this.appSession?.authenticationType ?: Observable.error<String>(Throwable())

    override val isSubscriberAccount: Boolean get() {
        val authenticationTypeMvvm = this.appSession?.authenticationTypeMvvm
        if (authenticationTypeMvvm == "JANRAIN" && appSession != null) {
            // blockingFirst holds the calling thread until the account stream emits, so reading
            // this property blocks.
            val data = appSession.currentAccountNew?.blockingFirst()
            return data != null && data.accountEntity?.isSubscriber?:false
        }
        return false
    }

    override fun cleanUp() {}
}
