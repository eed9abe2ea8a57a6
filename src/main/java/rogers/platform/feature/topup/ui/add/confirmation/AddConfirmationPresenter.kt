/*
 * Drives the confirmation screen for adding a data top-up. It loads the selected top-up together
 * with the account's billing details and turns them into a title, a message and a purchase button
 * for the view. It also sends analytics when the screen loads, when purchase is tapped and when a
 * purchase completes. A purchase goes through the interactor; on success the top-up and billing
 * details are loaded again to open the success dialog, and on failure the error is mapped to one
 * of several router dialogs. Every subscription sits in one CompositeDisposable that
 * onCleanUpRequested clears before it nulls the collaborators, so each entry point copies the
 * collaborators it needs into locals and returns if any is null.
 */
package rogers.platform.feature.topup.ui.add.confirmation

import androidx.databinding.ObservableBoolean
import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.extensions.removeEmptySpace
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.analytics.enums.TopUpInteractionEnum
import rogers.platform.feature.topup.analytics.events.TopUpBuyFlowEvent
import rogers.platform.feature.topup.analytics.events.TopUpInteractionEvent
import rogers.platform.feature.topup.analytics.events.TopUpProduct
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.feature.topup.extensions.asDollars
import rogers.platform.feature.topup.extensions.asLocalizedCurrency
import rogers.platform.feature.topup.extensions.asLocalizedDataSize
import rogers.platform.feature.topup.ui.add.AddDataType
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.billingCycleEndDate
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.extensions.getLocalized
import rogers.platform.service.extensions.is401Unauthorized
import rogers.platform.service.extensions.isBillingCycleLimitReachedError
import rogers.platform.service.extensions.isConsentRequiredError
import rogers.platform.service.extensions.isProfileLimitReachedError
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.ViewState

/**
 * Most collaborators are nullable vars so that onCleanUpRequested can drop them. analytics,
 * topUpAnalyticsProvider, addDataType, viewStyle and sockOverride are vals and stay set. viewStyle
 * is the style handed to Stylu, and sockOverride is injected by name and is only checked for being
 * non-empty.
 */
