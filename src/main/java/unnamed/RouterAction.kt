/*
 * Completion Action for the usage overview: kind 0 opens the splash page through a Router, and any
 * other kind reports add-data routing as complete.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewContract
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewPresenter

class RouterAction(@JvmField val target: Any?, @JvmField val kind: Int) : Action {

	override fun run() {
		when (this.kind) {
			0 -> {
				val router = this.target as UsageOverviewContract.Router
				val stableFlags = UsageOverviewPresenter.stableFlags
				router.openSplashPage()
			}
			else -> {
				val stableFlags = UsageOverviewPresenter.stableFlags
				// This is a safe cast: a null target or one that is not an AddDataRouting is
				// skipped silently, whereas kind 0 throws on a wrong type.
				val addDataRouting = this.target as? UsageOverviewContract.AddDataRouting
				if (addDataRouting != null) {
					addDataRouting.addDataRoutingComplete()
				}
			}
		}
	}
}
