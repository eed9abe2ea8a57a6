/*
 * Supplies the data behind the current-bill screen. It reads the current account and the cached
 * activated-user summary to build a single-sign-on URL for the first bill. It also passes SSO
 * links, analytics visitor info and bill downloads on to their services. Dependencies sit in
 * nullable fields that cleanUp clears. After that, every method that needs a cleared field returns
 * a Single that fails with IllegalStateException instead of throwing.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.common.DownloadFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.api.base.britebill.response.model.Bill
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.data.SessionFacade

class CurrentBillInteractor @Inject constructor(
    appSession: AppSession?,
    sessionFacade: SessionFacade?,
    languageFacade: LanguageFacade?,
    apiEndpoints: ApiEndpoints?,
    activatedUserSummaryCache: ActivatedUserSummaryCache?,
    loadingHandler: LoadingHandler?,
    downloadFacade: DownloadFacade?,
    omnitureFacade: OmnitureFacade?,
    ssoApiEndpoints: SsoApiEndpoints?,
    private val ssoDeepLinkProvider: SsoProvider?,
    private val stringProvider: StringProvider
) : CurrentBillContract.Interactor {

    /**
     * These are mutable copies so cleanUp can drop them; ssoDeepLinkProvider and stringProvider
     * are vals, so they survive cleanUp.
     */
    private var appSession: AppSession? = appSession
    private var activatedUserSummaryCache: ActivatedUserSummaryCache? = activatedUserSummaryCache
    private var loadingHandler: LoadingHandler? = loadingHandler
    private var downloadFacade: DownloadFacade? = downloadFacade
    private var omnitureFacade: OmnitureFacade? = omnitureFacade
    private var ssoApiEndpoints: SsoApiEndpoints? = ssoApiEndpoints

    /**
     * After this, getBillDetailsAndUrl, getVisitorInfoForURL, downloadBill and getActivatedSummary
     * all return errorSingle. getSsoLink keeps working because its provider is not cleared.
     */
    override fun cleanUp() {
        appSession = null
        ssoApiEndpoints = null
        activatedUserSummaryCache = null
        loadingHandler = null
        downloadFacade = null
        omnitureFacade = null
    }

    override fun getBillDetailsAndUrl(): Single<Pair<String?, Boolean?>> {
        // Local copies allow smart casts, and the lambdas below keep these references even if
        // cleanUp runs while the stream is pending.
        val appSession = appSession
        val activatedUserSummaryCache = activatedUserSummaryCache
        val ssoApiEndpoints = ssoApiEndpoints
        if (appSession == null || activatedUserSummaryCache == null || ssoApiEndpoints == null) {
            return errorSingle()
        }
        // Both sources are cut to their first emission, so the inner Observable yields one Pair
        // and completes, as Single.fromObservable needs. The cache notification is dematerialized
        // into a value or an error, and an error is replaced by a default
        // ActivatedUserSummaryResponse, so the result comes from that default rather than failing.
        return Single.fromObservable(
            appSession.currentAccount
                .take(1)
                .flatMap { accountData ->
                    activatedUserSummaryCache.valueNotification
                        .take(1)
                        .dematerialize<ActivatedUserSummaryResponse>()
                        .onErrorReturn { ActivatedUserSummaryResponse() }
                        .map { activatedAccountSummary ->

                            if (activatedAccountSummary.bills == null || activatedAccountSummary.bills?.isEmpty() == true) {
                                // Without bills, the caller gets an empty URL with flag true.
                                Pair("", true)
                            } else {

                                // The URL fills the britebill_sso_url string format with the base
                                // website URL, the account id hash, the account number and the
                                // first bill's link, in that order. If the first bill or its link
                                // is null, the inner let yields null and the elvis gives
                                // Pair(null, false).
                                activatedAccountSummary.bills?.let {
                                    it.first()?.link?.let {
                                        Pair(
                                            stringProvider.getString(
                                                R.string.britebill_sso_url,
                                                ssoApiEndpoints.baseWebsiteUrl,
                                                accountData.accountEntity.accountIdHash.toString(),
                                                accountData.accountEntity.accountNumber.toString(),
                                                it
                                            ),
                                            activatedAccountSummary.bills.isNullOrEmpty()
                                        )
                                    }
                                } ?: Pair(null, false)

                            }
                        }
                }
        )
    }


    /**
     * A null provider gives an error Single rather than a null result.
     */
    override fun getSsoLink(targetUrl: String): Single<String> =
        ssoDeepLinkProvider?.getSsoLink(targetUrl)
            ?: errorSingle()

    /**
     * A null url is sent as an empty string.
     */
    override fun getVisitorInfoForURL(url: String?): Single<String> = omnitureFacade?.getVisitorInfoForURL(url.orEmpty())
        ?: errorSingle()

    /**
     * The download Single for the bill's contentId, link and issueDate goes through
     * loadingHandler.add, and the Single that add returns is what callers get.
     */
    override fun downloadBill(bill: Bill): Single<String> =
        if (loadingHandler != null && downloadFacade != null) {
            loadingHandler!!.add(
                downloadFacade!!.downloadBill(
                    bill.contentId,
                    bill.link,
                    bill.issueDate
                )
            )
        } else {
            errorSingle()
        }

    /**
     * This is the same cache read as in getBillDetailsAndUrl but without the account lookup, and
     * it still needs appSession to be non-null.
     */
    override fun getActivatedSummary(): Single<ActivatedUserSummaryResponse> =
        if (appSession != null && activatedUserSummaryCache != null) {
            Single.fromObservable(
                activatedUserSummaryCache!!.valueNotification
                    .take(1)
                    .dematerialize<ActivatedUserSummaryResponse>()
                    .onErrorReturn { ActivatedUserSummaryResponse() }
            )
        } else {
            errorSingle()
        }

    /**
     * This is the shared failure for missing dependencies; the type parameter lets it fit each
     * return type.
     */
    private fun <T> errorSingle(): Single<T> = Single.error(IllegalStateException())
}
