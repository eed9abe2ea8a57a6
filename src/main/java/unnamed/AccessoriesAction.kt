/*
 * Runs one of two Rx Action bodies chosen by caseId, and casts target to the type that branch
 * needs, so a target of the wrong type throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesContract
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesPresenter

class AccessoriesAction(val target: Any, val caseId: Int) : Action {
    override fun run() {
        when (caseId) {
            0 -> {
                val presenter = target as AccessoriesPresenter
                // The refresh event is posted only when the presenter has an event bus facade, but
                // initialization is requested either way.
                presenter.eventBusFacade?.apply {
                    EventBusHelper.postEventMessage("ACTION_REFRESH_COMPLETED", this)
                }
                presenter.onInitializeRequested()
            }
            else -> {
                val router = target as AccessoriesContract.Router
                router.openSplashPage()
            }
        }
    }
}
