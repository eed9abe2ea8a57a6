/*
 * On refresh failure, ends the view's refreshing state and drops the error.
 */
package rogers.platform.feature.databytes.ui.databytes.session

internal class RefreshErrorHandler(
    private val view: DataBytesSessionContract.View
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        view.finishedRefreshing()
    }
}
