/*
 * Opens the web change-plan page once a plan change is confirmed, acting as a function of whether
 * the account is smb. A URL is chosen by account type and passed through WebChangeVisitorInfo,
 * with the work done on the io scheduler and the result observed on the UI scheduler. There a
 * browse-all-plans event is tagged before the router opens the page; errors are only logged.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.service.api.sso.SsoProvider

internal class OpenWebChangePlanConfirmedAction(
    private val compositeDisposable: CompositeDisposable,
    private val ssoDeepLinkProvider: SsoProvider,
    private val interactor: PlanContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val presenter: PlanPresenter,
    private val router: PlanContract.Router
) : (Boolean) -> Unit {

    /**
     * The isSmb flag only selects the URL source, and the result arrives through the subscription
     * rather than a return value.
     */
    override fun invoke(isSmb: Boolean) {
        // Added to the shared disposable so it is cleared with the rest of the plan work. Both
        // branches pass through WebChangeVisitorInfo before the page opens.
        compositeDisposable.add(
            // Business accounts use the business target URL without requesting an SSO link
            (if (isSmb) Single.just(ssoDeepLinkProvider.changePlanBusinessTargetUrl)
            else interactor.getSsoLink(ssoDeepLinkProvider.changePlanTargetUrl))
                .flatMap(WebChangeVisitorInfo(interactor))
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    { it ->
                        val analytics = presenter.analytics
                        val provider = presenter.usageAnalyticsProvider
                        // Tagging is skipped when either presenter value is null, but the page
                        // still opens.
                        if (analytics != null && provider != null) {
                            analytics.tagEvent(
                                PlanInteractionEvent(
                                    provider, provider.plan.browseAllPlansEventName, "Browser",
                                )
                            )
                        }
                        // The resolved URL is asserted non-null before it is handed to the router.
                        router.openWebPage(it!!)
                    },
                    { error -> presenter.logger?.e(error) { "Could not open the change-plan page" } })
        )
    }
}
