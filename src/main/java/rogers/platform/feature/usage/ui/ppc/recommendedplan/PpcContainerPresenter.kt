/*
 * Presenter for the container screen. Once the user confirms, it fetches an SSO link for the PPC
 * target URL, adds visitor info to it through Omniture, and has the router open the result. The
 * work runs on the io scheduler, and results are delivered on the ui scheduler. Subscriptions live
 * in one composite, which cleanup clears before it releases the interactor and the router.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.sso.SsoProvider

import unnamed.ActivityScopedContext
import unnamed.PpcContainerInteractorContract

class PpcContainerPresenter @Inject constructor(private val view: ActivityScopedContext?,
                                                interactor: PpcContainerInteractorContract?,
                                                router: PpcContainerContract.Router?,
                                                private val ssoDeepLinkProvider: SsoProvider,
                                                private val omnitureFacade: OmnitureFacade,
                                                private val schedulerFacade: SchedulerFacade,
                                                private val logger: Logger?) : PpcContainerContract.Presenter {

    private var interactor: PpcContainerInteractorContract? = interactor
    private var router: PpcContainerContract.Router? = router
    private val disposables = CompositeDisposable()

    /**
     * Clears subscriptions first, so no pending link reaches the router after it is released.
     */
    override fun onCleanUpRequested(): Unit {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()

        interactor = null
        router = null
    }

    override fun onInitializeRequested(): Unit {}

    override fun openSsoUrlConfirmed() {
        val router = this.router
        val interactor = this.interactor
        val ssoProvider = this.ssoDeepLinkProvider
        val schedulerFacade = this.schedulerFacade

        // After cleanup, router and interactor are null, so a late confirmation is skipped
        // silently.
        if (ssoProvider != null && router != null && disposables != null && interactor != null && schedulerFacade != null) {
            // On failure the error is only logged; the router is not called, and no page opens.
            disposables.add(ssoProvider.getSsoLink(ssoProvider.ppcTabviewTargetUrl)
                    .flatMap { omnitureFacade.getVisitorInfoForURL(it) }
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ router.openWebPage(it) },
                            { logger?.e(it){"Caught exception retrieving ppcTabview Url"} }))
        }
    }
}
