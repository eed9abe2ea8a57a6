/*
 * Loads account details and contact data for the chosen account. The pair result goes to
 * SelectAccountResultHandler and a stream error to SelectAccountErrorHandler. Loading runs on io
 * and results arrive on ui. The subscription joins presenter.authDisposables, and if that is null
 * the call is never made, because a safe call skips evaluating its argument.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.db.account.accountlist.AccountListParcelable

internal class SelectAccountTupleHandler(
    private val presenter: LoginPresenter,
    private val interactor: LoginContract.Interactor,
    private val selectedAccountListData: AccountListParcelable,
    private val schedulerFacade: SchedulerFacade
) :
    (Tuple5<String, String, String, String, String>) -> Unit {
    override fun invoke(value: Tuple5<String, String, String, String, String>) {
        // In EAS demo mode both token arguments become DEMO_TOKEN; otherwise they are the tuple's
        // second and third values.
        presenter.authDisposables?.add(
            interactor.getAccountDetailsAndContactData(
                if (presenter.demoModeFacade.isEasDemoMode)
                    "DEMO_TOKEN" else value.second,
                if (presenter.demoModeFacade.isEasDemoMode)
                    "DEMO_TOKEN" else value.third,
                selectedAccountListData.accountAlias.orEmpty(),
                selectedAccountListData.accountTypeNumber
                    ?: AccountsList.AccountTypeNumber.INTERNET_CABLE,
                selectedAccountListData
            )
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    SelectAccountResultHandler(presenter),
                    SelectAccountErrorHandler(presenter)
                )
        )
    }
}
