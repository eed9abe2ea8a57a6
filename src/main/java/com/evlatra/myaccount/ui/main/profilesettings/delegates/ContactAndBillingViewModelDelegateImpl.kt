/*
 * Tells the contact and billing view model whether the user has several accounts, through the
 * selector facade. It also reports whether the current account is cable with high-speed internet,
 * by blocking on the current account stream.
 */
package com.evlatra.myaccount.ui.main.profilesettings.delegates

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import java.util.NoSuchElementException
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingViewModelDelegate
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription

class ContactAndBillingViewModelDelegateImpl(
    private val accountSelectorFacade: AccountSelectorFacade,
    private val appSession: AppSession
) : ContactAndBillingViewModelDelegate {
    override fun checkMultiAccounts() = accountSelectorFacade.isMultiAccounts()

    override fun isFidoInternetAccount(): Boolean = try {
        val accountData = appSession.currentAccount.blockingFirst()
        val accountEntity = accountData.accountEntity
        // A CABLE account with an HSI or HI_SPEED_INTERNET subscription gives true. CABLE with
        // only other subscription types, or any non-cable account, gives false.
        accountEntity.serviceType == Account.ServiceType.CABLE &&
                accountData.subscriptionList.any {
                    it.subscriptionType == Subscription.SubscriptionType.HI_SPEED_INTERNET ||
                            it.subscriptionType == Subscription.SubscriptionType.HSI
                }
    } catch (exception: NoSuchElementException) {
        // blockingFirst throws NoSuchElementException when the stream completes without a value.
        // Only that case yields false; other exceptions propagate.
        false
    }
}
