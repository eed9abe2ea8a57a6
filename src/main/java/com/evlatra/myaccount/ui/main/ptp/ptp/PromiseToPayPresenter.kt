/*
 * Drives the promise-to-pay screen. On initialize it styles the toolbar with a close button and
 * the billing title, tags a billing self-serve page view from the analytics provider's names, then
 * loads the account number and billing details together. The combined result arrives on the UI
 * scheduler, where the last billing cycle's balance is kept in paymentAmount and pushed to the
 * view as a signed, locale-formatted currency amount. The load is held in a CompositeDisposable,
 * so onCleanUpRequested must follow onInitializeRequested to drop a pending request.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp

import com.evlatra.myaccount.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.topup.extensions.asDollars
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle
import unnamed.PromiseToPayFragmentRouter

class PromiseToPayPresenter @Inject constructor(
    private val view: PromiseToPayContract.View,
    private val toolbarView: BaseToolbarContract.View,
    private val interactor: PromiseToPayContract.Interactor,
    private val router: PromiseToPayFragmentRouter,
    private val stringProvider: StringProvider,
    private val schedulerFacade: SchedulerFacade,
    private val toolbarStyle: ToolbarStyle,
    private val analytics: Analytics,
    private val billingAnalyticsProvider: BillingAnalytics.Provider,
    private val languageFacade: LanguageFacade

) : PromiseToPayContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * Unit is the imported plan response model, not kotlin.Unit. It is public and null until
     * billing details load, and set to null again whenever the response has no last billing cycle
     * or that cycle has no balance.
     */
    var paymentAmount: Unit? = null
    override fun onInitializeRequested() {
        toolbarView.setToolbarStyle(toolbarStyle, showBack = false, showClose = true)
        toolbarView.setTitle(stringProvider.getString(R.string.billing_title))
        toolbarView.setBackButtonContentDescription(
            stringProvider.getString(rogers.platform.feature.billing.R.string.billing_ptp_result_button_alt_text)
        )
        // The four names below are plain property reads on the billing analytics provider, passed
        // unchanged into the page-view event.
        val pageName = with(billingAnalyticsProvider) {
            ptpSetUpPageName
        }
        val level2 = with(billingAnalyticsProvider) {
            ptpPageLevel2
        }

        val selfServiceType = with(billingAnalyticsProvider) {
            ptpSelfServerType
        }

        val selfServiceName = with(billingAnalyticsProvider) {
            ptpSelfServeName
        }
        // The event is tagged as a page view on every initialize call.
        analytics.tagEvent(
            BillingSelfServeEvent(
                provider = billingAnalyticsProvider,
                viewName = pageName,
                selfServeName = selfServiceName,
                selfServeType = selfServiceType,
                level2 = level2,
                pageView = true
            )
        )
        // Single.zip subscribes to both interactor calls and emits one Pair only when both
        // succeed. If either fails, the error handler runs, paymentAmount keeps its previous value
        // and the view is not updated.
        disposables += Single.zip(
            interactor.getAccountNumber(),
            interactor.getAccountBillingDetails(),
            BiFunction<String, AccountBillingDetailsResponse, Pair<String, AccountBillingDetailsResponse>>(::Pair)
        )
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({ (accountNumber: String, accountBillingDetailsResponse: AccountBillingDetailsResponse) ->
                paymentAmount = accountBillingDetailsResponse.lastBillingCycle?.balance
                // A missing balance is shown as zero, formatted with the currency symbol for
                // the current locale.
                val amount = paymentAmount?.asDollars() ?: 0.0
                view.showTotalAmount(
                    amount.asLocalizedCurrency(
                        hasSign = true, locale = languageFacade.getLocale()
                    )
                )
            }, {
                // Errors are ignored
            })
    }

    /**
     * Unlike dispose, clear cancels the pending load but leaves the container usable, so a later
     * onInitializeRequested can subscribe again.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
    }

    override fun onOneInstallmentSelected() {
    }

    override fun onTwoInstallmentSelected() {
    }
}
