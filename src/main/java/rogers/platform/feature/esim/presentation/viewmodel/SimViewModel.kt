/*
 * Runs the steps of changing a SIM or installing an eSIM and tags analytics events for each step.
 * Each get...Response method collects a use case's Result flow in viewModelScope. It turns
 * Loading, Success and Error into the matching screen response and publishes it on a private
 * MutableStateFlow that is exposed read-only. Screens observe those flows and call the matching
 * set...Response method to reset a handled result to null. Reservation merges its activation code
 * and QR link into simInfo. SIM validation pairs its QR link with the number given earlier through
 * setEnteredSimNumber, so that setter must run before validation succeeds.
 */
package rogers.platform.feature.esim.presentation.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.analytics.events.EsimErrorEvent
import rogers.platform.feature.esim.analytics.events.EsimInteractionEvent
import rogers.platform.feature.esim.analytics.events.EsimPageEvent
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics
import rogers.platform.feature.esim.data.dto.SimInfo
import rogers.platform.feature.esim.data.dto.SimVerificationData
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest
import rogers.platform.feature.esim.domain.usecase.ReservationSimUseCase
import rogers.platform.feature.esim.domain.usecase.SendOtpUseCase
import rogers.platform.feature.esim.domain.usecase.UpdateSimUseCase
import rogers.platform.feature.esim.domain.usecase.ValidateOtpUseCase
import rogers.platform.feature.esim.domain.usecase.ValidateSimUseCase
import rogers.platform.feature.esim.presentation.fragment.ReservationSimUSeCaseResponse
import rogers.platform.feature.esim.presentation.fragment.SendOtpUSeCaseResponse
import rogers.platform.feature.esim.presentation.fragment.UpdateSimUSeCaseResponse
import rogers.platform.feature.esim.presentation.fragment.ValidateOtpUSeCaseResponse
import rogers.platform.feature.esim.presentation.fragment.ValidateSimUSeCaseResponse
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider

/**
 * Both analytics dependencies are nullable. Every analytics method here returns without tagging
 * when either one is null, while the use cases, SimProvider and StringProvider are always used
 * directly.
 */
