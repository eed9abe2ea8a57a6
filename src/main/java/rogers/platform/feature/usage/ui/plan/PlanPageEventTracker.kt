/*
 * Tags the plan page view in analytics, with device protection details fetched through the
 * interactor. The presenter supplies every dependency, and the subscription joins the presenter's
 * disposables. On success the view carries the English description, localized balance and
 * localized end date. On failure the error is logged and the same view is tagged with those three
 * values set to null.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.usage.analytics.events.UsagePageEvent

internal class PlanPageEventTracker(private val presenter: PlanPresenter) : () -> Unit {

    override fun invoke() {
        val analytics = presenter.analytics
        val provider = presenter.usageAnalyticsProvider
        val view = presenter.view
        val interactor = presenter.interactor
        val schedulerFacade = presenter.schedulerFacade
        // If any of these five presenter values is null, nothing is fetched and no view is tagged.
        if (analytics != null && provider != null && view != null && interactor != null && schedulerFacade != null) {
            val disposable = presenter.disposables
            // Without a disposables container nothing is subscribed, so the view is not tagged
            // either.
            if (disposable != null) {
                disposable.add(
                    interactor.deviceDetails
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .toObservable()
                        .subscribe({ planDetails ->
                            val info = UsagePageEvent.WirelessDeviceProtectionInfo(
                                planDetails.description?.en,
                                presenter.plan,
                                presenter.addOn,
                                planDetails.payment?.balance?.asLocalizedCurrency(true, true, LanguageFacade()),
                                planDetails.payment?.endDate?.asLocalizedMonthDayYear(LanguageFacade())
                            )
                            // A missing description, payment, balance or end date becomes a null
                            // field in info rather than an error.
                            analytics.tagView(
                                UsagePageEvent.create(
                                    null,
                                    provider.plan.planPageLevel2,
                                    null,
                                    null,
                                    info,
                                    provider
                                )
                            )

                        }, {
                            // Failure still tags the view and keeps plan and addOn, so the page
                            // view is recorded without device data.
                            presenter.logger?.run { e(it) { "Caught exception analytics for device protection in plan presenter" } }
                            val info = UsagePageEvent.WirelessDeviceProtectionInfo(
                                null,
                                presenter.plan,
                                presenter.addOn,
                                null,
                                null
                            )
                            // This is the same event as on the success path; only info differs.
                            analytics.tagView(
                                UsagePageEvent.create(
                                    null,
                                    provider.plan.planPageLevel2,
                                    null,
                                    null,
                                    info,
                                    provider
                                )
                            )
                        })
                )
            }
        }
    }
}
