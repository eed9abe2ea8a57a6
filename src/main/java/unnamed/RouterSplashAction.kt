/*
 * Action that sends the phone router to the splash page when run.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.usage.ui.phone.PhoneContract

class RouterSplashAction(private val router: PhoneContract.Router) : Action {
    override fun run() = router.goToSplashPage()
}
