package rogers.platform.feature.billing.ui.billing.currentbill

/**
 * Launch the WebView and load the URL that was generate from the bill details end point
 */
internal class ShowWebViewOnVisitorInfo(private val presenter: CurrentBillPresenter) :
    (String) -> Unit {

    /**
     * Reads view when invoked. After cleanup it is null, and the URL is not shown.
     */
    override fun invoke(url: String) {
        presenter.view?.showWebViewAndLoadUrl(url)
    }
}
