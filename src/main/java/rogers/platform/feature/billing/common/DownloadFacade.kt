/*
 * Fetches a bill PDF for the current account and saves it under a name built from the brand, issue
 * date and content id, returning the String that fileFacade.writeFile emits. The steps run in
 * strict order inside one Single chain: read the current account, download the PDF data with its
 * account id hash, take one session snapshot for the brand, then write the file.
 */
package rogers.platform.feature.billing.common

import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import rogers.platform.common.extensions.toTitleCase
import rogers.platform.common.io.FileFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.v2.britebill.BritebillApi
import rogers.platform.service.data.SessionFacade

class DownloadFacade(private val appSession: AppSession?,
                     private val fileFacade: FileFacade?,
                     private val britebillApi: BritebillApi?,
                     private val sessionFacade: SessionFacade?) {

    fun downloadBill(contentId: String?, link: String?, issueDate: Date?): Single<String> {
        // A missing dependency, link or issue date fails at once with a bare Throwable; a null
        // contentId is not rejected and is appended as the text null.
        if (appSession == null ||
                britebillApi == null ||
                fileFacade == null ||
                sessionFacade == null ||
                link == null ||
                issueDate == null) {
            return Single.error(Throwable())
        }

        // A null accountIdHash is sent as an empty string rather than failing.
        return appSession
                .currentAccountAndSubscription
                .flatMap { (accountEntity, _) ->
                    britebillApi.downloadBritebillPdf(accountEntity.accountEntity.accountIdHash ?: "", link)
                            .flatMap { data ->
                                Single.fromObservable(sessionFacade
                                        .getSessionDataObservable().take(1))
                                        .flatMap {
                                            val brandName = it.brandData.brand.toTitleCase()
                                            val issueDateText = SimpleDateFormat("MMMdd_yyyy", Locale.CANADA)
                                                    .format(issueDate)
                                            // The result has the form
                                            // Brand-MMMdd_yyyy-contentId.pdf, with the month
                                            // abbreviated in the Canadian locale. Only the first
                                            // session emission is used because of take(1).
                                            val fileName = StringBuilder()
                                                    .append(brandName)
                                                    .append("-")
                                                    .append(issueDateText)
                                                    .append("-")
                                                    .append(contentId)
                                                    .append(".pdf")
                                                    .toString()
                                            fileFacade.writeFile(fileName, data)
                                        }
                            }
                }
    }

}
