/*
 * Supplies the billing history presenter with the activated user summary, bill downloads and
 * session removal. Each dependency is kept in a nullable field so that cleanUp can release it.
 * After cleanUp, each method returns a stream that fails with IllegalStateException.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.billing.common.DownloadFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.api.base.britebill.response.model.Bill
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache

class BillingHistoryInteractor @Inject constructor(
    activatedUserSummaryCache: ActivatedUserSummaryCache,
    loadingHandler: LoadingHandler,
    downloadFacade: DownloadFacade,
    appSession: AppSession
) : BillingHistoryContract.Interactor {

    /**
     * Kept as a nullable var so that cleanUp can drop it; every method checks it before use.
     */
    private var activatedUserSummaryCache: ActivatedUserSummaryCache? = activatedUserSummaryCache

    private var loadingHandler: LoadingHandler? = loadingHandler

    private var downloadFacade: DownloadFacade? = downloadFacade

    private var appSession: AppSession? = appSession

    override fun cleanUp() {
        activatedUserSummaryCache = null
        loadingHandler = null
        downloadFacade = null
        appSession = null
    }

    /**
     * Takes the first notification from the cache and dematerializes it. A value becomes success
     * and an error notification becomes a Single error. If a completion arrives first,
     * fromObservable fails with NoSuchElementException.
     */
    override fun getActivatedSummary(): Single<ActivatedUserSummaryResponse> {
        return activatedUserSummaryCache?.let {
            Single.fromObservable(
                it.valueNotification
                    .take(1)
                    .dematerialize<ActivatedUserSummaryResponse>()
            )
        } ?: Single.error(IllegalStateException())
    }

    override fun removeSession(): Completable {
        return appSession?.clearSession() ?: Completable.error(IllegalStateException())
    }

    /**
     * Copies both fields into locals so that the null check and the call use the same instances.
     * The Single returned is whatever the loading handler's add returns for the facade's download
     * of the bill's content id, link and issue date.
     */
    override fun downloadBill(bill: Bill): Single<String> {
        val handler = loadingHandler
        val facade = downloadFacade
        return if (handler == null || facade == null) {
            Single.error(IllegalStateException())
        } else {
            handler.add(facade.downloadBill(bill.contentId, bill.link, bill.issueDate))
        }
    }
}
