/*
 * Lets the hosting app supply the fragment's account selector bottom sheet and getLanguage, which
 * maps one string to another.
 */
package rogers.platform.feature.profilesettings.contactinfo.delegates

import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment

interface ContactAndBillingFragmentDelegate {

    fun openBottomSheetAccountSelector(fragment: ContactAndBillingFragment)

    fun getLanguage(value: String): String
}
