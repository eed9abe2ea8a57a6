/*
 * Feeds every VA SSO URL into SsoVaUrlCollector, suspending until collection stops.
 */
package rogers.platform.feature.support.presentation.fragment

suspend fun SupportFragment.collectSsoVaUrlState() {
    supportViewModel.ssoVaUrlStateFlow.collect(SsoVaUrlCollector(this))
}
