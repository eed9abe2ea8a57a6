/*
 * Fetches promise-to-pay details for the current account. If a needed dependency is missing,
 * including after cleanUp has nulled the session and loading handler, it returns a Single of an
 * empty PromiseToPayDetailsResponse without calling the API. Otherwise it reads one account from
 * the session and calls AccountPaymentApi only for eligible accounts, with the whole chain passed
 * through loadingHandler.add.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.extensions.isConsolidatedAccount
import rogers.platform.service.extensions.isConsumerAccount

class MultiPtpViewDetailsInteractor @Inject constructor(appSession: AppSession?, loadingHandler: LoadingHandler?, private val accountPaymentApi: AccountPaymentApi?) : MultiPtpViewDetailsContract.Interactor {
    private var appSession: AppSession? = appSession
    private var loadingHandler: LoadingHandler?  = loadingHandler

    override fun cleanUp() {
        loadingHandler = null
        appSession = null
    }

    override fun getPromiseToPayDetails(): Single<PromiseToPayDetailsResponse> {
        // Copied into locals so the null checks smart-cast and stay valid even if cleanUp runs in
        // the meantime.
        val loadingHandler = loadingHandler
        val appSession = appSession
        val accountPaymentApi = accountPaymentApi
        if (accountPaymentApi == null || loadingHandler == null || appSession == null) {
            return Single.just(PromiseToPayDetailsResponse(null, null))
        }

        // take(1) yields a single account; if the stream completes without one,
        // Single.fromObservable fails with NoSuchElementException.
        return loadingHandler.add(
            Single.fromObservable(appSession.currentAccount.take(1))
                .flatMap { accountData: AccountData ->
                    if ((accountData.accountEntity.isConsumerAccount || accountData.accountEntity.isConsolidatedAccount) &&
                        (accountData.accountEntity.accountStatus == Account.AccountStatus.OPEN ||
                            accountData.accountEntity.accountStatus == Account.AccountStatus.ACTIVE ||
                            accountData.accountEntity.accountStatus == Account.AccountStatus.SUSPENDED)
                    ) {
                        // Reached only when the account is consumer or consolidated and its status
                        // is OPEN, ACTIVE or SUSPENDED, for example a SUSPENDED consumer account;
                        // a null accountIdHash is sent as an empty alias.
                        accountPaymentApi.getPromiseToPay(
                            accountAlias = accountData.accountEntity.accountIdHash.orEmpty()
                        )
                    } else {
                        // Any other account type or status gets the same empty response as the
                        // missing-dependency path.
                        Single.just(PromiseToPayDetailsResponse(null, null))
                    }
                }
        )
    }
}
