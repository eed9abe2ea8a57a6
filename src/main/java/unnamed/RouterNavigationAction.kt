/*
 * Runs one of two navigations on the multiline compare-plans router. Kind 0 opens the splash page,
 * and any other kind shows the dialog for a CTN that is not listed.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansContract

class RouterNavigationAction(
    private val router: MultilineComparePlansContract.Router,
    private val kind: Int,
) : Action {
    override fun run() {
        if (kind == 0) {
            router.openSplashPage()
        } else {
            router.showCtnNotListedErrorDialog()
        }
    }
}
