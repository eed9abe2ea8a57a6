/*
 * Feeds every VA session state into VaStateCollector, suspending until collection stops.
 */
package rogers.platform.feature.support.presentation.fragment

suspend fun SupportFragment.collectVaState() {
    supportViewModel.getVaStateFlow().collect(VaStateCollector(this))
}
