/*
 * Two yes/no account checks supplied to the view model.
 */
package rogers.platform.feature.profilesettings.contactinfo.delegates

internal interface ContactAndBillingViewModelDelegate {

    fun isFidoInternetAccount(): Boolean

    fun checkMultiAccounts(): Boolean
}
