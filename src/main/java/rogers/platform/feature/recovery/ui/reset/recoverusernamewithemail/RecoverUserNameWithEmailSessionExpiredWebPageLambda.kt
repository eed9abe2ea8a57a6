/*
 * Callback that passes the URL string it receives, unchanged, to the router's web-page navigation.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

internal class RecoverUserNameWithEmailSessionExpiredWebPageLambda(
    private val router: RecoverUserNameWithEmailContract.Router
) : ( String ) -> Unit {

    /*
        public invoke
     */
    override fun invoke( url: String ) {
        router.goToWebPage(url)
    }
}
