/*
 * Runs the identity-verification step of managing a SIM. It shows a Compose screen where the user
 * opens a verification link, confirms and submits, then moves on to the next screen. When the view
 * is created it reads the SIM info once from the activity-scoped SimViewModel and, going by the
 * selected button id, observes either the physical-SIM validation flow or the eSIM reservation
 * flow. Both flows lead to the same handlers: Loading shows one tracked progress dialog, Error
 * goes to handleError, and Success asks for verification again when a link comes back, or
 * otherwise replaces the content with the review or transfer confirmation screen. Dialog results
 * arrive over the event bus, which is registered in onResume and unregistered in onPause under the
 * same action names the dialogs are shown with.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment.IdentityVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.getDimen
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest
import rogers.platform.feature.esim.presentation.fragment.ReservationSimUSeCaseResponse
import rogers.platform.feature.esim.presentation.fragment.ValidateSimUSeCaseResponse
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.ui.screens.manage_sim.components.IdentityVerificationActionView
import rogers.platform.feature.esim.ui.screens.manage_sim.components.IdentityVerificationHeaderView
import rogers.platform.feature.esim.ui.screens.manage_sim.components.IdentityVerificationInfoView
import rogers.platform.feature.esim.ui.screens.manage_sim.components.IdentityVerificationSubmitView
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ReviewSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferEsimConfirmationFragment
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

class IdentityVerificationFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the confirmation state, the launch flag and the response flows
     * are shared with other fragments of the same activity and survive this fragment's recreation.
     */
    private val viewModel: SimViewModel by activityViewModels {
        viewModelFactory
    }
    private var stringProvider: StringProvider? = null
    private var loadingDialog: LoadingDialogFragment? = null
    private var eventBus: EventBusFacade? = null
    /**
     * Set from simInfo, overwritten by verificationData in the physical flow and by every success
     * response, where a null or blank link clears it.
     */
    var qrLink: String? = null
    var simNumber: String? = null
    /**
     * Holds the view id of one of the two selection buttons. Any other value, or null, starts no
     * flow in onViewCreated and makes submit do nothing.
     */
    var simSelectionId: Int? = null
    /**
     * Taken from simInfo and replaced by the reservation success content, even with null. It
     * reaches TransferEsimConfirmationFragment as an empty string when null.
     */
    private var activationCode: String? = null

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    private val theme
        get() = ThemeManager.theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            IdentityVerificationContent()
        }
    }

    @Composable
    private fun IdentityVerificationContent() {
        // Read with collectAsStateWithLifecycle so the screen recomposes on every change. The same
        // value gates both the action view and the submit view.
        val isConfirmed =
            viewModel.confirmationState.collectAsStateWithLifecycle().value

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(theme.colors.background)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = getDimen().dp20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IdentityVerificationHeaderView(stringProvider)

            IdentityVerificationInfoView(stringProvider)

            IdentityVerificationActionView(
                isConfirmed,
                stringProvider,
                qrLink,
                onStartVerification = { link ->
                    viewModel.isIdentityVerificationLaunched = true
                    openBrowser(link)
                }, onToggleConfirmation = { value ->
                    viewModel.setConfirmationState(value)
                })

            IdentityVerificationSubmitView(
                isConfirmed,
                simNumber,
                simSelectionId ?: -1,
                onSubmit = { simNumber ->
                    if (simSelectionId == R.id.view_physical_sim_button) {
                        viewModel.getValidateSimResponse(ValidateSimRequest(newSimNumber = simNumber))

                    } else if (simSelectionId == R.id.view_eSIM_button) {
                        viewModel.getReservationSimResponse()
                    }
                }, stringProvider
            )
        }
    }

    /**
     * The first matching branch wins. An ApiErrorException whose status code is in the listed set
     * replaces the content with an error result page, with no back-stack entry. An ApiException
     * with the invalid-session key shows an alert whose result comes back through the event bus to
     * handleGoToSessionExpiredDialogResult. Any other code, a null error or any other throwable
     * shows nothing more; the caller has already dismissed the progress dialog.
     */
    private fun handleError(error: Throwable?) {
        when (error) {
            is ApiErrorException -> {
                // A status with no code returns at once, so no error page is shown.
                val errorCode = error.errorResponse.status?.code ?: return
                when (errorCode) {
                    "400.000",
                    "400.021",
                    "400.023",
                    "400.024",
                    "400.025",
                    "400.026",
                    "400.027",
                    "400.028",
                    "500.000",
                    "502.204",
                    "502.400",
                    "502.410",
                    "502.412",
                    "502.422",
                    "502.500",
                    "502.502",
                    "502.503",
                    "590.001" -> {
                        val fragmentActivity = activity
                        val stringProvider = stringProvider
                        // When the fragment is detached or no StringProvider was injected, the
                        // error page is skipped without notice.
                        if (fragmentActivity != null && stringProvider != null) {
                            fragmentActivity.supportFragmentManager.beginTransaction().replace(
                                R.id.manage_sim_content,
                                TransactionResultFragment.newInstance(
                                    TransactionResultContract.TransactionResult(
                                        feature = TransactionResult.Feature.ESIM,
                                        isError = true,
                                        toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                            pageTitle = stringProvider.getString(R.string.transfer_esim_header),
                                            backContentDescription = stringProvider.getString(R.string.review_result_page_back_button_text),
                                            showBackButton = true
                                        ),
                                        pageContent = TransactionResultContract.TransactionResultPageContent(title = "", message1 = ""),
                                        isNewPage = true,
                                        newPageContent = TransactionResultContract.TransactionResultNewPageContent(
                                            title = stringProvider.getString(R.string.sim_error_page_title),
                                            message1 = stringProvider.getString(R.string.review_result_page_error_message),
                                            showSuccessImage = false,
                                            showErrorImage = true,
                                            closeAction = stringProvider.getString(R.string.review_result_page_retry_button_text)
                                        )
                                    )
                                )
                            ).commit()
                        }
                    }

                    else -> {}
                }
            }

            is ApiException -> {
                if (error.getError()?.codeKey == "SESSION_IS_INVALID.SESSION_IS_INVALID") {
                    stringProvider?.let {
                        // Uses the manager that holds this fragment, not childFragmentManager as
                        // handleValidationSuccess does. The action name must match the one
                        // registered in onResume.
                        val fragmentManager = fragmentManager
                        if (fragmentManager != null) {
                            fragmentManager.showAlertDialog(
                                stringProvider = it,
                                action = "sessionExpiredActionESim",
                                themeProvider.theme,
                                themeProvider.newStyle,
                                false,
                                titleRes = R.string.session_timeout_title,
                                messageRes = R.string.session_timeout_message,
                                positiveButtonRes = R.string.dialog_ok_button
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * On positive, confirmation is set to false and the launch flag to true before the link
     * reopens, so onResume confirms again when the user comes back. Negative finishes the whole
     * activity, and any other event is ignored.
     */
    private fun handleGoToIdentityVerificationScreenDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                viewModel.setConfirmationState(false)
                viewModel.isIdentityVerificationLaunched = true
                qrLink?.let { openBrowser(it) }
            }

            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> activity?.finish()

            else -> Unit
        }
    }

    /**
     * Only the positive button acts: the session is removed, the activity is finished and the
     * splash intent is started.
     */
    private fun handleGoToSessionExpiredDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                viewModel.removeSession()
                activity?.finish()
                startActivityForResult(viewModel.getSplashIntent(), 455)
            }

            else -> Unit
        }
    }

    /**
     * A blank link becomes null, e.g. "  " gives null, so the field is cleared and the navigation
     * branch runs. A non-blank link means more verification is needed, and a dialog offers to open
     * it; its result reaches handleGoToIdentityVerificationScreenDialogResult through the event
     * bus.
     */
    private fun handleValidationSuccess(qrLinkResponse: String?) {
        dismissProgressDialogIfNeeded()
        qrLink = qrLinkResponse?.let {
            it.ifBlank { null }
        }

        if (qrLink.isNotBlankOrNull()) {
            stringProvider?.let { stringProvider ->
                childFragmentManager.showAlertDialog(
                    stringProvider = stringProvider,
                    action = "goToIdentityVerificationScreen",
                    themeProvider.theme,
                    themeProvider.newStyle,
                    false,
                    titleRes = R.string.idv_dialog_title,
                    messageRes = R.string.idv_dialog_body,
                    positiveButtonRes = R.string.idv_dialog_positive_button,
                    negativeButtonRes = R.string.idv_dialog_negative_button

                )
            }
        } else {
            // The review screen takes the SIM number from verificationData, not the submitted one,
            // and gets an empty string if none is there. The back-stack entry lets back return to
            // this screen.
            if (simSelectionId == R.id.view_physical_sim_button) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.manage_sim_content,
                        ReviewSimFragment.newInstance(
                            viewModel.verificationData.value?.simNumber ?: "",
                            ReviewSimFragment.Companion.FLOW.PHYSICAL_SIM
                        )
                    )
                    .addToBackStack(ReviewSimFragment::class.java.name)
                    .commit()
            } else if (simSelectionId == R.id.view_eSIM_button) {
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.manage_sim_content,
                    TransferEsimConfirmationFragment.newInstance(activationCode = activationCode ?: "")
                ).addToBackStack(TransferEsimConfirmationFragment::class.java.name).commit()
            }
        }
    }

    /**
     * Waits for the first non-null verificationData before collecting, so qrLink and simNumber are
     * filled before any response is handled.
     */
    private fun observePhysicalSimFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            val validateSimRequiredDataObserver = viewModel.verificationData.filterNotNull().first()
            qrLink = validateSimRequiredDataObserver.qrLink
            simNumber = validateSimRequiredDataObserver.simNumber

            // Collection stops when the view drops below STARTED and starts again on the next
            // start, which is why each handled response is cleared in the view model.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.validateSimFlow.collect { response ->
                    when (response) {
                        is ValidateSimUSeCaseResponse.Loading -> showLoadingProgress()
                        is ValidateSimUSeCaseResponse.Error -> {
                            dismissProgressDialogIfNeeded()
                            handleError(response.exception)
                            // Cleared so the error is not handled again on the next start.
                            viewModel.setValidateSimResponse()
                        }
                        is ValidateSimUSeCaseResponse.Success -> {
                            handleValidationSuccess(response.validateOtpResponse.content?.qrLink)
                            // Cleared for the same reason, so a success does not navigate twice
                            // when the view starts again after coming back.
                            viewModel.setValidateSimResponse()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Unlike the physical flow, it starts collecting at once, relying on the qrLink and
     * activationCode already read from simInfo.
     */
    private fun observeReservationSimFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reservationSimFlow.collect { response ->
                    when (response) {
                        is ReservationSimUSeCaseResponse.Loading -> showLoadingProgress()
                        is ReservationSimUSeCaseResponse.Error -> {
                            dismissProgressDialogIfNeeded()
                            handleError(response.exception)
                            // Cleared so the error is not handled again on the next start.
                            viewModel.setReservationOtpResponse()
                        }
                        is ReservationSimUSeCaseResponse.Success -> {
                            val reservationQrLink = response.reservationSimResponse.content?.qrLink
                            // Stored before handleValidationSuccess, which reads it when it opens
                            // the transfer confirmation screen.
                            activationCode = response.reservationSimResponse.content?.activationCode
                            handleValidationSuccess(reservationQrLink)
                            viewModel.setReservationOtpResponse()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Shown on the activity's fragment manager under LOADING_DIALOG_TAG, the same place
     * onViewCreated searches after a recreation.
     */
    private fun showLoadingProgress() {
        // Loading is collected again each time the view starts, so a dialog already showing is
        // kept instead of being covered by a second one.
        if (loadingDialog != null) return
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            val dialog = LoadingDialogFragment
                .newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                .apply {
                    show(fragmentManager, LOADING_DIALOG_TAG)
                }
            // Kept so that the result can dismiss it.
            loadingDialog = dialog
        }
    }

    /**
     * With no dialog tracked, nothing is dismissed. Clearing the reference lets the next Loading
     * show a new dialog instead of returning early.
     */
    private fun dismissProgressDialogIfNeeded() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Called by the injector through method injection. It stores the StringProvider, the event bus
     * and the view-model factory; the language facade parameter is taken but not kept.
     */
    @Inject
    fun inject(
        stringProvider: StringProvider?,
        eventBus: EventBusFacade?,
        languageFacade: LanguageFacade?,
        viewModelFactory: ViewModelProvider.Factory
    ) {
        this.stringProvider = stringProvider
        this.eventBus = eventBus
        this.viewModelFactory = viewModelFactory
    }

    override fun onPause() {
        super.onPause()
        // Confirmation drops whenever the screen pauses, e.g. when the browser opens. The
        // unregister calls stop dialog results from being handled while paused; onResume registers
        // them again.
        viewModel.setConfirmationState(false)
        eventBus?.unregister("goToIdentityVerificationScreen")
        eventBus?.unregister("sessionExpiredActionESim")
    }

    override fun onResume() {
        super.onResume()
        eventBus?.register("goToIdentityVerificationScreen")?.subscribe { event ->
            if (event is AlertDialogFragment.AlertDialogEvent) {
                handleGoToIdentityVerificationScreenDialogResult(event)
            }
        }

        eventBus?.register("sessionExpiredActionESim")?.subscribe { event ->
            if (event is AlertDialogFragment.AlertDialogEvent) {
                handleGoToSessionExpiredDialogResult(event)
            }
        }
        // Example: the user taps start verification, so the flag becomes true, the browser opens
        // and onPause sets confirmation to false. Back in the app, this branch sets it to true and
        // clears the flag, so a later resume does not confirm again.
        if (viewModel.isIdentityVerificationLaunched) {
            viewModel.setConfirmationState(true)
            viewModel.isIdentityVerificationLaunched = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog restored with a recreated screen is picked up, so the result can dismiss it.
        loadingDialog = activity?.supportFragmentManager
            ?.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialogFragment
        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        // take(1) means only the first non-null SIM info chooses a flow; later changes are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.simInfo.filterNotNull().take(1).collect { verificationData ->
                simSelectionId = verificationData.simSelectionId
                activationCode = verificationData.activationCode
                qrLink = verificationData.qrLink

                if (simSelectionId == R.id.view_physical_sim_button) {
                    observePhysicalSimFlow()
                } else if (simSelectionId == R.id.view_eSIM_button) {
                    observeReservationSimFlow()
                }
            }
        }
    }

    /**
     * Nothing opens when no StringProvider was injected. The error message is passed for the case
     * where no browser can open the link.
     */
    private fun openBrowser(url: String) {
        stringProvider?.let { safeStringProvider ->
            customChromeTabFacade.launchChromeTab(
                activity = requireActivity(),
                url = url,
                extraParams = emptyMap(),
                errorMessage = safeStringProvider.getString(R.string.browser_not_available)
            )
        }
    }

    companion object {
        /**
         * The same tag is used to show the dialog and to find it again in onViewCreated.
         */
        private const val LOADING_DIALOG_TAG = "identityVerificationLoadingDialog"

        /**
         * Takes no arguments. All SIM data comes from the shared view model.
         */
        fun newInstance(): IdentityVerificationFragment {
            return IdentityVerificationFragment()
        }
    }
}
