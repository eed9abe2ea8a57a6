/*
 * This callback makes the support fragment's title view show its search icon each time it is
 * invoked.
 */
package rogers.platform.feature.support.presentation.fragment

internal class SupportFragmentOnInitializeViewHandler(
    private val fragment: SupportFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.titleView.showSearchIcon(true)
    }
}
