/*
 * Supplies the current account for the terms presenter, taking only the first emission so the
 * stream completes. Without an app session, it returns an error observable cast to AccountData.
 */
package rogers.platform.feature.databytes.ui.databytes.terms

import io.reactivex.Observable
import javax.inject.Inject
import rogers.platform.service.AppSession
import rogers.platform.service.db.account.data.AccountData
import unnamed.SharedHelpers

class DataBytesTermsInteractor @Inject constructor(private val appSession: AppSession?) : DataBytesTermsContract.Interactor {

    override fun cleanUp() {}

    fun getCurrentAccount(): Observable<AccountData> =
        appSession?.let { it.currentAccount.take(1) } ?: SharedHelpers.errorObservable("error(...)").cast(AccountData::class.java)
}
