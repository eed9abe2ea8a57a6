/*
 * Drives the manage-data screen. `onInitializeRequested` merges plan details, cancel eligibility,
 * billing and current top-ups into a list of adapter view states, placed between the delegate's
 * leading and trailing states. Cancelling a top-up runs in two steps: a request tags analytics and
 * shows a confirm dialog, then the confirmed callback calls the interactor and routes to the
 * confirmation page. The data-policy and WCOC link-outs work the same way, with a leave-app dialog
 * first and a confirmed callback second. Dependencies are nullable, and `onCleanUpRequested`
 * disposes subscriptions and nulls them, after which most handlers return early.
 */
package rogers.platform.feature.topup.ui.manage.manage

import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.BrowserEvent
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.asLocalizedMonthDay
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.ResponseWrapper
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.analytics.events.TopUpPageTransactionEvent
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.billingCycleEndDate
import rogers.platform.service.api.microservices.service.response.billingCycleStartDate
import rogers.platform.service.api.microservices.service.response.nextBillCycleStartDate
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState

/**
 * Format string resources for terabyte, gigabyte and megabyte amounts, defined at module level.
 */
internal val scaleArguments = ScaleArguments(
        tbFormatResId = R.string.add_data_tb_format,
        gbFormatResId = R.string.add_data_gb_format,
        mbFormatResId = R.string.add_data_mb_format)

