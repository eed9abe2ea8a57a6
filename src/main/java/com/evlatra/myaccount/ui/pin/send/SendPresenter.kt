/*
 * Drives the screen where the user enters a mobile number to receive a PIN.
 * `onInitializeRequested` builds the list of view states, and the phone input's listener enables
 * the send button once at least 10 digits are typed. `onSendCodeRequested` trims the number and
 * sends it through the interactor on the io scheduler. On success it moves to PIN verification; on
 * failure `handleApiExceptions` maps the error status to a dialog or a reCAPTCHA retry. Every
 * subscription goes into one `CompositeDisposable` that `onCleanUpRequested` clears. Cleanup then
 * nulls the collaborators, so later calls fall through their null checks and do nothing.
 */
package com.evlatra.myaccount.ui.pin.send

import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.events.authentication.AuthInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.PinAuthPageEvent
import com.evlatra.myaccount.ui.common.adapter.LogoViewState
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.is500002MaximumAttempt
import rogers.platform.service.extensions.isExceededNumberOfFailuresError
import rogers.platform.service.extensions.isExceededRetriesError
import rogers.platform.service.extensions.isIncorrectBrandError
import rogers.platform.service.extensions.isPrepaidError
import rogers.platform.service.extensions.isUnsupportedServiceTypeError
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PhoneNumberInputViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.binding.bindables.BindablePhoneNumber
import androidx.databinding.ObservableBoolean
import rogers.platform.view.extensions.buttonViewStyleAdapter
import rogers.platform.view.extensions.spaceViewStyleAdapter
import rogers.platform.view.extensions.textInputViewStyleAdapter
import rogers.platform.view.extensions.textViewStyleAdapter

/**
 * Collaborators are nullable vars so cleanup can release them. `captchaFacade` and
 * `loadingHandler` are non-null vals and are never released.
 */
