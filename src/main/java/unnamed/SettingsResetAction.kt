package unnamed

import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsContract
import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsPresenter
import io.reactivex.functions.Action

// Kind 0 clears the cache and then runs kind 1, which logs out and opens the splash page.
class SettingsResetAction private constructor(
    val kind: Int,
    val router: SettingsContract.Router,
    val presenter: SettingsPresenter
) : Action {

    /**
     * Kind 1 logs out and opens the splash page.
     */
    constructor(
        router: SettingsContract.Router,
        presenter: SettingsPresenter
    ) : this(1, router, presenter)

    /**
     * The argument order alone selects kind 0, which resets the cache.
     */
    constructor(
        presenter: SettingsPresenter,
        router: SettingsContract.Router
    ) : this(0, router, presenter)

    override fun run() {
        when (kind) {
            0 -> {
                // The logout runs once the reset completes or fails. The subscription joins the
                // presenter's disposables so it is disposed along with them.
                presenter.disposables.add(
                    presenter.resetCacheFacade!!
                        .resetCache()
                        .onErrorComplete()
                        .subscribe(SettingsResetAction(router, presenter))
                )
            }
            else -> {
                val preference = presenter.fidoPreferencesFacade
                val logger = presenter.fidoLogger

                // If either facade is null, nothing happens, including navigation.
                if (preference != null && logger != null) {
                    preference.reset()
                    logger.setLoggedOut()

                    router.openSplashPage()
                }
            }
        }
    }
}