class ManageDataPresenter @Inject constructor(
    private var view: ManageDataContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: ManageDataContract.Interactor?,
    private var router: ManageDataContract.Router?,
    private var delegate: ManageDataContract.PresenterDelegate?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var spannableFacade: SpannableFacade?,
    private var languageFacade: LanguageFacade?,
    private var ssoProvider: SsoProvider?,
    private var stylu: Stylu?,
    private var analytics: Analytics?,
    private var topUpAnalyticsProvider: TopUpAnalytics.Provider?,
    private var logger: Logger?,
    private var configManager: ConfigManager?,
    internal val viewStyle: Int) : ManageDataContract.Presenter {

    // Holds every subscription this presenter starts, so that cleanup can dispose them together.
    private val disposables = CompositeDisposable()

    // region cancel monthly top up
    override fun onCancelTopUpConfirmed(topUpState: ManageDataContract.TopUpState) {
        // Nothing happens when the interactor or scheduler has been released, or when the state
        // has no code or no cancel path.
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val code = topUpState.code
        val path = topUpState.cancelPath
        if (interactor != null && schedulerFacade != null && code != null && path != null) {

            val disposable = interactor.cancelTopUp(path)
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({
                        // A done cancel opens its confirmation page (the first commit's shared Action, case 7:
                        // unnamed/DispatchingAction.kt).
                        router?.goToCancelConfirmationPage(topUpState)
                    }, {
                        // On failure the error is logged with the top-up code, and the
                        // confirmation page is opened through the overload that takes no state.
                        logger?.e(it) { "Failed to cancel monthly top-up $code" }
                        router?.goToCancelConfirmationPage()
                    })

            // Added so that a cancel still in progress is disposed if the screen is cleaned up.
            disposables.add(disposable)
        }
    }

    override fun onCancelTopUpRequested(topUpState: ManageDataContract.TopUpState) {
        val analytics = analytics
        val topUpAnalyticsProvider = topUpAnalyticsProvider
        // Analytics is tagged only when both dependencies remain, but the confirm dialog is
        // requested either way.
        if (analytics != null && topUpAnalyticsProvider != null) {
            analytics.tagView(
                    TopUpPageTransactionEvent(
                            topUpAnalyticsProvider.cancelTopUpConfirmationPageName,
                            topUpAnalyticsProvider.cancelMonthlyTopUpLevel3,
                            topUpAnalyticsProvider.getCancelTopUpEventName(topUpState.dataLine.toString()),
                            true,
                            topUpAnalyticsProvider))
        }
        router?.showConfirmCancelTopUpDialog(topUpState)
    }

    override fun onCancelTopUpSmsRequested() {
        router?.onCancelTopUpSmsRequested()
    }
    // endregion

    override fun onCleanUpRequested() {
        // Subscriptions are disposed before the fields are nulled, so no pending callback runs
        // against a released view or router. The interactor and router get their own cleanup
        // before their references are dropped.
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        toolbarView = null
        interactor = null
        router = null
        delegate = null
        schedulerFacade = null
        stringProvider = null
        spannableFacade = null
        languageFacade = null
        ssoProvider = null
        stylu = null
        analytics = null
        topUpAnalyticsProvider = null
        logger = null
        configManager = null
    }

    // Start, end and next start of the billing cycle, empty when unknown
    internal fun formatBillingCycleDates(
            billingDetails: ResponseWrapper<AccountBillingDetailsResponse>): Triple<String, String, String> {
        // Example: a `Failure` wrapper or a released language facade gives ("", "", ""). A success
        // with no cycle end date gives (start, "", next), where start is a month-day, empty stays
        // empty, and next is a month-day-year.
        val facade = this.languageFacade
        val success = billingDetails as? ResponseWrapper.Success
        val dates = if (facade != null && success != null) {
            Triple(
                    success.value.billingCycleStartDate()?.asLocalizedMonthDay(facade) ?: "",
                    success.value.billingCycleEndDate()?.asLocalizedMonthDay(facade) ?: "",
                    success.value.nextBillCycleStartDate()?.asLocalizedMonthDayYear(facade) ?: "")
        } else {
            null
        }
        return dates ?: Triple("", "", "")
    }

    override fun onInitializeRequested() {
        // Each dependency is copied into a non-null local. If any is already released, the screen
        // is not built at all.
        val view = view ?: return
        val stylu = stylu ?: return
        val delegate = delegate ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        val stringProvider = stringProvider ?: return
        val spannableFacade = spannableFacade ?: return
        val languageFacade = languageFacade ?: return
        val toolbarView = toolbarView ?: return
        val configManager = configManager ?: return


        // The view is cleared at once, and cleared again before each emitted list is shown.
        view.clearView()

        toolbarView.setTitle(stringProvider.getString(R.string.manage_data_title))
        toolbarView.hideBackButton()
        toolbarView.showCloseButton()

        // `combineLatest` waits until the leading, content and trailing sources have each emitted,
        // then emits again whenever any of them changes. Inside it, `zip` pairs the nth items of
        // the four data sources, so a new content list needs a new emission from all four. A
        // cancel-eligibility error counts as false. The interactor streams turn their own errors
        // into `Failure` items, which reach the view-state mapper together with this presenter.
        val disposable = Observable.combineLatest(
                delegate.beforeDefaultViewStates(),
                Observable.zip(
                        interactor.getPlanDetails(),
                        delegate.getCancelMdtEligibility().onErrorReturn { false },
                        interactor.getBillingContent(),
                        interactor.getCurrentTopUps(),
                        Function4 { planDetails, cancelMdtEligibility, billingContent, topUpContent ->
                            Tuple4(planDetails, cancelMdtEligibility, billingContent, topUpContent)
                        }
                ).subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .map(ManageDataPresenterTopUpViewStates(
                                stylu,
                                this,
                                stringProvider,
                                spannableFacade,
                                languageFacade,
                                configManager)),
                delegate.afterDefaultViewStates(),
                Function3 { beforeViewStates: List<AdapterViewState>, contentViewStates: List<AdapterViewState>, afterViewStates: List<AdapterViewState> ->
                    beforeViewStates + contentViewStates + afterViewStates
                }
        ).observeOn(schedulerFacade.ui())
                .subscribe {
                    // Each emission carries the full leading, content and trailing list, so the
                    // old list is cleared before the new one is shown.
                    view.clearView()
                    view.showViewStates(it)
                }

        disposables.add(disposable)
    }

    internal fun buildDataLineTextSpan(
            text: String,
            fontText: String,
            fontStyle: Int,
            spannableFacade: SpannableFacade): CharSequence {
        // Uses the facade passed in rather than the nullable field.
        return spannableFacade.addFontSpan(text, fontText, fontStyle)
    }

    // Sum of all bonus top-ups in kilobytes
    internal fun getTotalMonthlyBonus(currentTopUps: ResponseWrapper<TopUpLists>): Double {
        // Example: a `Failure` or an empty bonus list gives 0.0. Two bonus top-ups whose sizes
        // convert to 1024.0 and 512.0 kilobytes give 1536.0.
        if (currentTopUps is ResponseWrapper.Success && currentTopUps.value.bonusTopUp.isNotEmpty()) {
            return currentTopUps.value.bonusTopUp.map { it.size.asKilobytes() }.sum()
        }
        return 0.0
    }

    override fun onOpenDataPolicyConfirmed() {
        val router = router ?: return
        val stringProvider = stringProvider ?: return

        val disposables = disposables ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        // The data-policy URL is resolved through the interactor's visitor-info call, and the
        // result opens through `goToWcoc`. The error handler is empty, so on failure nothing
        // opens.
        val disposable = interactor.getVisitorInfoForURL(stringProvider.getString(R.string.data_policy_url))
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ string: String ->
                    router.goToWcoc(string)
                }, { })

        disposables.add(disposable)
    }

    override fun onOpenDataPolicyRequested() {
        // The key names the link-out action for the leave-app dialog, and the WCOC link uses its
        // own key.
        router?.showLeaveAppDialog("DATA_POLICY_LINK_OUT_ACTION")
    }

    override fun onOpenWcocConfirmed() {
        val interactor = interactor ?: return
        val ssoProvider = ssoProvider ?: return
        val schedulerFacade = schedulerFacade ?: return
        val analytics = analytics ?: return
        // The consent event is tagged before any link is requested, and only when analytics is
        // still set.
        analytics.tagEvent(BrowserEvent("wcoc consent"))
        // The SSO link is fetched first, then passed through the visitor-info call. On any error
        // in either step, the raw WCOC target URL opens instead. The local `ssoProvider` still
        // supplies that fallback after cleanup, but the `router` field does not, so navigation is
        // skipped once it is released.
        val disposable = interactor.getSsoLink(ssoProvider.wcocTargetUrl)
                .flatMap { url -> interactor.getVisitorInfoForURL(url) }
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ router?.goToWcoc(it) }, { router?.goToWcoc(ssoProvider.wcocTargetUrl) })

        disposables.add(disposable)
    }

    override fun onOpenWcocRequested() {
        // This is the same leave-app dialog as the data-policy link, but with the WCOC action key.
        router?.showLeaveAppDialog("MANAGE_USERS_LINK_OUT_ACTION")
    }
}