class SendPresenter @Inject constructor(
    private var view: SendContract.View?,
    private var interactor: SendContract.Interactor?,
    private var router: SendContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    private var androidAnalytics: AndroidAnalytics?,
    private val captchaFacade: CaptchaFacade,
    private val loadingHandler: LoadingHandler
) : SendContract.Presenter {

    /**
     * Holds the input listener and all request subscriptions, so a single `clear` stops them
     * together.
     */
    private val disposables = CompositeDisposable()

    override fun onInitializeRequested() {
        // Tags the page view before the content is built.
        androidAnalytics?.tagView(PinAuthPageEvent("your fido mobile number"))

        // Clears any earlier states so a repeated initialization does not stack a second copy of
        // the list.
        view?.clearView()

        // If `stylu` or `stringProvider` has been nulled by cleanup, nothing is shown at all.
        stylu?.also { stylu ->
            stringProvider?.also { stringProvider ->
                mutableListOf<AdapterViewState>(
                    SpaceViewState(
                        stylu.spaceViewStyleAdapter
                            .fromStyle(R.style.SpaceViewStyle_XXXLarge)
                    ),
                    LogoViewState(R.id.logo_fido),
                    SpaceViewState(
                        stylu.spaceViewStyleAdapter
                            .fromStyle(R.style.SpaceViewStyle_Medium)
                    ),
                    TextViewState(
                        text = stringProvider.getString(R.string.send_pin_message),
                        style = stylu.textViewStyleAdapter
                            .fromStyle(R.style.TextViewStyle_Center),
                        id = R.id.text_send_access_code_message
                    ),
                    TextViewState(
                        text = stringProvider.getString(R.string.send_pin_number_title),
                        style = stylu.textViewStyleAdapter
                            .fromStyle(R.style.TextViewStyle_SubTitle),
                        id = R.id.text_send_phone_number_title
                    ),
                    PhoneNumberInputViewState(
                        number = BindablePhoneNumber(),
                        hint = null,
                        hintEnabled = false,
                        style = stylu.textInputViewStyleAdapter
                            .fromStyle(R.style.PhoneNumberInputViewStyle),
                        id = R.id.input_send_phone_number
                    ).apply {
                        // Each change to the bound number forwards its digits to
                        // `onPhoneNumberChanged`. The returned disposable is kept so that cleanup
                        // detaches the listener.
                        disposables.add(
                            number.addOnPropertyChanged { onPhoneNumberChanged(it.digits) }
                        )
                    },
                    ButtonViewState(
                        title = stringProvider.getString(R.string.send_pin_button),
                        style = stylu.buttonViewStyleAdapter
                            .fromStyle(R.style.ButtonViewStyle_Primary),
                        enabled = ObservableBoolean(false),
                        showIcon = false,
                        contentDescription = "",
                        id = R.id.button_send_code
                    )
                ).also { list ->
                    view?.showViewStates(list)
                }
            }
        }
    }

    override fun onCleanUpRequested() {
        // In-flight requests and listeners are stopped first, so none of their callbacks run after
        // the collaborators are dropped.
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()

        // Once these are null, every handler below becomes a no-op through its safe calls or null
        // checks.
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stylu = null
        stringProvider = null
        androidAnalytics = null
    }

    /**
     * Only records the cancel tap; it does no navigation.
     */
    override fun onCancelRequested() {
        androidAnalytics?.tagEvent(
                AuthInteractionEvent(
                "popup-no fido number",
                "Authentication|CTN Auth|No Fido Number?|Cancel",
                "Tap",
                "your fido mobile number")
        )
    }

    override fun onLoginRequested() {
        androidAnalytics?.tagEvent(
            AuthInteractionEvent(
            "popup-no fido number",
            "Authentication|CTN Auth|No Fido Number?|Log In",
            "Tap",
            "your fido mobile number"
        ))
        // Navigation happens after the analytics event is tagged.
        router?.openLoginScreen()
    }

    override fun onLoginSuccessful() {
        router?.goToMainScreen()
    }

    override fun onOpenFidoWebsiteRequested() {
        androidAnalytics?.tagEvent(
            AuthInteractionEvent(
                "popup-no fido number",
                "Authentication|CTN Auth|No Fido Number?|Go to Fido.ca",
                "Browser",
                "your fido mobile number"
            )
        )

        disposables.takeIf {
            null != it
        }?.apply {
            // Local copies allow smart casts and are captured by the callbacks below, so the
            // callbacks do not read the fields again.
            val interactor = interactor
            val stringProvider = stringProvider
            val schedulerFacade = schedulerFacade
            val router = router
            if (null != interactor && null != stringProvider && null != schedulerFacade && null != router) {
                // The interactor turns the Fido home page link into a value that is passed to
                // `launchWebsite` on the ui scheduler. Any error opens the generic error dialog
                // instead.
                interactor.getVisitorInfoForURL(
                    stringProvider.getString(R.string.link_fido_home_page)
                ).subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        {
                            router.launchWebsite(it)
                        },
                        {
                            router.openGenericErrorDialog()
                        }
                    ).apply {
                        // Inside this block `add` resolves to the outer `CompositeDisposable`, so
                        // the subscription registers itself for cleanup.
                        add(this)
                    }
            }
        }
    }

    override fun onOpenRogersWebsiteRequested() {
        // Same flow as the Fido website handler but with the Rogers home page link, and no
        // analytics event is tagged.
        disposables.takeIf {
            null != it
        }?.apply {
            val interactor = interactor
            val stringProvider = stringProvider
            val schedulerFacade = schedulerFacade
            val router = router
            if (null != interactor && null != stringProvider && null != schedulerFacade && null != router) {
                interactor.getVisitorInfoForURL(
                    stringProvider.getString(R.string.link_rogers_home_page)
                ).subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        {
                            router.launchWebsite(it)
                        },
                        {
                            router.openGenericErrorDialog()
                        }
                    ).apply {
                        add(this)
                    }
            }
        }
    }

    override fun onSendCodeRequested(phoneNumber: String) {
        androidAnalytics?.tagEvent(
            AuthInteractionEvent(
                "your fido mobile number",
                "Authentication|CTN Auth|Send me the code",
                "Tap"
            )
        )

        // keep only the last 10 digits of the phone number
        val number = if (10 < phoneNumber.length) {
            // Example: "14165550123" has 11 characters, so `substring(1)` yields "4165550123"; a
            // 10-character input is passed through unchanged.
            phoneNumber.substring(phoneNumber.length - 10)
        } else {
            phoneNumber
        }

        val interactor = interactor
        val schedulerFacade = schedulerFacade
        // If cleanup has already run, no request is sent.
        if (null != interactor && null != schedulerFacade) {
            // The request runs on the io scheduler, and its result is handled on the ui scheduler.
            // Errors are passed along with the untrimmed number, so a reCAPTCHA retry runs the
            // trimming again.
            interactor.sendPin(number).subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    {
                        router?.goToVerifyPinScreen()
                    },
                    { throwable: Throwable ->
                        handleApiExceptions(throwable, phoneNumber)
                    }
                ).apply {
                    disposables.add(this)
                }
        }
    }

    override fun onGoToRogersAppStoreRequested() {
        // Called from the incorrect-brand dialog flow that `handleApiExceptions` opens through the
        // router.
        router?.goToRogersAppStore()
    }

    /**
     * Only an `ApiErrorException` is inspected. The checks in the `when` run in order and the
     * first match wins. Both the failures check and the retries check open the same
     * exceeded-retries dialog.
     */
    private fun handleApiExceptions(throwable: Throwable, phoneNumber: String) {
        if (throwable is ApiErrorException) {
            val status = throwable.errorResponse.status
            when {

                // Open prepaid customer dialog
                status.isPrepaidError() -> router?.openPrepaidCustomerDialog()
                // Open exceeded number of failures dialog
                status.isExceededNumberOfFailuresError() -> router?.openExceedNumberOfRetriesErrorDialog()
                // Open exceeded number of attempts dialog
                status.isExceededRetriesError() -> router?.openExceedNumberOfRetriesErrorDialog()
                // Open go to rogers app dialog
                status.isIncorrectBrandError() -> router?.openGoToRogersAppStoreDialog()
                // Open account type not supported dialog
                status.isUnsupportedServiceTypeError() -> router
                    ?.openAccountTypeNotSupportedErrorDialog()
                // Show reCAPTCHA
                status.is500002MaximumAttempt() -> {
                    // The reCAPTCHA path shows the challenge through the view. On success it calls
                    // `onSendCodeRequested` again with the same number, which tags analytics and
                    // sends the PIN again. If the view, scheduler or router is already null, no
                    // dialog or retry happens.
                    val actualView = view
                    val schedulerFacade = schedulerFacade
                    val router = router
                    if (null != actualView && null != schedulerFacade && null != router) {
                        captchaFacade.takeIf { facade ->
                            null != facade
                        }?.run {
                            actualView.setRecaptcha(this, schedulerFacade, loadingHandler)
                                .observeOn(schedulerFacade.ui())
                                .subscribe(
                                    {
                                        onSendCodeRequested(phoneNumber)
                                    },
                                    {
                                        router.openGenericErrorDialog()
                                    }
                                )?.apply {
                                    // Keeps the challenge subscription so that cleanup can cancel
                                    // a pending retry.
                                    disposables.add(this)
                                }
                        }
                    }
                }

                // Show generic error
                else -> router?.openGenericErrorDialog()
            }
        } else {
            // Any throwable other than an API error gets the generic error dialog.
            router?.openGenericErrorDialog()
        }
    }

    /**
     * Called by the phone input listener. For example, 9 digits keep the send button disabled,
     * while 10 or 11 digits enable it.
     */
    fun onPhoneNumberChanged(number: String) {
        // it's good to have 11 digits but we care about the last 10
        view?.setSendPinEnabled(10 <= number.length)
    }
}