class SimViewModel @Inject constructor(
    private val analyticsProvider: EsimAnalytics.Provider?,
    private val provider: SimProvider,
    private val androidAnalytics: Analytics?,
    private val stringProvider: StringProvider,
    private val sendOtpUseCase: SendOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val validateSimUseCase: ValidateSimUseCase,
    private val reservationSimUseCase: ReservationSimUseCase,
    private val updateSimUseCase: UpdateSimUseCase
) : ViewModel() {
    /**
     * Holds the latest send-OTP outcome. Null means no request has run yet or the screen has
     * cleared it through setSendOtpResponse.
     */
    private val _sendOtpResponse: MutableStateFlow<SendOtpUSeCaseResponse?> =
        MutableStateFlow(null)
    /**
     * Collectors of a StateFlow get the current value as soon as they subscribe, which is why each
     * handled result is reset to null instead of being left in place.
     */
    val sendOtpFlow: StateFlow<SendOtpUSeCaseResponse?> = _sendOtpResponse

    /**
     * Holds the latest OTP validation outcome, which setValidateOtpResponse resets to null.
     */
    private val _validateOtpResponse: MutableStateFlow<ValidateOtpUSeCaseResponse?> =
        MutableStateFlow(null)
    val validateOtpFlow: StateFlow<ValidateOtpUSeCaseResponse?> = _validateOtpResponse

    /**
     * Holds the latest SIM validation outcome; a success here is also the only point at which
     * verificationData is filled.
     */
    private val _validateSimResponse: MutableStateFlow<ValidateSimUSeCaseResponse?> =
        MutableStateFlow(null)
    val validateSimFlow: StateFlow<ValidateSimUSeCaseResponse?> = _validateSimResponse

    /**
     * Holds the latest reservation outcome; a success also merges activation details into simInfo
     * through updateSimInfo.
     */
    private val _reservationSimResponse: MutableStateFlow<ReservationSimUSeCaseResponse?> =
        MutableStateFlow(null)
    val reservationSimFlow: StateFlow<ReservationSimUSeCaseResponse?> = _reservationSimResponse

    /**
     * Holds the latest SIM update outcome, which setUpdateSimResponse resets to null.
     */
    private val _updateSimResponse: MutableStateFlow<UpdateSimUSeCaseResponse?> =
        MutableStateFlow(null)
    val updateSimFlow: StateFlow<UpdateSimUSeCaseResponse?> = _updateSimResponse

    /**
     * Written only on a SIM validation success, pairing the returned QR link with enteredSimNumber
     * as it stood at that moment; no method in this class clears it.
     */
    private val _verificationData = MutableStateFlow<SimVerificationData?>(null)
    val verificationData: StateFlow<SimVerificationData?> = _verificationData

    /**
     * Written only by setEnteredSimNumber and read only when a SIM validation success arrives, so
     * an empty string is stored if the setter was never called.
     */
    private var enteredSimNumber: String = ""
    /**
     * Starts false and changes only through setConfirmationState; no result handler here touches
     * it.
     */
    private val _confirmationState = MutableStateFlow(false)
    val confirmationState = _confirmationState.asStateFlow()

    // Mutable state for fields that need to be updated
    private val _simInfo = MutableStateFlow(SimInfo(0, "", null))
    /**
     * Read-only view of the merged SIM details; updateSimInfo is the only method that writes the
     * backing flow.
     */
    val simInfo: StateFlow<SimInfo> = _simInfo.asStateFlow()

    /**
     * Each call launches a new collection of the reservation use case in viewModelScope, so
     * collections end when the view model is cleared. An earlier collection that is still running
     * keeps writing to the same flow.
     */
    fun getReservationSimResponse() {
        // An Error whose throwable is null sets the flow to null, which screens cannot tell apart
        // from the cleared state.
        reservationSimUseCase.invoke().onEach { response ->
            when (response) {
                is Result.Success -> {
                    // The success is published before the activation details are copied into
                    // simInfo, so an observer of reservationSimFlow can see the success one step
                    // before simInfo changes.
                    _reservationSimResponse.value =
                        ReservationSimUSeCaseResponse.Success(response.data!!)
                    // Missing content yields an empty activation code, and that empty string still
                    // overwrites the stored code because updateSimInfo ignores only null. A
                    // missing QR link is passed as null and keeps the stored link.
                    updateSimInfo(
                        activationCode = response.data?.content?.activationCode.orEmpty(),
                        qrLink = response.data?.content?.qrLink
                    )

                }

                is Result.Error ->
                    _reservationSimResponse.value =
                        response.throwable?.let { ReservationSimUSeCaseResponse.Error(it) }

                is Result.Loading -> {
                    // Loading is always published with true. The Success or Error that follows
                    // replaces it; Loading is never set back to false.
                    _reservationSimResponse.value = ReservationSimUSeCaseResponse.Loading(true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the OTP request and maps each emitted Result in the same way as the reservation flow,
     * without touching any other state.
     */
    fun getSendOtpResponse(
        request: SendOtpRequest
    ) {
        // As in the other handlers, an Error with a null throwable leaves sendOtpFlow at null
        // rather than at an error state.
        sendOtpUseCase.invoke(
            request
        ).onEach { response ->
            when (response) {
                is Result.Success -> {
                    // The non-null assertion means a Success carrying null data throws inside the
                    // collecting coroutine instead of publishing anything.
                    _sendOtpResponse.value =
                        SendOtpUSeCaseResponse.Success(response.data!!)
                }

                is Result.Error ->
                    _sendOtpResponse.value =
                        response.throwable?.let { SendOtpUSeCaseResponse.Error(it) }

                is Result.Loading -> {
                    _sendOtpResponse.value = SendOtpUSeCaseResponse.Loading(true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the Intent that SimProvider exposes for the splash screen; no extras or flags are
     * added here.
     */
    fun getSplashIntent(): Intent {
        return provider.splashIntent
    }

    /**
     * Runs the SIM update use case, which takes no request, and sends its results only to
     * updateSimFlow; no other state changes.
     */
    fun getUpdateSimResponse() {
        updateSimUseCase.invoke().onEach { response ->
            when (response) {
                is Result.Success -> {
                    _updateSimResponse.value =
                        UpdateSimUSeCaseResponse.Success(response.data!!)
                }

                is Result.Error ->
                    _updateSimResponse.value = response.throwable?.let {
                        // A null throwable gives a null value here, the same as a cleared result.
                        UpdateSimUSeCaseResponse.Error(it)
                    }

                is Result.Loading -> {
                    _updateSimResponse.value = UpdateSimUSeCaseResponse.Loading(true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Validates the entered OTP. The screen watches validateOtpFlow and clears it with
     * setValidateOtpResponse once it has handled the result.
     */
    fun getValidateOtpResponse(
        request: ValidateOtpRequest
    ) {
        validateOtpUseCase.invoke(
            request
        ).onEach { response ->
            when (response) {
                is Result.Success -> {
                    _validateOtpResponse.value =
                        ValidateOtpUSeCaseResponse.Success(response.data!!)
                }

                is Result.Error ->
                    _validateOtpResponse.value =
                        response.throwable?.let { ValidateOtpUSeCaseResponse.Error(it) }

                is Result.Loading -> {
                    _validateOtpResponse.value = ValidateOtpUSeCaseResponse.Loading(true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Validates a SIM request. Unlike the OTP handlers, a success here also writes
     * verificationData.
     */
    fun getValidateSimResponse(
        request: ValidateSimRequest
    ) {
        validateSimUseCase.invoke(
            request
        ).onEach { response ->
            when (response) {
                is Result.Success -> {
                    _validateSimResponse.value =
                        ValidateSimUSeCaseResponse.Success(response.data!!)
                    // enteredSimNumber is read when the success arrives, not when the request was
                    // sent, so a setEnteredSimNumber call in between changes the stored number.
                    // qrLink is null when the response has no content.
                    _verificationData.value = SimVerificationData(
                        qrLink = response.data?.content?.qrLink,
                        simNumber = enteredSimNumber
                    )
                }

                is Result.Error ->
                    _validateSimResponse.value =
                        response.throwable?.let { ValidateSimUSeCaseResponse.Error(it) }

                is Result.Loading -> {
                    _validateSimResponse.value = ValidateSimUSeCaseResponse.Loading(true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Page view for the enter-SIM-card screen. Like every analytics method here, nothing is sent
     * unless analyticsProvider and androidAnalytics are both non-null.
     */
    fun onChangeSimFragmentLandingAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    provider.enterSimCardPageName
                )
            )
        }
    }

    /**
     * Tap on save, tagged against the same enter-SIM-card page name as the landing event.
     */
    fun onChangeSimSaveButtonPressed() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    provider.enterSimCardPageName,
                    provider.changeSimCardSaveInteractionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * User error with api and code set to "N/A". The message is the not-compatible title loaded
     * through StringProvider, whereas the other error events use fixed English text.
     */
    fun onDeviceNotCompatibleErrorAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimErrorEvent(
                    provider,
                    provider.stepOneinstallESIMselection,
                    "user",
                    "N/A",
                    "N/A",
                    stringProvider.getString(R.string.manage_sim_number_not_compatible_title),
                )
            )
        }
    }

    /**
     * Tap on the eSIM option, tagged under the step-one transfer page.
     */
    fun onESimButtonPressed() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    provider.stepOneTransferESIMselection,
                    provider.esimInteractionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * User error for an invalid new SIM number, with a fixed message and the field "new sim card
     * number".
     */
    fun onEnterSimCardChangeErrorAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimErrorEvent(
                    provider,
                    provider.enterSimCardPageName,
                    "user",
                    "N/A",
                    "N/A",
                    "the sim card number entered is invalid",
                    field = "new sim card number"
                )
            )
        }
    }

    /**
     * Page view of account confirmation on the install path; the next method tags the same screen
     * on the transfer path.
     */
    fun onEsimCtnConfirmationActivationLandingAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    provider.installEsimConfirmAccount
                )
            )
        }
    }

    fun onEsimCtnConfirmationChangeSimLandingAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    provider.transferEsimConfirmAccount
                )
            )
        }
    }

    /**
     * Tap on generate QR code, tagged under the step-one install page.
     */
    fun onGenerateQrCodeButtonPressed() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    provider.stepOneinstallESIMselection,
                    provider.generateQrCodeInteractionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * Tags the step-one transfer page, which is also the page onESimButtonPressed and
     * onPhysicalSimButtonPressed use for their taps.
     */
    fun onInfoSimPageLandingAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    provider.stepOneTransferESIMselection
                )
            )
        }
    }

    /**
     * Tap on install on this device, tagged under the step-one install page.
     */
    fun onInstallESimButtonPressed() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    provider.stepOneinstallESIMselection,
                    provider.installEsimOnThisDeviceInteractionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * Picks the step-four page name from the outcome: true tags the success modal and false tags
     * the failure modal.
     */
    fun onInstallEsimAnalytics(isSuccess: Boolean) {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    if (isSuccess) provider.stepFourInstallEsimSuccessModal else provider.stepFourInstallEsimFailureModal
                )
            )
        }
    }

    /**
     * Tap on continue in step three, the same page that onTransferEsimAnalytics tags as a page
     * view.
     */
    fun onInstallEsimContinueAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    provider.stepThreeInstallEsimOnThisDevice,
                    provider.installSimOptionContinueInteractionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * Page view of the step-one install page, the page shared by the install-related taps.
     */
    fun onManageSimPageLandingAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    provider.stepOneinstallESIMselection
                )
            )
        }
    }

    /**
     * Unlike the other tap events, this one also passes a self-serve name, a self-serve type and a
     * trailing true, whose meaning is defined by EsimInteractionEvent.
     */
    fun onPhysicalSimButtonPressed() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    provider.stepOneTransferESIMselection,
                    provider.transferEsimNowInteractionName,
                    "Tap",
                    provider.transferEsimSelfServeName,
                    provider.transferEsimSelfServeType,
                    true
                )
            )
        }
    }

    /**
     * activationFlow must match one of three exact strings. For example, "QR_CODE" gives the
     * QR-code review pop-up page with field "review qr code modal". Any other value, including a
     * different case, still sends the event, with an empty page name and field.
     */
    fun onReviewSimCardChangeErrorAnalytics(activationFlow: String) {
        analyticsProvider?.let { provider ->
            val pageName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.reviewSimChangePopUpPageName
                "INSTALL_ESIM" -> provider.reviewInstallSimPopUpPageName
                "QR_CODE" -> provider.reviewSimChangePopUpQRCodePageName
                else -> ""
            }
            // The field names which modal failed and follows the same three cases as the page
            // name.
            val errorWhat = when (activationFlow) {
                "PHYSICAL_SIM" -> "review sim card number"
                "INSTALL_ESIM" -> "review install eSIM modal"
                "QR_CODE" -> "review qr code modal"
                else -> ""
            }
            // This is the only error event typed "http", while api and code stay "N/A" and the
            // message is fixed.
            androidAnalytics?.tagEvent(
                EsimErrorEvent(
                    provider,
                    pageName = pageName,
                    type = "http",
                    api = "N/A",
                    code = "N/A",
                    message = "review sim card error message",
                    field = errorWhat
                )
            )
        }
    }

    /**
     * Uses the same mapping from flow to pop-up page as the error event. The cancel interaction
     * name follows the same cases, so "INSTALL_ESIM" yields the install pop-up page and its cancel
     * interaction.
     */
    fun onReviewSimCardPopUpCancelAnalytics(activationFlow: String) {
        analyticsProvider?.let { provider ->
            val pageName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.reviewSimChangePopUpPageName
                "INSTALL_ESIM" -> provider.reviewInstallSimPopUpPageName
                "QR_CODE" -> provider.reviewSimChangePopUpQRCodePageName
                else -> ""
            }
            val interactionName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.reviewSimChangePopUpCancelInteractionName
                "INSTALL_ESIM" -> provider.reviewInstallSimPopUpCancelInteractionName
                "QR_CODE" -> provider.reviewSimChangePopUpCancelQRCodeInteractionName
                else -> ""
            }
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    pageName,
                    interactionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * Mirrors the cancel event with submit interaction names. An unknown flow sends empty page and
     * interaction names.
     */
    fun onReviewSimCardPopUpSubmitAnalytics(activationFlow: String) {
        analyticsProvider?.let { provider ->
            val pageName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.reviewSimChangePopUpPageName
                "INSTALL_ESIM" -> provider.reviewInstallSimPopUpPageName
                "QR_CODE" -> provider.reviewSimChangePopUpQRCodePageName
                else -> ""
            }
            val interactionName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.reviewSimChangePopUpSubmitInteractionName
                "INSTALL_ESIM" -> provider.reviewInstallSimPopUpSubmitInteractionName
                "QR_CODE" -> provider.reviewSimChangePopUpSubmitQRCodeInteractionName
                else -> ""
            }
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider,
                    pageName,
                    interactionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * Page view of the review screen itself. It maps to review page names, not to the pop-up names
     * used by the other review methods.
     */
    fun onReviewSimPageLandingAnalytics(activationFlow: String) {
        analyticsProvider?.let { provider ->
            val pageName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.reviewSimCardNumberPageName
                "INSTALL_ESIM" -> provider.reviewInstallSimPageName
                "QR_CODE" -> provider.reviewSimCardNumberPageNameQRCode
                else -> ""
            }
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    pageName
                )
            )
        }
    }

    /**
     * Tags a page view of the pop-up for the flow rather than an interaction, using the same page
     * mapping as the pop-up cancel and submit events.
     */
    fun onReviewSubmitButtonClickedAnalytics(activationFlow: String) {
        analyticsProvider?.let { provider ->
            val pageName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.reviewSimChangePopUpPageName
                "INSTALL_ESIM" -> provider.reviewInstallSimPopUpPageName
                "QR_CODE" -> provider.reviewSimChangePopUpQRCodePageName
                else -> ""
            }
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    pageName
                )
            )
        }
    }

    /**
     * Tags the success page for the flow together with a self-serve name. The self-serve type is
     * always the transfer type, including for "INSTALL_ESIM".
     */
    fun onReviewSubmitScreenAnalytics(activationFlow: String) {
        analyticsProvider?.let { provider ->
            // Success page name for the given activation flow
            val errorWhere = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.successPageName
                "INSTALL_ESIM" -> provider.installEsimSuccessPageName
                "QR_CODE" -> provider.qRCodeSuccessPageName
                else -> ""
            }
            // "QR_CODE" uses the transfer-on-other-device name and "INSTALL_ESIM" uses the install
            // name; an unknown flow gets an empty string.
            val selfServeName = when (activationFlow) {
                "PHYSICAL_SIM" -> provider.transferEsimSelfServeName
                "INSTALL_ESIM" -> provider.installEsimSelfServeName
                "QR_CODE" -> provider.transferEsimOnOtherDeviceSelfServeName
                else -> ""
            }
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider = provider,
                    pageName = errorWhere,
                    selfServeName = selfServeName,
                    selfServeType = provider.transferEsimSelfServeType)
            )
        }
    }

    /**
     * User error on the transfer device selection page, with every descriptive field set to "N/A".
     */
    fun onTransferDeviceNotCompatable() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimErrorEvent(
                    provider = provider,
                    pageName = provider.transferSimDeviceSelection,
                    type = "user",
                    api = "N/A",
                    code = "N/A",
                    message = "N/A",
                    field = "N/A"
                )
            )
        }
    }

    /**
     * Page view of step three, install on this device.
     */
    fun onTransferEsimAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider = provider,
                    pageName = provider.stepThreeInstallEsimOnThisDevice
                )
            )
        }
    }

    /**
     * Page view of the transfer device selection page, where the two transfer taps and the
     * not-compatible error are also tagged.
     */
    fun onTransferEsimConfirmationFragmentLandingAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider = provider,
                    pageName = provider.transferSimDeviceSelection
                )
            )
        }
    }

    /**
     * Tap for transferring to another device, with its own self-serve name and the shared transfer
     * self-serve type.
     */
    fun onTransferSimAnotherDevice() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider = provider,
                    pageName = provider.transferSimDeviceSelection,
                    interactionName = provider.transferSimAnotherDeviceInteractionName,
                    interactionType = "Tap",
                    selfServeName = provider.transferSimAnotherDeviceSelfServeName,
                    selfServeType = provider.transferEsimSelfServeType)
            )
        }
    }

    /**
     * Tap for transferring on this device, built the same way as the other-device tap but with
     * this-device names.
     */
    fun onTransferSimOnThisDevice() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimInteractionEvent(
                    provider = provider,
                    pageName = provider.transferSimDeviceSelection,
                    interactionName = provider.transferSimOnThisDeviceInteractionName,
                    interactionType = "Tap",
                    selfServeName = provider.transferSimOnThisDeviceSelfServeName,
                    selfServeType = provider.transferEsimSelfServeType)
            )
        }
    }

    /**
     * The flag picks the message: true sends "Please enter the correct 5-digit code" and false
     * sends "Please enter the 5-digit code". Both are tagged on the OTP page.
     */
    fun onVerifyCodeErrorAnalytics(invalidCode: Boolean) {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimErrorEvent(
                    provider = provider,
                    pageName = provider.otpVerfiyPageName,
                    type = "user",
                    api = "N/A",
                    code = "N/A",
                    message = if (invalidCode)
                        "Please enter the correct 5-digit code" else "Please enter the 5-digit code",
                    field = "otp verification code"
                )
            )
        }
    }

    /**
     * Page view of the OTP verify page, the same page the code errors are tagged against.
     */
    fun onVerifyCodePageLandingAnalytics() {
        analyticsProvider?.let { provider ->
            androidAnalytics?.tagEvent(
                EsimPageEvent(
                    provider,
                    provider.otpVerfiyPageName
                )
            )
        }
    }

    /**
     * Delegates entirely to SimProvider; this view model keeps no session state of its own.
     */
    fun removeSession() {
        provider.removeSession()
    }

    /**
     * confirmationState changes only through this setter.
     */
    fun setConfirmationState(state: Boolean) {
        _confirmationState.value = state
    }

    /**
     * Must be called before a SIM validation success is delivered, because getValidateSimResponse
     * copies this value into verificationData at that moment.
     */
    fun setEnteredSimNumber(number: String) {
        enteredSimNumber = number
    }

    /**
     * Clears only reservationSimFlow. simInfo keeps the activation code and QR link already merged
     * from the reservation.
     */
    fun setReservationOtpResponse() {
        _reservationSimResponse.value = null
    }

    /**
     * Resets sendOtpFlow to null so a screen that subscribes again does not act on the old result.
     */
    fun setSendOtpResponse() {
        _sendOtpResponse.value = null
    }

    /**
     * Resets updateSimFlow to null after the screen has handled the update result.
     */
    fun setUpdateSimResponse() {
        _updateSimResponse.value = null
    }

    /**
     * Resets validateOtpFlow to null after the screen has handled the validation result.
     */
    fun setValidateOtpResponse() {
        _validateOtpResponse.value = null
    }

    /**
     * Resets validateSimFlow to null; verificationData is left unchanged.
     */
    fun setValidateSimResponse() {
        _validateSimResponse.value = null
    }

    /**
     * Merges into simInfo field by field. A null argument keeps the current value, so this method
     * can never set a field back to null.
     */
    fun updateSimInfo(
        simSelectionId: Int? = null,
        activationCode: String? = null,
        qrLink: String? = null
    ) {
        val value = _simInfo.value ?: return
        // Example: after updateSimInfo(simSelectionId = 2), a call to updateSimInfo(qrLink = "q")
        // keeps selection 2 and the earlier activation code while replacing only the link.
        _simInfo.value = value.copy(
            simSelectionId = simSelectionId ?: value.simSelectionId,
            activationCode = activationCode ?: value.activationCode,
            qrLink = qrLink ?: value.qrLink
        )
    }

    /**
     * Public flag with no logic in this class. Screens read and set it directly, and it lives as
     * long as the view model.
     */
    var isIdentityVerificationLaunched = false
}