class AddConfirmationPresenter @Inject constructor(
    private var view: AddConfirmationContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var interactor: AddConfirmationContract.Interactor?,
    private var router: AddConfirmationContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var ssoDeeplinkProvider: SsoProvider?,
    private val analytics: Analytics?,
    private val topUpAnalyticsProvider: TopUpAnalytics.Provider?,
    private val addDataType: AddDataType,
    private val viewStyle: Int,
    @javax.inject.Named("sockOverride") private val sockOverride: String?
) : AddConfirmationContract.Presenter {

    /**
     * Holds every subscription this presenter starts, including the one from loadTopUpAndBilling,
     * so a single clear stops all pending callbacks.
     */
    private val disposables = CompositeDisposable()

    override fun onInitializeRequested() {
        // Fields are copied into locals so the null checks smart-cast and the callbacks below keep
        // these references. After onCleanUpRequested these are null and the method returns without
        // doing anything.
        val stylu = stylu
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val stringProvider = stringProvider
        val languageFacade = languageFacade
        val analytics = analytics
        val analyticsProvider = topUpAnalyticsProvider
        val toolbarView = toolbarView

        // view and router are not required here. Both are read with ?. when the result arrives, so
        // a view or router that is gone by then gets no states and no error dialog.
        if (stylu == null || interactor == null || schedulerFacade == null || stringProvider == null || languageFacade == null || analytics == null || analyticsProvider == null || toolbarView == null) {
            return
        }

        // MONTHLY_DATA_TOP_UP and MONTHLY_DATA_SMS_TOP_UP both fall into else and share the mdt
        // title.
        val title = when (addDataType) {
            AddDataType.ONE_TIME_TOP_UP -> stringProvider.getString(R.string.add_data_ott_title)
            AddDataType.SPEED_PASS_DATA_TOP_UP -> stringProvider.getString(R.string.speed_pass_topup_title)
            else -> stringProvider.getString(R.string.add_data_mdt_title)
        }
        toolbarView.setTitle(title)

        // A non-null, non-empty sockOverride hides the back button, and a null or empty one shows
        // it. The close button below is shown either way.
        sockOverride?.takeIf { it.isNotEmpty() }?.let {
            toolbarView.hideBackButton()
        } ?: toolbarView.showBackButton()

        toolbarView.showCloseButton()

        // Resolves the title, message and button styles from viewStyle; they are read only when
        // the view states are built.
        val style = stylu.adapter(AddConfirmationFragmentStyle::class.java)
            .fromStyle(viewStyle)

        // Both sources must succeed before anything is shown. If either fails, the generic error
        // dialog opens.
        val disposable = Single.zip(
            interactor.getTopUp(),
            interactor.getBillingContent(),
            BiFunction { topUp: TopUp, billingDetails: AccountBillingDetailsResponse ->
                topUp to billingDetails
            })
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({ (topUp, billingDetails) ->

                val endDate = billingDetails.billingCycleEndDate()

                // This when has no else, so it has to name every AddDataType, and a new type will
                // not compile until it gets a branch. SPEED_PASS_DATA_TOP_UP reuses the one-time
                // event name, and MONTHLY_DATA_SMS_TOP_UP sends no checkout event.
                val eventName = when (addDataType) {
                    AddDataType.ONE_TIME_TOP_UP -> analyticsProvider.addOneTimeTopUpEventName
                    AddDataType.MONTHLY_DATA_TOP_UP -> analyticsProvider.addMonthlyTopUpEventName
                    AddDataType.MONTHLY_DATA_SMS_TOP_UP -> null
                    AddDataType.SPEED_PASS_DATA_TOP_UP -> analyticsProvider.addOneTimeTopUpEventName
                }

                // The product name is built as ';code:size', with orNA applied to a null code or
                // size. For code X1 and a size string "2 GB" it reads ';X1:2 GB', with the size
                // kept as formatted. The price comes from asDollars.
                eventName?.let {
                    val size = topUp.size.asLocalizedDataSize(stringProvider = stringProvider, languageFacade = languageFacade)
                    val event = TopUpBuyFlowEvent(
                        pageName = analyticsProvider.addTopUpConfirmationPageName,
                        pageLevel3 = analyticsProvider.addDataTopUpLevel3,
                        buyflowName = eventName,
                        events = analyticsProvider.planEventCheckout,
                        productList = listOf(
                            TopUpProduct(
                                name = ";${topUp.code.orNA()}:${size.orNA()}",
                                price = topUp.price.asDollars().toString()
                            )
                        ),
                        provider = analyticsProvider
                    )
                    // The checkout tag is sent before the view states are built, so it goes out
                    // even when view is already null.
                    analytics.tagView(event)
                }

                // The list order is the on-screen order: title, message, then the purchase button.
                val viewStates = mutableListOf<ViewState>().apply {

                    // The size is formatted again with the same inputs as the analytics size
                    // above; price is formatted for the current language.
                    val size = topUp.size.asLocalizedDataSize(stringProvider = stringProvider, languageFacade = languageFacade)
                    val price = topUp.price.asLocalizedCurrency(languageFacade = languageFacade)

                    // Only the three listed types get a title with size and price.
                    // MONTHLY_DATA_SMS_TOP_UP gets an empty title and an empty message, but its
                    // purchase button is still added.
                    val title = when (addDataType) {
                        AddDataType.ONE_TIME_TOP_UP -> stringProvider.getString(R.string.add_data_confirm_ott_format, size, price)
                        AddDataType.MONTHLY_DATA_TOP_UP -> stringProvider.getString(R.string.add_data_confirm_mdt_format, size, price)
                        AddDataType.SPEED_PASS_DATA_TOP_UP -> stringProvider.getString(R.string.speed_pass_topup_confirmation_page_format, size, price)
                        else -> ""
                    }

                    val message = when (addDataType) {
                        // The one-time and speed pass messages include the billing cycle end date.
                        // If billingCycleEndDate() returns null, the date slot gets an empty
                        // string instead of failing. The monthly message takes only the size.
                        AddDataType.ONE_TIME_TOP_UP -> stringProvider.getString(R.string.add_data_confirm_ott_message, size, endDate?.asLocalizedMonthDayYear(languageFacade).orEmpty())
                        AddDataType.MONTHLY_DATA_TOP_UP -> stringProvider.getString(R.string.add_data_confirm_mdt_message, size)
                        AddDataType.SPEED_PASS_DATA_TOP_UP -> stringProvider.getString(R.string.speed_pass_topup_confirmation_page_message, size, endDate?.asLocalizedMonthDayYear(languageFacade).orEmpty())
                        else -> ""
                    }

                    add(
                        TextViewState(
                            text = title,
                            style = style.titleTextStyle,
                            id = R.id.view_add_data_confirm_size_message
                        )
                    )

                    add(
                        TextViewState(
                            text = message,
                            style = style.messageTextStyle,
                            id = R.id.view_add_data_confirm_top_up_message
                        )
                    )

                    // The button is created enabled, with no icon and an empty content
                    // description; nothing in this class changes enabled afterwards.
                    add(
                        ButtonViewState(
                            title = stringProvider.getString(R.string.confirm_btn_purchase),
                            style = style.confirmButtonStyle,
                            id = R.id.add_confirmation_button,
                            enabled = ObservableBoolean(true),
                            showIcon = false,
                            contentDescription = ""
                        )
                    )
                }

                view?.showViewStates(viewStates)
            }, {
                router?.openErrorDialog(
                    title = stringProvider.getString(R.string.add_data_confirm_dialog_error_title),
                    message = stringProvider.getString(R.string.add_data_confirm_dialog_error_message)
                )
            })

        disposables.add(disposable)
    }


    /**
     * Order matters here. Subscriptions are cleared first so no pending callback runs against the
     * fields nulled below. Then interactor and router get their own cleanUp before their
     * references are dropped. clear() leaves the composite reusable. analytics and
     * topUpAnalyticsProvider are vals and are kept.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        toolbarView = null
        interactor = null
        router = null
        stylu = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        ssoDeeplinkProvider = null
    }


    /**
     * Starts two independent streams: a fetch of the top-up used only for the tap analytics, and
     * the purchase itself. Neither waits for the other, so the tap event may be tagged before or
     * after the purchase finishes.
     */
    override fun onPurchaseRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val languageFacade = languageFacade
        // Unlike onInitializeRequested, stringProvider is not required here. The purchase still
        // runs without it, but then no failure dialog of any kind is shown, not even the
        // session-expired or Wcoc ones, because they are all inside stringProvider?.let.
        if (interactor == null || schedulerFacade == null || languageFacade == null) return
        val analytics = analytics
        val analyticsProvider = topUpAnalyticsProvider
        // A missing analytics or provider stops the purchase as well as the event.
        if (analytics == null || analyticsProvider == null) return

        // Same mapping as on load but with else, so MONTHLY_DATA_SMS_TOP_UP, and any type added
        // later, sends no tap event.
        val eventName = when (addDataType) {
            AddDataType.ONE_TIME_TOP_UP -> analyticsProvider.addOneTimeTopUpEventName
            AddDataType.MONTHLY_DATA_TOP_UP -> analyticsProvider.addMonthlyTopUpEventName
            AddDataType.SPEED_PASS_DATA_TOP_UP -> analyticsProvider.addOneTimeTopUpEventName
            else -> null
        }
        eventName?.let {
            stringProvider?.let { stringProvider ->
                disposables.add(
                    interactor.getTopUp()
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe({ topUp ->
                            val code = topUp.code.orNA()
                            val name = topUp.description?.getLocalized(languageFacade).orNA()
                            val size = topUp.size.asLocalizedDataSize(
                                stringProvider = stringProvider,
                                languageFacade = languageFacade
                            )
                            val pageName = listOfNotNull(
                                analyticsProvider.pageLevel1,
                                analyticsProvider.pageLevel2,
                                analyticsProvider.addTopUpConfirmationPageName
                            ).joinToString(":")
                            val pageLevel3 = "$pageName|$code-$name|${stringProvider.getString(R.string.confirm_btn_purchase)}"
                            // Tagged as a view with the purchase CTA interaction. The product name
                            // is ';code:size' with size passed through removeEmptySpace, unlike
                            // the checkout tag sent on load. A failed top-up fetch is swallowed by
                            // the empty error handler, so it never affects the purchase.
                            analytics.tagView(
                                TopUpInteractionEvent(
                                    provider = analyticsProvider,
                                    pageLevel1 = analyticsProvider.pageLevel1,
                                    pageLevel2 = analyticsProvider.pageLevel2,
                                    topUpInteractionEnum = TopUpInteractionEnum.PURCHASE_DATA_TOP_CTA_CLICK,
                                    productInfoList = listOf(
                                        TopUpProduct(
                                            name = ";$code:${size.removeEmptySpace()}",
                                            price = topUp.price.asDollars().toString()
                                        )
                                    )
                                )
                            )
                        }) { }
                )
            }
        }

        // When the purchase completes, loadTopUpAndBilling fetches the top-up and billing details
        // again and opens the success dialog. This presenter is passed in so the companion can
        // reach its private fields.
        disposables.add(
            interactor.makePurchase()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({
                    loadTopUpAndBilling(this, interactor, schedulerFacade)
                }) { throwable: Throwable ->
                    stringProvider?.let { stringProvider ->
                        when (throwable) {
                            is ApiErrorException -> {
                                // The checks run in order and the first match wins. Consent
                                // required opens the Wcoc dialog; the billing-cycle limit and the
                                // profile limit each get their own error texts; 401 opens the
                                // session-expired dialog; any other status gets the generic error.
                                // ApiErrorException is tested before ApiException, so a throwable
                                // that is both never reaches the codeKey check.
                                when {
                                    throwable.errorResponse.status.isConsentRequiredError() -> {
                                        router?.openWcocDialog()
                                    }
                                    throwable.errorResponse.status.isBillingCycleLimitReachedError() -> {
                                        router?.openErrorDialog(
                                            title = stringProvider.getString(R.string.add_data_confirm_dialog_monthly_limit_error_title),
                                            message = stringProvider.getString(R.string.add_data_confirm_dialog_monthly_limit_error_message)
                                        )
                                    }
                                    throwable.errorResponse.status.isProfileLimitReachedError() -> {
                                        router?.openErrorDialog(
                                            title = stringProvider.getString(R.string.add_data_confirm_dialog_count_limit_error_title),
                                            message = stringProvider.getString(R.string.add_data_confirm_dialog_count_limit_error_message)
                                        )
                                    }
                                    throwable.errorResponse.status.is401Unauthorized() -> {
                                        router?.openSessionExpiredDialog()
                                    }
                                    else -> {
                                        router?.openErrorDialog(
                                            title = stringProvider.getString(R.string.add_data_confirm_dialog_error_title),
                                            message = stringProvider.getString(R.string.add_data_confirm_dialog_error_message)
                                        )
                                    }
                                }
                            }

                            is ApiException -> {
                                // Only an ApiException whose codeKey equals this exact string
                                // opens the session-expired dialog. A null getError() or any other
                                // key falls to the generic error.
                                if(throwable.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID") {
                                    router?.openSessionExpiredDialog()
                                } else {
                                    router?.openErrorDialog(
                                        title = stringProvider.getString(R.string.add_data_confirm_dialog_error_title),
                                        message = stringProvider.getString(R.string.add_data_confirm_dialog_error_message)
                                    )
                                }

                            }
                            else -> {
                                // Any throwable that is neither exception type gets the generic
                                // error dialog.
                                router?.openErrorDialog(
                                    title = stringProvider.getString(R.string.add_data_confirm_dialog_error_title),
                                    message = stringProvider.getString(R.string.add_data_confirm_dialog_error_message)
                                )
                            }
                        }
                    }

                }
        )
    }

    /**
     * Like onCancelWcoc and onConfirmError, this only asks the router to close. It does nothing
     * after cleanup because router is then null.
     */
    override fun onConfirmSuccess() {
        router?.close()
    }

    /**
     * The splash page opens only after removeSession completes. There is no subscribeOn or
     * observeOn, so openSplashPage runs on whatever thread removeSession completes on. A failure is
     * consumed here, so the splash page is not opened and nothing reaches RxJava's global error
     * handler.
     */
    override fun onSessionExpiredRequested() {
        val interactor = interactor
        val router = router
        // Both are captured as locals, so the router that opens the splash page is the one present
        // when this method was called.
        if (interactor == null || router == null) return
        disposables.add(
            interactor.removeSession()
                .andThen(Completable.fromAction { router.openSplashPage() })
                .subscribe({}, {
                    // The session could not be removed, so the splash page is not opened.
                })
        )
    }

    override fun onCancelWcoc() {
        router?.close()
    }


    override fun onConfirmError() {
        router?.close()
    }

    /**
     * Both are required up front, while interactor and router are read inside the stream and its
     * callbacks.
     */
    override fun onConfirmWcoc() {
        val ssoDeeplinkProvider = ssoDeeplinkProvider
        val schedulerFacade = schedulerFacade
        if (ssoDeeplinkProvider == null || schedulerFacade == null) return

        // Builds an SSO link for wcocTargetUrl, passes it to getVisitorInfoForURL and opens
        // whatever that returns. If interactor is null, the flatMap mapper returns null, which
        // RxJava turns into an error. That case, like a failure of either call, takes the fallback
        // below.
        disposables.add(
            ssoDeeplinkProvider.getSsoLink(ssoDeeplinkProvider.wcocTargetUrl)
                .flatMap { deepLinkUrl ->
                    interactor?.getVisitorInfoForURL(deepLinkUrl)
                }.subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ deepLinkUrl ->
                    router?.goToWcoc(deepLinkUrl)
                }) {
                    // The fallback skips both the SSO and the visitor-info steps and opens the
                    // plain target URL through the captured ssoDeeplinkProvider.
                    router?.goToWcoc(ssoDeeplinkProvider.wcocTargetUrl)
                }
        )
    }

    companion object {
        /**
         * Runs only after a successful purchase. It loads the top-up and billing details again in
         * parallel, opens the success dialog with the billing cycle end date, and then tags the
         * completion event. Presenter fields are read at callback time, so anything nulled by
         * cleanup is skipped.
         */
        private fun loadTopUpAndBilling(
            presenter: AddConfirmationPresenter,
            interactor: AddConfirmationContract.Interactor,
            schedulerFacade: SchedulerFacade
        ) {
            presenter.disposables.add(
                Single.zip(
                    interactor.getTopUp(),
                    interactor.getBillingContent(),
                    BiFunction { topUp: TopUp, billingDetails: AccountBillingDetailsResponse ->
                        topUp to billingDetails
                    })
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ (topUp, billingDetails) ->
                        presenter.router?.openSuccessDialog(topUp, billingDetails.billingCycleEndDate())

                        val langFacade = presenter.languageFacade
                        val resProvider = presenter.stringProvider
                        val analytics = presenter.analytics
                        val analyticsProvider = presenter.topUpAnalyticsProvider
                        // The success dialog is already open by this point; missing pieces only
                        // skip the completion event.
                        if (analytics == null || analyticsProvider == null || langFacade == null || resProvider == null) return@subscribe

                        // Exhaustive like the load-time mapping, with no else;
                        // MONTHLY_DATA_SMS_TOP_UP sends no completion event.
                        val eventName = when (presenter.addDataType) {
                            AddDataType.ONE_TIME_TOP_UP -> analyticsProvider.addOneTimeTopUpEventName
                            AddDataType.MONTHLY_DATA_TOP_UP -> analyticsProvider.addMonthlyTopUpEventName
                            AddDataType.MONTHLY_DATA_SMS_TOP_UP -> null
                            AddDataType.SPEED_PASS_DATA_TOP_UP -> analyticsProvider.addOneTimeTopUpEventName
                        }

                        eventName?.let {
                            val code = topUp.code.orNA()
                            val name = topUp.description?.getLocalized(langFacade).orNA()
                            val size = topUp.size.asLocalizedDataSize(
                                stringProvider = resProvider,
                                languageFacade = langFacade
                            )

                            // Sent with tagEvent rather than tagView, under the buyflow key
                            // events.buyFlowComplete and with the purchase event set. pageName is
                            // addMonthlyTopUpSuccessPageName for every type that reaches here,
                            // including one-time and speed pass.
                            val event = TopUpBuyFlowEvent(
                                pageName = analyticsProvider.addMonthlyTopUpSuccessPageName,
                                pageLevel3 = analyticsProvider.addDataTopUpLevel3,
                                buyflowKey = "events.buyFlowComplete",
                                buyflowName = eventName,
                                events = analyticsProvider.planEventPurchase,
                                productList = listOf(
                                    TopUpProduct(
                                        name = ";$code:${size.removeEmptySpace()}",
                                        price = topUp.price.asDollars().toString()
                                    )
                                ),
                                provider = analyticsProvider
                            )
                            analytics.tagEvent(event)

                        }
                    }, {
                        // If the reload fails, the dialog is picked by the same first-match rules
                        // as the purchase error handler above. When stringProvider or router is
                        // null, nothing is shown.
                        presenter.stringProvider?.let { stringProvider ->
                            presenter.router?.apply {
                                when (it) {
                                    is ApiErrorException -> {
                                        when {
                                            it.errorResponse.status.isConsentRequiredError() -> {
                                                openWcocDialog()
                                            }
                                            it.errorResponse.status.isBillingCycleLimitReachedError() -> {
                                                openErrorDialog(
                                                    title = stringProvider.getString(R.string.add_data_confirm_dialog_monthly_limit_error_title),
                                                    message = stringProvider.getString(R.string.add_data_confirm_dialog_monthly_limit_error_message)
                                                )
                                            }
                                            it.errorResponse.status.isProfileLimitReachedError() -> {
                                                openErrorDialog(
                                                    title = stringProvider.getString(R.string.add_data_confirm_dialog_count_limit_error_title),
                                                    message = stringProvider.getString(R.string.add_data_confirm_dialog_count_limit_error_message)
                                                )
                                            }
                                            it.errorResponse.status.is401Unauthorized() -> {
                                                openSessionExpiredDialog()
                                            }
                                            else -> {
                                                openErrorDialog(
                                                    title = stringProvider.getString(R.string.add_data_confirm_dialog_error_title),
                                                    message = stringProvider.getString(R.string.add_data_confirm_dialog_error_message)
                                                )
                                            }
                                        }
                                    }

                                    is ApiException -> {
                                        if(it.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID") {
                                            openSessionExpiredDialog()
                                        } else {
                                            openErrorDialog(
                                                title = stringProvider.getString(R.string.add_data_confirm_dialog_error_title),
                                                message = stringProvider.getString(R.string.add_data_confirm_dialog_error_message)
                                            )
                                        }

                                    }
                                    else -> {
                                        openErrorDialog(
                                            title = stringProvider.getString(R.string.add_data_confirm_dialog_error_title),
                                            message = stringProvider.getString(R.string.add_data_confirm_dialog_error_message)
                                        )
                                    }
                                }
                            }
                        }
                    })
            )
        }
    }
}
