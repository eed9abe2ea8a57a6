/*
 * Feeds every SSO URL value into SsoUrlCollector, suspending until collection stops.
 */
package rogers.platform.feature.support.presentation.fragment

suspend fun SupportFragment.collectSsoUrlState() {
    supportViewModel.ssoUrlStateFlow.collect(SsoUrlCollector(this))
}
