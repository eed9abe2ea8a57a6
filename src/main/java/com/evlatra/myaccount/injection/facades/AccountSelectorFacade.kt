/*
 * Reports whether the signed-in user has more than one account and shows a dialog for picking
 * among them, using the app session for account data and the account-details cache for services.
 * isMultiAccounts blocks the caller on the session streams, while openAccountSelectorDialog reads
 * them on the io scheduler and builds and shows the dialog on the ui scheduler. The two methods
 * share no state beyond the injected session.
 */
package com.evlatra.myaccount.injection.facades

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.extensions.toAccountListParcelable

class AccountSelectorFacade constructor(
    private val appSession: AppSession,
    private val schedulerFacade: SchedulerFacade,
    private val stringProvider: StringProvider?,
    private val accountDetailsCache: AccountDetailsCache,
    private val demoModeFacade: DemoModeFacade) {

    /**
     * Holds at most one pending dialog subscription, because it is cleared before each new one is
     * added.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each read builds a new chain; dematerialize turns the cache's notifications back into values
     * and errors, so an error notification ends this stream with that error, and a response
     * without services yields an empty list.
     */
    val serviceAddress: Observable<List<DigitalAccountDetailsService>>
        get() = accountDetailsCache.valueNotification
            .dematerialize<DigitalAccountDetailsResponse>()
            .map { it.services ?: emptyList() }

    @SuppressLint("CheckResult")
    fun isMultiAccounts(): Boolean {
        // Blocks the calling thread until the session emits an authentication type.
        val authenticationType = appSession.authenticationType.blockingFirst()
        // Only an exact "JANRAIN" match reads currentAccountListNew; null, empty or any other
        // value reads currentAccountList.
        return if (!authenticationType.isNullOrEmpty() && authenticationType == "JANRAIN"){
            // A list of 2 or more gives true, 0 or 1 gives false, and an error gives false instead
            // of throwing.
            appSession
                .currentAccountListNew
                .take(1)
                .map { it.size > 1 }
                .onErrorReturn { false }
                .blockingFirst()
        } else {
            appSession
                .currentAccountList
                .take(1)
                .map { it.size > 1 }
                .onErrorReturn { false }
                .blockingFirst()
        }
    }

    /**
     * Does nothing when stringProvider is null.
     */
    fun openAccountSelectorDialog(fragment: Fragment) {
        if (stringProvider != null) {
            // Disposes any earlier pending subscription, so repeated calls before data arrives
            // show only the latest dialog.
            disposables.clear()
            // Pairs the first account list with the first current account; the take(1) on both
            // keeps this to a single emission.
            val disposable = appSession
                .currentAccountListNew
                .take(1)
                .flatMap { accountDataList ->
                    appSession
                        .currentAccount
                        .take(1)
                        .map { accountData -> accountDataList to accountData }
                }
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ it ->

                    val accountDialogData = it.first.map { accountData ->
                        BadgeContract.DataItem(
                            stringProvider.getString(
                                R.string.badge_ban_title,
                                stringProvider.getString(R.string.demo_header).takeIf { demoModeFacade.isEasDemoMode }
                                    ?: accountData.accountEntity.accountNumber!!,
                                accountData.accountEntity.accountStatus?.name.orEmpty()
                            ),
                            -1,
                            selected = accountData.accountEntity.accountNumber!! == it.second.accountEntity.accountNumber!!,
                            number = accountData.accountEntity.accountNumber!!,
                            type = when (accountData.accountEntity.accountTypeNumber) {
                                // UNKNOWN or a missing type becomes null, which toString turns
                                // into the text "null".
                                AccountsList.AccountTypeNumber.INTERNET_CABLE -> Account.ServiceType.CABLE
                                AccountsList.AccountTypeNumber.WIRELESS_POSTPAID -> Account.ServiceType.WIRELESS_POSTPAID
                                AccountsList.AccountTypeNumber.WIRELESS_PREPAID -> Account.ServiceType.WIRELESS_PREPAID
                                AccountsList.AccountTypeNumber.UNKNOWN, null -> null
                            }.toString(),
                            accountListParcelable = accountData.accountEntity.toAccountListParcelable()
                        )
                    }

                    // A null account number makes the !! calls throw inside the consumer; RxJava
                    // routes that to the empty error handler, so no dialog appears. In demo mode
                    // the title shows the demo header instead of the number.
                    val selectionDialogFragment = SelectionDialogFragment.newInstance(
                        SelectionDialogFragment.DialogConfig(
                            "selectorDialogAction",
                            true,
                            accountDialogData
                        )
                    )

                    // Skipped when the fragment has no fragment manager.
                    fragment.fragmentManager?.let { fragmentManager ->
                        selectionDialogFragment.show(fragmentManager, selectionDialogFragment.tag)
                    }
                }, {
                    // Don't Display dialog
                })

            disposables.add(disposable)
        }
    }
}
