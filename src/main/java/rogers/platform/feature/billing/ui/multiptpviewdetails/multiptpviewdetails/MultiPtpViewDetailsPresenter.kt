/*
 * Builds the read-only details screen for a promise-to-pay arrangement and handles its cleanup and
 * return-to-billing navigation. onInitializeRequested tags a page analytics event, styles the
 * toolbar and clears the view. It then loads the details from the interactor on the io scheduler
 * and, on the ui scheduler, maps the first one or two installments into adapter view states for
 * the view. onCleanUpRequested disposes the pending load and drops most dependencies, so a later
 * initialize call returns without doing anything. Both label helpers return an empty string once
 * cleanup has run.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails

import androidx.annotation.StyleRes
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.service.api.microservices.service.response.PaymentMethodPromiseToPay
import rogers.platform.service.api.microservices.service.response.PromiseToPayStatus
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.BoxViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Most dependencies are nullable vars so cleanup can release them. toolbarView,
 * billingAnalyticsProvider, toolbarStyle and viewStyle are vals and stay set after cleanup.
 */
class MultiPtpViewDetailsPresenter @Inject constructor(
    private val toolbarView: BaseToolbarContract.View?,
    private var view: MultiPtpViewDetailsContract.View?,
    private var interactor: MultiPtpViewDetailsContract.Interactor?,
    private var router: MultiPtpViewDetailsContract.Router?,
    private var stringProvider: StringProvider?,
    private var schedulerFacade: SchedulerFacade?,
    private var stylu: Stylu?,
    private var analytics: Analytics?,
    private val billingAnalyticsProvider: BillingAnalytics.Provider?,
    private var languageFacade: LanguageFacade?,
    private val toolbarStyle: ToolbarStyle,
    @StyleRes private val viewStyle: Int
) : MultiPtpViewDetailsContract.Presenter {

    /**
     * Holds the details subscription. Cleanup sets it to null, and that null is one of the
     * conditions that makes onInitializeRequested stop early.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Clearing the disposables first cancels an in-flight details load. This matters because that
     * callback works on its own captured view and stringProvider, so nulling the fields alone
     * would not stop it from updating the view.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        // The interactor and router are asked to clean up before their references are nulled;
        // doing it the other way round would skip their cleanUp calls.
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        analytics = null
        stringProvider = null
        schedulerFacade = null
        stylu = null
        languageFacade = null
    }

    override fun onInitializeRequested() {
        // Resolves the fragment style from the viewStyle resource through the Stylu adapter. The
        // result is null once stylu has been released, which also triggers the early return below.
        val style = stylu?.adapter(MultiPtpViewStyleFragmentStyle::class.java)?.fromStyle(viewStyle)
        // These locals copy the mutable properties so they can be smart-cast to non-null. Only
        // disposal stops the async callback, which keeps using these copies after cleanup.
        val disposables = disposables
        val view = view
        val interactor = interactor
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade
        val languageFacade = languageFacade
        // If any required dependency or the style is missing, the method returns without tagging,
        // styling or loading anything. The view keeps whatever it showed before.
        if (disposables == null || view == null || interactor == null || toolbarView == null || style == null ||
            stringProvider == null || schedulerFacade == null || languageFacade == null ||
            billingAnalyticsProvider == null
        ) return

        // Analytics is optional on its own; a null analytics skips only the event and the screen
        // still loads.
        analytics?.tagEvent(
            BillingPageEvent(
                billingAnalyticsProvider,
                billingAnalyticsProvider.pTPViewDetails,
                billingAnalyticsProvider.ptpPageLevel2,
                "", "", ""
            )
        )

        toolbarView.setToolbarStyle(toolbarStyle, true, false)
        toolbarView.setTitle(stringProvider.getString(R.string.billing_title))
        toolbarView.setBackButtonContentDescription(
            stringProvider.getString(R.string.billing_ptp_result_button_alt_text)
        )
        // Clears the old rows right away, so stale content is not shown while the details load.
        view.clearView()

        // The fetch runs on the io scheduler and the result arrives on the ui scheduler, so the
        // view calls in the callback happen on the ui thread. Only a success handler is passed to
        // subscribe.
        disposables.add(interactor.getPromiseToPayDetails()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe { promiseToPayDetailsResponse ->
                var viewStates: List<AdapterViewState>
                // More than one installment: show details for the first two installments
                if (promiseToPayDetailsResponse.content?.installments?.size ?: 0 > 1) {
                    // Two-installment layout: a setup header, the payment method label and then
                    // amount, date and status boxes for installment 0. Next come an xLarge spacer,
                    // the same three boxes for installment 1, an xxLarge spacer and the return
                    // button. The payment method is read only from installment 0. With three
                    // installments, only indices 0 and 1 are shown.
                    viewStates = listOf(
                        TextViewState(
                            text = stringProvider.getString(R.string.billing_multi_ptp_view_details_set_up_details),
                            style = style.multiPtpSetupDetailsTitleTextViewStyle,
                            id = R.id.multiptp_view_details_setup_details
                        ),
                        TextViewState(
                            text = stringProvider.getString(R.string.billing_multi_ptp_view_details_payment_method),
                            style = style.multiPtpPaymentMethodTextViewStyle,
                            id = R.id.multiptp_view_details_payment_method
                        ),
                        TextViewState(
                            text = getPaymentMethod(promiseToPayDetailsResponse.content?.installments?.get(0)?.paymentMethod),
                            style = style.multiPtpPaymentMethodDescTextViewStyle,
                            id = R.id.multiptp_view_details_payment_method_desc
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_first_instalment),
                            description = promiseToPayDetailsResponse.content
                                ?.installments
                                ?.get(0)
                                ?.amount
                                ?.asLocalizedCurrency(hasSign = true, hasCents = true, locale = languageFacade.locale),
                            style = style.multiPtpViewDetailsTitleTextViewStyle,
                            id = R.id.view_details_title_text
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_payment_date),
                            description = promiseToPayDetailsResponse.content
                                ?.installments
                                ?.get(0)
                                ?.date
                                ?.asLocalizedMonthDayYear(languageFacade),
                            style = style.multiPtpViewDetailsPaymentDateTextViewStyle,
                            id = R.id.multiptp_view_details_payment_date
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_status),
                            description = getStatus(promiseToPayDetailsResponse.content?.installments?.get(0)?.status),
                            style = style.multiPtpViewDetailsStatusTextViewStyle,
                            id = R.id.multiptp_view_details_status
                        ),
                        SpaceViewState(style.multiPtpViewDetailsFragmentStyle.xLargeSpaceViewStyle),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_second_instalment),
                            description = promiseToPayDetailsResponse.content
                                ?.installments
                                ?.get(1)
                                ?.amount
                                ?.asLocalizedCurrency(hasSign = true, hasCents = true, locale = languageFacade.locale),
                            style = style.multiPtpViewDetailsTitleTextViewStyle,
                            id = R.id.view_details_title_text
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_payment_date),
                            description = promiseToPayDetailsResponse.content
                                ?.installments
                                ?.get(1)
                                ?.date
                                ?.asLocalizedMonthDayYear(languageFacade),
                            style = style.multiPtpViewDetailsPaymentDateTextViewStyle,
                            id = R.id.multiptp_view_details_payment_date
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_status),
                            description = getStatus(promiseToPayDetailsResponse.content?.installments?.get(1)?.status),
                            style = style.multiPtpViewDetailsStatusTextViewStyle,
                            id = R.id.multiptp_view_details_status
                        ),
                        SpaceViewState(style.multiPtpViewDetailsFragmentStyle.xxLargeSpaceViewStyle),
                        ButtonViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_return_to_billing_button),
                            style = style.multiPtpViewDetailsPrimaryButtonStyle,
                            enabled = true,
                            contentDescription = stringProvider.getString(R.string.billing_multi_ptp_view_details_return_to_billing_button_alt_text),
                            id = R.id.multiptp_view_details_return_to_billing_button
                        )
                    )
                } else {
                    // Taken when the condition above is false. The elvis binds tighter than the
                    // comparison, so a null content or null installments list counts as 0. In that
                    // case every installment lookup gives null: the method label becomes a single
                    // space, the status becomes empty and the amount and date descriptions are
                    // null.
                    view.clearView()
                    // Single-installment layout: the same header, method and installment-0 boxes
                    // as the branch above. It ends with only the xxLarge spacer and the return
                    // button.
                    viewStates = listOf(
                        TextViewState(
                            text = stringProvider.getString(R.string.billing_multi_ptp_view_details_set_up_details),
                            style = style.multiPtpSetupDetailsTitleTextViewStyle,
                            id = R.id.multiptp_view_details_setup_details
                        ),
                        TextViewState(
                            text = stringProvider.getString(R.string.billing_multi_ptp_view_details_payment_method),
                            style = style.multiPtpPaymentMethodTextViewStyle,
                            id = R.id.multiptp_view_details_payment_method
                        ),
                        TextViewState(
                            text = getPaymentMethod(promiseToPayDetailsResponse.content?.installments?.get(0)?.paymentMethod),
                            style = style.multiPtpPaymentMethodDescTextViewStyle,
                            id = R.id.multiptp_view_details_payment_method_desc
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_first_instalment),
                            description = promiseToPayDetailsResponse.content
                                ?.installments
                                ?.get(0)
                                ?.amount
                                ?.asLocalizedCurrency(hasSign = true, hasCents = true, locale = languageFacade.locale),
                            style = style.multiPtpViewDetailsTitleTextViewStyle,
                            id = R.id.view_details_title_text
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_payment_date),
                            description = promiseToPayDetailsResponse.content
                                ?.installments
                                ?.get(0)
                                ?.date
                                ?.asLocalizedMonthDayYear(languageFacade),
                            style = style.multiPtpViewDetailsPaymentDateTextViewStyle,
                            id = R.id.multiptp_view_details_payment_date
                        ),
                        BoxViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_status),
                            description = getStatus(promiseToPayDetailsResponse.content?.installments?.get(0)?.status),
                            style = style.multiPtpViewDetailsStatusTextViewStyle,
                            id = R.id.multiptp_view_details_status
                        ),
                        SpaceViewState(style.multiPtpViewDetailsFragmentStyle.xxLargeSpaceViewStyle),
                        ButtonViewState(
                            title = stringProvider.getString(R.string.billing_multi_ptp_view_details_return_to_billing_button),
                            style = style.multiPtpViewDetailsPrimaryButtonStyle,
                            enabled = true,
                            contentDescription = stringProvider.getString(R.string.billing_multi_ptp_view_details_return_to_billing_button_alt_text),
                            id = R.id.multiptp_view_details_return_to_billing_button
                        )
                    )
                }
                // Sends whichever of the two lists was built to the view. This runs on the ui
                // scheduler because of the observeOn above.
                view.showViewStates(viewStates)
            }
        )
    }

    /**
     * Does nothing after cleanup, because the router has been nulled by then.
     */
    override fun onReturnToBilling() {
        router?.goToBilling()
    }

    // Localized label for the payment method; empty when the presenter has been cleaned up
    private fun getPaymentMethod(paymentMethod: PaymentMethodPromiseToPay?): String {
        // CC maps to the credit-card label and PB to the online label. A null or any other method
        // gives a single space rather than an empty string, so the description row still gets
        // non-empty text.
        return stringProvider?.let {
            when (paymentMethod) {
                PaymentMethodPromiseToPay.CC -> it.getString(R.string.billing_ptp_payment_method_credit)
                PaymentMethodPromiseToPay.PB -> it.getString(R.string.billing_ptp_payment_method_online)
                else -> " "
            }
        } ?: ""
    }

    // Localized label for the installment status; empty when the presenter has been cleaned up
    private fun getStatus(status: PromiseToPayStatus?): String {
        // PENDING and FULFILLED map to their labels. A null status or any other value gives an
        // empty string, which leaves the status box description blank.
        return stringProvider?.let {
            when (status) {
                PromiseToPayStatus.PENDING -> it.getString(R.string.billing_multi_ptp_view_details_pending_status)
                PromiseToPayStatus.FULFILLED -> it.getString(R.string.billing_multi_ptp_view_details_fulfilled_status)
                else -> ""
            }
        } ?: ""
    }
}
