/*
 * Passes each non-empty SSO URL to the fragment's openWebPage. A null value, a null url or an
 * empty string opens nothing.
 */
package rogers.platform.feature.support.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector

import rogers.platform.feature.support.domain.model.SsoUrl

class SsoUrlCollector(
    private val fragment: SupportFragment
) : FlowCollector<SsoUrl?> {

    override suspend fun emit(value: SsoUrl?) {
        val url = value?.url
        if (url != null && url.isNotEmpty()) {
            fragment.openWebPage(url)
        }
    }

}
