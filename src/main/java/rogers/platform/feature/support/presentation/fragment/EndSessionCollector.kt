/*
 * Reacts to end-session results on behalf of SupportFragment. Success and Error are handled
 * identically, while Loading and null emissions change nothing.
 */
package rogers.platform.feature.support.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector

class EndSessionCollector(
    private val fragment: SupportFragment
) : FlowCollector<SupportEndStatusResponse?> {

    override suspend fun emit(response: SupportEndStatusResponse?) {
        when (response) {
            is SupportEndStatusResponse.Success -> {
                // When pendingSearch is set, the VA is launched before the session state is
                // cleared.
                if (fragment.pendingSearch) {
                    fragment.launchVA()
                }
                // Both view-model calls run on every finished result, so a failed end request
                // still leaves the session reset.
                fragment.supportVaViewModel.setEndSession()
                fragment.supportVaViewModel.resetVaSession()
            }
            is SupportEndStatusResponse.Error -> {
                if (fragment.pendingSearch) {
                    fragment.launchVA()
                }
                fragment.supportVaViewModel.setEndSession()
                fragment.supportVaViewModel.resetVaSession()

            }
            is SupportEndStatusResponse.Loading -> {
            }
            null -> Unit
        }
    }

}
