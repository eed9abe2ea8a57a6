/*
 * Turns each emitted VA URL into a web view launch. It first dismisses any attached loading
 * dialog, then appends the fragment's query when one is present.
 */
package rogers.platform.feature.support.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector

import unnamed.MiscUtils

class SsoVaUrlCollector(
    private val fragment: SupportFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The dialog is dismissed only when it exists and is added, and this happens even for an
        // empty URL.
        if (fragment.loadingDialogFragment != null && fragment.loadingDialogFragment!!.isAdded) {
            fragment.dismissProgressDialog()
        }
        var url = value
        if (url.isNotEmpty()) {
            fragment.query?.let { query ->
                if (query.isNotEmpty()) {
                    // The query is joined to the original value. A null or empty query leaves url
                    // unchanged.
                    url = MiscUtils.concat(value, query)
                }
            }
            fragment.openVAWebView(url)
        }
    }

}
