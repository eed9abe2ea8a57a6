/*
 * Opens the manage-SIM page from an optional eSIM content result. A null content means an empty
 * transaction id and no error shown.
 */
package rogers.platform.feature.usage.ui.phone

import rogers.platform.feature.esim.domain.model.response.Content

internal class ManageSimHandler(
    private val router: PhoneContract.Router,
) : (Content?) -> Unit {
    override fun invoke(it: Content?) {
        val transactionId = it?.transactionId ?: ""
        val showError = it?.isExceeded ?: false
        // The first and last flags are always false here.
        router.openManageSimPage(
            false,
            transactionId,
            showError,
            false
        )
    }
}
