/*
 * Feeds every end-session state into EndSessionCollector, suspending until collection stops.
 */
package rogers.platform.feature.support.presentation.fragment

suspend fun SupportFragment.collectEndSessionState() {
    supportVaViewModel.vaEndSessionStateFlow.collect(EndSessionCollector(this))
}
