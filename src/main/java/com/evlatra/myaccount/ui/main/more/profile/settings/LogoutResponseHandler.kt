/*
 * Runs the post-logout cleanup as a chain of RxJava Completables, where each step is subscribed
 * only after the previous one completes. Every step has onErrorComplete, so a failing step does
 * not stop the chain. The private objects are curried factories: each takes the presenter,
 * interactor, scheduler facade and router, and returns the completion action that starts the next
 * step. Every subscription is added to the presenter's disposables, so disposing them ends the
 * chain at whichever step is running.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.eas.logout.LogoutResponse

/**
 * After logout: clears session data, then resets the cache and destroys the session,
 * then clears the PIN data and finally opens the splash page.
 */
internal class LogoutResponseHandler(
    private val presenter: SettingsPresenter,
    private val interactor: SettingsContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val router: SettingsContract.Router
) : (LogoutResponse) -> Unit {
    /**
     * The response contents are never read, so any response starts the chain. Session data is
     * cleared on the io scheduler, and the completion action runs on the ui scheduler.
     */
    override fun invoke(response: LogoutResponse) {
        presenter.disposables.add(
            interactor.clearSessionData().subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui()).onErrorComplete().subscribe(
                ClearSessionDataCompletedFunction(
                    presenter,
                    interactor,
                    schedulerFacade,
                    router
                )
            )
        )
    }

    /**
     * Builds the action that runs after session data is cleared. It passes all four arguments
     * along so that the later steps can reuse them.
     */
    private object ClearSessionDataCompletedFunction : (SettingsPresenter, SettingsContract.Interactor, SchedulerFacade, SettingsContract.Router) -> () -> Unit {
        override fun invoke(
            presenter: SettingsPresenter,
            interactor: SettingsContract.Interactor,
            schedulerFacade: SchedulerFacade,
            router: SettingsContract.Router
        ): () -> Unit {
            return { resetCacheAndDestroySession(presenter, interactor, schedulerFacade, router) }
        }

        private fun resetCacheAndDestroySession(
            presenter: SettingsPresenter,
            interactor: SettingsContract.Interactor,
            schedulerFacade: SchedulerFacade,
            router: SettingsContract.Router
        ) {
            // No scheduler is set here, so the subscription happens on the ui thread where the
            // previous completion ran. andThen runs the destroy step only after the reset
            // finishes, and because each step has its own onErrorComplete, a failed reset still
            // lets destroy run.
            presenter.disposables.add(
                presenter.resetCacheFacade.resetCache().onErrorComplete()
                    .andThen(interactor.destroySessionData().onErrorComplete())
                    .subscribe(
                    ResetCacheAndDestroySessionCompletedFunction(
                        presenter,
                        interactor,
                        schedulerFacade,
                        router
                    )
                )
            )
        }
    }

    /**
     * Builds the action that clears PIN data once the cache reset and session destruction have
     * both finished.
     */
    private object ResetCacheAndDestroySessionCompletedFunction : (SettingsPresenter, SettingsContract.Interactor, SchedulerFacade, SettingsContract.Router) -> () -> Unit {
        override fun invoke(
            presenter: SettingsPresenter,
            interactor: SettingsContract.Interactor,
            schedulerFacade: SchedulerFacade,
            router: SettingsContract.Router
        ): () -> Unit {
            return { clearPinDataAndSubscribe(presenter, interactor, schedulerFacade, router) }
        }

        private fun clearPinDataAndSubscribe(
            presenter: SettingsPresenter,
            interactor: SettingsContract.Interactor,
            schedulerFacade: SchedulerFacade,
            router: SettingsContract.Router
        ) {
            // PIN clearing moves back to the io scheduler and completes on ui, so the router is
            // called on the ui thread. A failed clear is dropped, and navigation still follows.
            presenter.disposables.add(
                interactor.clearPinData().subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui()).onErrorComplete().subscribe(
                    ClearPinDataCompletedFunction(
                        router
                    )
                )
            )
        }
    }

    /**
     * Takes only the router, because the final step needs nothing else.
     */
    private object ClearPinDataCompletedFunction : (SettingsContract.Router) -> () -> Unit {
        override fun invoke(router: SettingsContract.Router): () -> Unit {
            return { navigateToSplashPage(router) }
        }

        private fun navigateToSplashPage(router: SettingsContract.Router) {
            router.openSplashPage()
        }
    }
}
