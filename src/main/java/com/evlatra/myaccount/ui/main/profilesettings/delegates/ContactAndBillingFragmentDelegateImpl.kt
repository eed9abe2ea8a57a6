/*
 * Connects the contact and billing fragment to the account selector and to language names. The
 * first method hands the fragment to the facade to open the selector dialog.
 */
package com.evlatra.myaccount.ui.main.profilesettings.delegates

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.ui.main.more.profile.account.LanguageCodeString
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingFragmentDelegate
import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment

class ContactAndBillingFragmentDelegateImpl(
    private val accountSelectorFacade: AccountSelectorFacade,
    private val stringProvider: StringProvider
) : ContactAndBillingFragmentDelegate {
    override fun openBottomSheetAccountSelector(fragment: ContactAndBillingFragment) {
        accountSelectorFacade.openAccountSelectorDialog(fragment)
    }

    /**
     * Wraps the raw language value in LanguageCodeString and resolves its display name through the
     * string provider.
     */
    override fun getLanguage(value: String) =
        LanguageCodeString(value).getDisplayName(stringProvider)
}
