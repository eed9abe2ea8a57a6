package rogers.platform.view.ui.transaction

/** Opens the given url through the router. */
internal class GoToWebPageCallback(
    private val router: TransactionResultContract.Router
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        router.goToWebPage(url)
    }
}
