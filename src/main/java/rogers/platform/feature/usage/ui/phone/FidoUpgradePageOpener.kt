/*
 * Function object that hands a URL to the router to open the phone-upgrade web page.
 */
package rogers.platform.feature.usage.ui.phone

internal class FidoUpgradePageOpener(
    private val router: PhoneContract.Router
) : (String?) -> Unit {

    override fun invoke(url: String?) {
        router.openUpgradePhoneWebPage(url!!)
    }
}
