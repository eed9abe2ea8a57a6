/*
 * Sends the internet-usage router to the splash page each time the action runs.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.internet.ui.usage.InternetUsageContract

class InternetUsageSplashAction(
    private val router: InternetUsageContract.Router,
) : Action {
    override fun run() {
        router.goToSplashPage()
    }
}
