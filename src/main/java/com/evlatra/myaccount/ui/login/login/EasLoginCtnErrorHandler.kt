/*
 * Error step for the login account stream. It always passes the incoming error on. For CTN-related
 * failures it also starts a side lookup of the current account, whose only visible effect is a log
 * entry if that lookup fails.
 */
package com.evlatra.myaccount.ui.login.login

import com.evlatra.myaccount.common.FidoLogger
import io.reactivex.Single
import io.reactivex.SingleSource
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.exception.CtnNotFoundException
import rogers.platform.service.api.exception.HandledApiException
import rogers.platform.service.api.exception.LoginCtnBypassException
import rogers.platform.service.db.account.data.AccountListData

class EasLoginCtnErrorHandler(
    private val presenter: LoginPresenter,
    private val interactor: LoginContract.Interactor,
    private val schedulerFacade: SchedulerFacade
) : (Throwable) -> SingleSource<out AccountListData> {
    override fun invoke(throwable: Throwable): SingleSource<out AccountListData> {
        // The error is kept only when it is a CtnNotFoundException or LoginCtnBypassException and
        // also casts to HandledApiException. Any other error gives null and skips the lookup.
        val targetThrowable = throwable.takeIf {
            it is CtnNotFoundException || it is LoginCtnBypassException
        } as? HandledApiException

        val logger: FidoLogger? = presenter.fidoLogger

        // The presenter's logger must also be present. The lookup runs on the io scheduler,
        // ignores success and reports failure through EasAccountLookupErrorHandler.
        if (targetThrowable != null && logger != null) {
            interactor.currentAccount
                .subscribeOn(schedulerFacade.io())
                .subscribe(EmptyAccountListConsumer, EasAccountLookupErrorHandler(logger))
        }

        // This is returned in every case, so downstream still sees the original error.
        return Single.error(throwable)
    }
}
