/*
 * Builds the current-bill screen. On initialization it sets the toolbar, then zips the
 * interactor's balance details with the installment payback plan status, chooses which balance to
 * show, and sends a balance row plus an optional plan banner to the view on the UI thread. Tab
 * selections and survey requests are passed to the view or the router, and survey eligibility is
 * checked asynchronously before a survey opens. All subscriptions share one CompositeDisposable.
 * onCleanUpRequested clears it and nulls the collaborators, so methods that unwrap them afterwards
 * return early or do nothing.
 */
package rogers.platform.feature.billing.ui.billing.viewbill

import androidx.annotation.StyleRes
import com.prilano.platform.qualtrics.QualtricsFacade
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewState
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.balanceAmount
import rogers.platform.service.api.microservices.service.response.balanceAmountIPP
import rogers.platform.service.api.microservices.service.response.requiredPaymentDate
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.PageActionViewState

class ViewBillPresenter @Inject constructor(
    private var view: ViewBillContract.View?,
    private val titleView: BaseToolbarContract.View?,
    private var interactor: ViewBillContract.Interactor?,
    private var router: ViewBillContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private val analytics: Analytics?,
    private val billingAnalyticsProvider: BillingAnalytics.Provider?,
    private var stylu: Stylu?,
    private val configManager: ConfigManager,
    @StyleRes private val viewStyle: Int
) : ViewBillContract.Presenter {

    /**
     * Holds every subscription this presenter starts. It is set to null on cleanup, so later
     * initialize or survey requests stop early instead of subscribing.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()


    /**
     * Tab callbacks go straight to the view's analytics triggers. After cleanup the view is null,
     * so these calls do nothing.
     */
    override fun onBillHistoryTabSelected() {
        view?.triggerBillHistoryTabAnalytics()
    }

    /**
     * Pending subscriptions are cleared before references are dropped, so a late emission cannot
     * reach a released view. The interactor and router run their own cleanUp before they are
     * nulled.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        disposables = null
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        stylu = null
    }

    override fun onCurrentBillTabSelected() {
        view?.triggerCurrentBillTabAnalytics()
    }

    /**
     * Each dependency is copied into a local non-null val first. If cleanup has already run, any
     * null ends the call before the toolbar or view is touched.
     */
    override fun onInitializeRequested() {
        val view = view ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        val stringProvider = stringProvider ?: return
        val languageFacade = languageFacade ?: return
        val stylu = stylu ?: return
        val disposables = disposables ?: return

        // The list is created once per initialize call and cleared on each emission, so a repeated
        // emission replaces the rows instead of appending to them.
        val viewStates = mutableListOf<AdapterViewState>()
        // The cast expects the adapter to return a ViewBillFragmentStyle for viewStyle. Any other
        // type throws ClassCastException here.
        val style = stylu.adapter(ViewBillFragmentStyle::class.java).fromStyle(
            viewStyle
        ) as ViewBillFragmentStyle
        titleView?.apply {
            setTitle(stringProvider.getString(R.string.bill_overview_header))
            showBackButton()
            hideCloseButton()
        }

        // zip waits for one item from each source and combines them in order. It emits only as
        // many Triples as the shorter source delivers, so if the status stream never emits, no
        // bill rows are shown.
        Observable.zip(
            interactor.getBalanceDetails().toObservable(),
            interactor.getInstallmentPaybackPlanStatus(),
            BiFunction { balanceDetails: Pair<AccountBillingDetailsResponse, String>,
                            ippStatus: BillingContract.InstallmentPaymentPlanStatus ->
                Triple(balanceDetails.first, balanceDetails.second, ippStatus)
            }
        )
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe(
                {
                    // The Triple holds the billing response, the subscriber number string and the
                    // plan status.
                    val balanceDetails = it.first
                    val subscriberNumber = it.second
                    val ippStatus = it.third
                    view.clearView()
                    viewStates.clear()
                    // The plain balance is the default. When the flag is on, DUE_BALANCE, OPT_IN
                    // and OPT_IN_NEGATIVE replace it with the IPP balance, and other statuses keep
                    // it.
                    var balance = balanceDetails.balanceAmount()
                    if (configManager.featureEnabled("Show Installment Payback Plan")){
                        when (ippStatus) {
                            BillingContract.InstallmentPaymentPlanStatus.DUE_BALANCE -> {
                                balance = balanceDetails.balanceAmountIPP()
                            }
                            BillingContract.InstallmentPaymentPlanStatus.OPT_IN -> {
                                balance = balanceDetails.balanceAmountIPP()
                            }
                            BillingContract.InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE -> {
                                balance = balanceDetails.balanceAmountIPP()
                            }
                            // Float.MAX_VALUE is stored as a marker, not an amount. It is turned
                            // into 0f when PaymentAmount is built below.
                            BillingContract.InstallmentPaymentPlanStatus.OPT_IN_NO_BILL -> {
                                balance = Float.MAX_VALUE
                            }
                            else -> {

                            }
                        }
                    }

                    // An empty subscriber number gives an empty account label instead of a
                    // formatted string with a blank number.
                    val balanceAccount = if (subscriberNumber.isNotEmpty()) {
                        stringProvider.getString(R.string.billing_account_number, subscriberNumber)
                    } else {
                        ""
                    }

                    val balanceString = stringProvider.getString(R.string.billing_current_balance)
                    // The interactor formats the due date and receives both the string provider
                    // and the language facade to localize it.
                    val paymentWhen = interactor.getLocalizedPaymentDate(
                        balanceDetails.requiredPaymentDate(),
                        stringProvider,
                        languageFacade
                    )
                    // Example: with the flag on and status OPT_IN_NO_BILL, balance is
                    // Float.MAX_VALUE, so PaymentAmount gets amount 0f. With DUE_BALANCE it gets
                    // balanceAmountIPP() instead of balanceAmount(). With the flag off it always
                    // gets balanceAmount().
                    viewStates += BalanceViewState(
                        balanceAccount,
                        balanceString,
                        paymentWhen,
                        style.viewBillBalanceViewStyle,
                        BalanceViewState.PaymentAmount(
                            amount = if (balance == Float.MAX_VALUE) 0f else balance,
                            hasSign = true,
                            hasCents = true,
                            isFrench = languageFacade.isFrench()
                        ),
                        R.id.view_billing_balance
                    )
                    // A banner is added only for OPT_IN and OPT_IN_NEGATIVE. Both use the same
                    // view id, icons and style and differ only in message text. Other statuses add
                    // nothing below the balance row.
                    if (configManager.featureEnabled("Show Installment Payback Plan")) {
                        when (ippStatus) {
                            BillingContract.InstallmentPaymentPlanStatus.OPT_IN -> {
                                viewStates += PageActionViewState(
                                    title = stringProvider.getString(R.string.ipp_deferred_payment_message),
                                    "",
                                    iconLeftRes = R.drawable.fido_ic_error,
                                    iconRightRes = R.drawable.ic_close,
                                    style = style.viewBillIPPBannerActionViewStyle,
                                    id = R.id.view_billing_ipp_banner
                                )
                            }
                            BillingContract.InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE -> {
                                viewStates += PageActionViewState(
                                    title = stringProvider.getString(R.string.ipp_negative_balance_view_bill),
                                    "",
                                    iconLeftRes = R.drawable.fido_ic_error,
                                    iconRightRes = R.drawable.ic_close,
                                    style = style.viewBillIPPBannerActionViewStyle,
                                    id = R.id.view_billing_ipp_banner
                                )
                            }
                            else -> {

                            }
                        }
                    }

                    // Rows are shown first, then onCurrentBillTabSelected is reused, so
                    // current-bill tab analytics fire once for each emission.
                    view.showViewStates(viewStates)
                    onCurrentBillTabSelected()
                },
                {

                }
            )
            .apply(disposables::add)
    }

    /**
     * This posts the survey event through the router without checking eligibility.
     * onRequestSurvey, by contrast, asks the interactor first.
     */
    override fun onOpenSurveyRequested(eventName: QualtricsFacade.EventName) {
        router?.onOpenSurveyRequested(eventName)
    }

    override fun onPaymentHistoryTabSelected() {
        view?.triggerPaymentHistoryTabAnalytics()
    }

    /**
     * The survey opens only when the interactor's check emits true, and only while the router has
     * not been nulled by cleanup.
     */
    override fun onRequestSurvey(eventName: QualtricsFacade.EventName) {
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        val disposables = disposables ?: return
        interactor
            .shouldShowQualtricsSurvey(eventName)
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe(
                { shouldShow ->
                    if (shouldShow) {
                        router?.openQualtricsSurvey()
                    }
                },
                {
                    // do nothing
                }
            )
            .apply(disposables::add)
    }

}
