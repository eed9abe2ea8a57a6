/*
 * Runs the screen where the user enters a one-time code for a SIM transfer, sends it for checking
 * through SimViewModel and opens InfoSimFragment when it is accepted. onViewCreated builds the
 * screen as a list of view states for the injected ViewHolderAdapter, keeps the pin's
 * BindableString, and starts two collectors: sendOtpFlow answers the resend link and
 * validateOtpFlow answers the confirm button. Errors from both flows go through handleError, which
 * marks the pin row with an inline message, replaces the screen with an error result page, or
 * opens an alert dialog. Dialog button results come back over the event bus, and this fragment
 * listens for them only between onResume and onPause. transactionId and isExceeded start from the
 * fragment arguments, and successful resend responses update them.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asProfilePhoneNumber
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateOtpRequest
import rogers.platform.feature.esim.presentation.fragment.SendOtpUSeCaseResponse
import rogers.platform.feature.esim.presentation.fragment.ValidateOtpUSeCaseResponse
import rogers.platform.feature.esim.presentation.viewmodel.SimViewModel
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.VerifyCodeSimFragmentStyle
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PinInputViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.binding.bindables.BindableString
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult
import javax.inject.Inject

/**
 * Implements ButtonViewHolder.Callback so that button rows can report clicks to onButtonClicked,
 * which acts on the confirm button id only.
 */
class VerifyCodeSimFragment : BaseFragment(), ButtonViewHolder.Callback {

    /**
     * This is the same BindableString object as the pin of the PinInputViewState built in
     * onViewCreated, so reading it gives what the user typed. It is lateinit, so any read before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var pinText: BindableString
    /**
     * Sent with both the validate and the resend request. It starts from the TRANSACTION_ID
     * argument, which is null when that key is missing. Each successful resend replaces it with
     * the response's transactionId, or with "" when the response content is null.
     */
    private var transactionId: String? = ""
    /**
     * Set from the IS_EXCEEDED argument or by a resend response. While it is true, isPinReady
     * returns false, so typing no longer clears the error styling.
     */
    private var isExceeded: Boolean = false
    private lateinit var recyclerView: RecyclerView
    private var toolbarView: BaseToolbarContract.View? = null
    /**
     * Overrides BaseFragment's adapter. The field belongs to the fragment instance rather than to
     * the view, so it keeps its rows when the view is recreated.
     */
    override var adapter: ViewHolderAdapter? = null
    private var themeProvider: ThemeProvider? = null
    private var eventBus: EventBusFacade? = null
    private var stringProvider: StringProvider? = null
    private var simProvider: SimProvider? = null
    private var spannableFacade: SpannableFacade? = null
    /**
     * Holds the loading dialog that is on screen, or null when none is shown. The collectors check
     * it before dismissing, and dismissProgressDialog sets it back to null.
     */
    private var progressDialog: LoadingDialogFragment? = null

    /**
     * Style resource id that onViewCreated passes to the style adapter to build `style`.
     */
    private var viewStyle: Int = 0
    private lateinit var style: VerifyCodeSimFragmentStyle


    /**
     * Method injection fills every dependency. It has to run before onViewCreated, because style,
     * the rows and simViewModel (through viewModelFactory) all depend on these values. The
     * providers are nullable, and each use in this class either goes through ?. or checks for null
     * first.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        adapter: ViewHolderAdapter?,
        toolbarView: BaseToolbarContract.View?,
        stringProvider: StringProvider?,
        themeProvider: ThemeProvider?,
        eventBus: EventBusFacade?,
        simProvider: SimProvider?,
        spannableFacade: SpannableFacade?,
        viewModelFactory: ViewModelProvider.Factory

        ) {
        this.viewStyle = viewStyle
        this.adapter = adapter
        this.toolbarView = toolbarView
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.eventBus = eventBus
        this.simProvider = simProvider
        this.spannableFacade = spannableFacade
        this.viewModelFactory = viewModelFactory
    }

    /**
     * lateinit, but it is read only when simViewModel is first accessed, and inject has set it by
     * then.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels scopes the instance to this fragment. The factory lambda is evaluated lazily, on
     * the first access through getViewModel.
     */
    private val simViewModel: SimViewModel by viewModels { viewModelFactory }



    /**
     * Inflates only the container layout. onViewCreated adds every row afterwards as an adapter
     * view state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_verify_code, container, false)


    /**
     * Only the confirm button id is handled; other ids fall through the when and nothing happens.
     * With a pin of "12345" (length 5, not below PIN_LENGTH), a ValidateOtpRequest goes out with
     * the current transactionId and the result arrives on validateOtpFlow. With "123" the error
     * row shows error_code_not_entered instead.
     */
    override fun onButtonClicked(view: Int) {
        when (view) {
            R.id.view_verify_code_confirm_button ->
                if (pinText.get().length >= PIN_LENGTH) {
                    getViewModel().getValidateOtpResponse(
                        ValidateOtpRequest(
                            transactionId,
                            pinText.get()
                        )
                    )
                } else {
                    // Passes false here, while handleError passes true for ERROR_INVALID_CODE.
                    getViewModel().onVerifyCodeErrorAnalytics(false)
                    showPinError(stringProvider?.getString(R.string.error_code_not_entered).orEmpty())
                }
        }
    }

    /**
     * Unregisters both action names, so dialog results are handled only while the fragment is
     * resumed. Because onResume registers again each time, every resume creates new subscriptions.
     */
    override fun onPause() {
        eventBus?.unregister(SESSION_EXPIRED_ACTION_NAME)
        eventBus?.unregister(ATTEMPTS_EXPIRED_ACTION_NAME)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // register returns a stream of events. Only AlertDialogEvent items are passed on, and
        // anything else is ignored. The names match the action values used by
        // showMaxAttemptsDialog and by the session dialog in handleError.
        eventBus?.register(SESSION_EXPIRED_ACTION_NAME)?.subscribe {
            if (it is AlertDialogFragment.AlertDialogEvent) {
                handleGoToSessionExpiredDialogResult(it)
            }
        }
        eventBus?.register(ATTEMPTS_EXPIRED_ACTION_NAME)?.subscribe {
            if (it is AlertDialogFragment.AlertDialogEvent) {
                handleGoToMaxAttemptsDialogResult(it)
            }
        }
    }


    /**
     * Builds the style and the rows, reads the arguments, and starts the two response collectors.
     * All of this runs each time a view is created for this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to come first, because every view state below reads `style`, and so do
        // showPinError, resetPin and handleGoToMaxAttemptsDialogResult later.
        style = Stylu.newInstance(requireContext())
            .adapter(VerifyCodeSimFragmentStyle::class.java)
            .fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.verify_code_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The arguments come from newInstance and survive recreation. A missing key gives a null
        // transactionId here and false for isExceeded below.
        transactionId = arguments?.getString(TRANSACTION_ID)
        // Fires on every view creation, including when the user returns to this screen from the
        // back stack.
        getViewModel().onVerifyCodePageLandingAnalytics()
        isExceeded = arguments?.getBoolean(IS_EXCEEDED) ?: false

        toolbarView?.setTitle(
            stringProvider?.getString(R.string.transfer_esim_header).orEmpty())
        toolbarView?.showBackButton()

        // The adapter outlives the view, so its rows are removed before rebuilding. Without this,
        // recreating the view would append a second copy of every row.
        val viewStates = ArrayList<AdapterViewState>()
        adapter?.removeAllViewStates()
        viewStates.clear()

        // buildList gets a capacity hint of 16, and filterNotNull drops any null entry. The order
        // of the adds is the order on screen. Later code finds rows by id, not by position.
        viewStates.addAll(buildList<AdapterViewState?>(16) {
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.xLargeSpaceViewStyle))
            //Title Section
            add(
                TextViewState(
                    stringProvider?.getString(R.string.verify_code_title).orEmpty(),
                    style = style.verifyCodeTitleTextStyle,
                    id = R.id.view_verify_code_title_text
                )
            )
            // Joins simProvider.fistName and the number formatted by asProfilePhoneNumber with one
            // space. A missing number leaves the name followed by the space.
            add(
                TextViewState(
                    text = simProvider?.fistName + " " + (simProvider?.currentCTN?.asProfilePhoneNumber()
                        ?: ""),
                    style = style.verifyCodeWirelessTextStyle,
                    id = R.id.view_verify_code_wireless_text
                )
            )
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.largeSpaceViewStyle))

            add(
                TextViewState(
                    stringProvider?.getString(R.string.verify_code_description_text).orEmpty(),
                    style = style.verifyCodeDescriptionTextStyle,
                    id = R.id.view_verify_code_description_text
                )
            )
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.xxLargeSpaceViewStyle))
            //Pin Input Section
            add(
                TextViewState(
                    stringProvider?.getString(R.string.verify_code_verification_code_title).orEmpty(),
                    style = style.verifyCodePinInputTitleTextStyle,
                    id = R.id.view_verify_code_title_text
                )
            )
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.largeSpaceViewStyle))

            // The pin listener runs on every change. Once isPinReady holds (exactly 5 characters
            // and not exceeded), it restores the normal pin style, clears the error row's title
            // and icon, and notifies both rows with a Unit payload so that only those rows rebind.
            add(
                PinInputViewState(
                    null,
                    style = style.verifyCodePinInputViewStyle,
                    id = R.id.view_verify_code_input
                ).apply {
                    this.pin.addOnPropertyChanged {
                        if (isPinReady()) {
                            adapter?.let {
                                (it.getViewStateById(R.id.view_verify_code_input) as PinInputViewState?)?.style =
                                    this@VerifyCodeSimFragment.style.verifyCodePinInputViewStyle
                                it.notifyItemChanged(
                                    it.viewStateIndexById(R.id.view_verify_code_input),
                                    Unit
                                )

                                (it.getViewStateById(R.id.view_inline_error_text) as PageActionViewState?)?.title =
                                    ""
                                (it.getViewStateById(R.id.view_inline_error_text) as PageActionViewState?)?.iconLeftVisible =
                                    false
                                it.notifyItemChanged(
                                    it.viewStateIndexById(R.id.view_inline_error_text),
                                    Unit
                                )
                            }

                        }
                    }
                }.also {
                    // Keeps a reference to this row's pin so that onButtonClicked reads the same
                    // value the listener watches.
                    pinText = it.pin
                }
            )
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.smallSpaceViewStyle))
            // The inline error row starts with an empty title and carries the error icon.
            // showPinError and the max-attempts handler fill it by replacing it with a copy.
            add(
                PageActionViewState(
                    title = "",
                    description = null,
                    iconLeftContentDescription = "",
                    iconLeftRes = style.inlineErrorIcon,
                    style = style.verifyInlineErrorTextStyle,
                    id = R.id.view_inline_error_text
                )
            )
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.mediumSpaceViewStyle))
            // addClickableColorTextSpan makes the resend button text clickable inside the resend
            // sentence, coloured light_blue. A click clears the pin and the error row, then
            // requests a new code with the current transactionId; the answer arrives on
            // sendOtpFlow. If spannableFacade is null, the row text is "".
            add(
                TextViewState(
                    spannableFacade?.addClickableColorTextSpan(
                        stringProvider?.getString(R.string.verify_code_resend_text)
                            .orEmpty(),
                        stringProvider?.getString(R.string.verify_code_resend_button_text)
                            .orEmpty(),
                        ContextCompat.getColor(requireContext(), R.color.light_blue)
                    ) {
                        resetPin()
                        getViewModel().getSendOtpResponse(SendOtpRequest(transactionId))
                    } ?: "",
                    style = style.verifyCodeResendTextStyle,
                    spanTextClickable = true,
                    id = R.id.view_verify_code_resend_button
                )
            )
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.xxLargeSpaceViewStyle))

            add(
                ButtonViewState(
                    stringProvider?.getString(R.string.verify_code_confirm_button_text).orEmpty(),
                    style = style.verifyCodeConfirmButtonStyle,
                    id = R.id.view_verify_code_confirm_button
                )
            )
            add(SpaceViewState(style.verifyCodeBaseFragmentStyle.xxxLargeSpaceViewStyle))
        }.filterNotNull())

        // All rows are handed to the adapter in one call, after the whole list is built.
        adapter?.addViewStates(viewStates)

        // When the screen opens with attempts already used up, the blocking dialog appears
        // straight away.
        if (isExceeded) {
            showMaxAttemptsDialog()
        }

        // Bound to the view lifecycle, so collection waits while the view is stopped and no result
        // is handled after state is saved, stops when the view is destroyed and a new collector
        // starts with each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Success closes the progress dialog, stores the new transactionId and, when the
            // response says isExceeded, sets the flag and opens the max-attempts dialog. A null
            // value is ignored.
            getViewModel().sendOtpFlow.collect {
                when (it) {
                    is SendOtpUSeCaseResponse.Success -> {
                        if (progressDialog != null) {
                            dismissProgressDialog()
                        }
                        // For example, a response with null content leaves transactionId as "".
                        transactionId = it.sendOtpResponse.content?.transactionId.orEmpty()

                        if (it.sendOtpResponse.content?.isExceeded == true) {
                            isExceeded = true
                            showMaxAttemptsDialog()
                        }
                    }
                    is SendOtpUSeCaseResponse.Loading -> showLoadingProgress()
                    is SendOtpUSeCaseResponse.Error -> {
                        if (progressDialog != null) {
                            dismissProgressDialog()
                        }
                        handleError(it.exception)
                    }
                    null -> Unit
                }
            }
        }

        // Same pattern as the resend collector. Success navigates away, and errors go to the same
        // handleError.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getViewModel().validateOtpFlow.collect {
                when (it) {
                    is ValidateOtpUSeCaseResponse.Success -> {
                        if (progressDialog != null) {
                            dismissProgressDialog()
                        }
                        launchInfoSimScreen()
                    }
                    is ValidateOtpUSeCaseResponse.Loading -> showLoadingProgress()
                    is ValidateOtpUSeCaseResponse.Error -> {
                        if (progressDialog != null) {
                            dismissProgressDialog()
                        }
                        handleError(it.exception)
                    }
                    null -> Unit
                }
            }
        }
    }

    /**
     * Switches the pin row to the error style, shows the message in the inline error row, and
     * notifies both rows. For example, ERROR_INVALID_CODE in handleError shows error_invalid_code
     * here.
     */
    private fun showPinError(message: String) {
        adapter?.let {
            (it.getViewStateById(R.id.view_verify_code_input) as PinInputViewState?)?.style =
                style.errorCodePinInputViewStyle
            // the row was built with an empty title, which left its title hidden: the error shows it
            (it.getViewStateById(R.id.view_inline_error_text) as PageActionViewState?)?.let { row ->
                it.updateViewStateById(R.id.view_inline_error_text, row.copy(title = message, titleVisible = true, iconLeftVisible = true))
            }

            it.notifyItemChanged(it.viewStateIndexById(R.id.view_verify_code_input), Unit)
            it.notifyItemChanged(it.viewStateIndexById(R.id.view_inline_error_text), Unit)
        }
    }

    /**
     * Local copies of the mutable fields allow smart casts. The dialog is not skipped only when
     * both providers are present; if either is null, nothing is shown. It cannot be cancelled, and
     * its action name routes the positive click through the onResume subscription to
     * handleGoToMaxAttemptsDialogResult.
     */
    private fun showMaxAttemptsDialog() {
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (stringProvider != null && themeProvider != null) {
            fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                action = ATTEMPTS_EXPIRED_ACTION_NAME,
                theme = themeProvider.theme,
                style = themeProvider.newStyle,
                cancelable = false,
                titleRes = R.string.error_max_attempts_title,
                messageRes = R.string.error_max_attempts,
                positiveButtonRes = R.string.install_esim_max_attempts_error_button
            )
        }
    }

    /**
     * An ApiErrorException is dispatched on its status code, and codes not listed below do
     * nothing. Otherwise, an ApiException whose codeKey equals SESSION_INVALID_CODE opens the
     * session dialog. Any other throwable, including null, is ignored.
     */
    private fun handleError(error: Throwable?) {
        if (error is ApiErrorException) {
            when (error.errorResponse.status?.code) {
                // ERROR_GENERIC_400, ERROR_GENERIC_500 and ERROR_GENERIC_502 all lead to the same
                // error result page.
                ERROR_GENERIC_400 -> {
                    validationError()
                }

                ERROR_INVALID_CODE -> {
                    getViewModel().onVerifyCodeErrorAnalytics(true)
                    showPinError(
                        stringProvider?.getString(R.string.error_invalid_code)
                            ?: ""
                    )
                }

                ERROR_EXPIRED_CODE -> {
                    showPinError(
                        stringProvider?.getString(R.string.error_expired_code)
                            ?: ""
                    )
                }

                // Only opens the dialog. The row changes follow later, from its positive button in
                // handleGoToMaxAttemptsDialogResult.
                ERROR_MAX_ATTEMPTS -> {
                    showMaxAttemptsDialog()
                }

                ERROR_GENERIC_500 -> {
                    validationError()
                }

                ERROR_GENERIC_502 -> {
                    validationError()
                }

            }
        } else if ((error as? ApiException)?.getError()?.codeKey == SESSION_INVALID_CODE) {
            val stringProvider = stringProvider
            val themeProvider = themeProvider
            if (stringProvider != null && themeProvider != null) {
                fragmentManager?.showAlertDialog(
                    stringProvider = stringProvider,
                    action = SESSION_EXPIRED_ACTION_NAME,
                    theme = themeProvider.theme,
                    style = themeProvider.newStyle,
                    cancelable = false,
                    titleRes = R.string.session_timeout_title,
                    messageRes = R.string.session_timeout_message,
                    positiveButtonRes = R.string.dialog_ok_button
                )
            }
        }
    }

    /**
     * Replaces the manage_sim_content container with an error TransactionResultFragment, and no
     * back stack entry is added for this replace. pageContent is left empty while isNewPage is
     * true, and newPageContent carries the title, the message and the retry action text. Nothing
     * happens if the activity or stringProvider is null.
     */
    private fun validationError() {
        activity?.let {
            val stringProvider = stringProvider
            if (stringProvider != null) {
                it.supportFragmentManager.beginTransaction()
                    .replace(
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
                                    showErrorImage = false,
                                    closeAction = stringProvider.getString(R.string.review_result_page_retry_button_text)
                                )
                            )
                        )
                    )
                    .commit()
            }
        }
    }

    /**
     * On the positive button, this disables confirm, removes the resend row, applies the
     * max-attempt pin style and shows error_max_attempts_inline_text in the error row. Any other
     * event type does nothing, and so does a null adapter or stringProvider.
     */
    private fun handleGoToMaxAttemptsDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                val adapter = adapter
                val stringProvider = stringProvider
                if (adapter == null || stringProvider == null) return

                (adapter.getViewStateById(R.id.view_verify_code_confirm_button) as ButtonViewState?)?.enabled?.set(
                    false
                )
                adapter.removeViewStateById(R.id.view_verify_code_resend_button)

                (adapter.getViewStateById(R.id.view_verify_code_input) as PinInputViewState?)?.style =
                    style.maxAttemptPinInputViewStyle
                (adapter.getViewStateById(R.id.view_inline_error_text) as PageActionViewState?)?.let { row ->
                    adapter.updateViewStateById(R.id.view_inline_error_text, row.copy(title = stringProvider.getString(R.string.error_max_attempts_inline_text), titleVisible = true, iconLeftVisible = true))
                }

                adapter.let {
                    it.notifyItemChanged(
                        it.viewStateIndexById(R.id.view_verify_code_confirm_button),
                        Unit
                    )
                    it.notifyItemChanged(
                        it.viewStateIndexById(R.id.view_verify_code_resend_button),
                        Unit
                    )
                    it.notifyItemChanged(it.viewStateIndexById(R.id.view_verify_code_input), Unit)
                    it.notifyItemChanged(
                        it.viewStateIndexById(R.id.view_inline_error_text),
                        Unit
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * On the positive button, this removes the session, finishes the activity, and starts the
     * splash intent from getSplashIntent with REQUEST_SPLASH_CODE. Other event types are ignored.
     */
    private fun handleGoToSessionExpiredDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                getViewModel().removeSession()
                activity?.finish()
                startActivityForResult(
                    getViewModel().getSplashIntent(),
                    REQUEST_SPLASH_CODE
                )
            }
            else -> {}
        }
    }

    /**
     * Setting the pin to "" fires the pin listener, but isPinReady is false at length 0, so the
     * listener does nothing. The normal style and the cleared error row are then set here
     * directly.
     */
    private fun resetPin() {
        adapter?.run {
            (getViewStateById(R.id.view_verify_code_input) as PinInputViewState?)?.pin?.set(
                ""
            )
            notifyItemChanged(viewStateIndexById(R.id.view_verify_code_input), Unit)
            (getViewStateById(R.id.view_verify_code_input) as PinInputViewState?)?.style =
                style.verifyCodePinInputViewStyle
            notifyItemChanged(viewStateIndexById(R.id.view_verify_code_input), Unit)

            (getViewStateById(R.id.view_inline_error_text) as PageActionViewState?)?.title =
                ""
            (getViewStateById(R.id.view_inline_error_text) as PageActionViewState?)?.iconLeftVisible =
                false
            notifyItemChanged(viewStateIndexById(R.id.view_inline_error_text), Unit)
        }
    }

    /**
     * Adds a back stack entry named by InfoSimFragment's simple name, so going back returns to
     * this screen and its view is rebuilt by onViewCreated.
     */
    private fun launchInfoSimScreen() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.manage_sim_content, InfoSimFragment.newInstance())
            .addToBackStack(InfoSimFragment::class.simpleName)
            .commit()
        getViewModel().setValidateOtpResponse()
    }

    /**
     * Creates and shows a new dialog for each Loading value, using the activity's fragment
     * manager, and stores it so the collectors can dismiss it.
     */
    private fun showLoadingProgress() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            progressDialog =
                LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                    .apply {
                        show(fragmentManager, tag)
                    }
        }
    }

    /**
     * Setting the field to null is what tells the collectors that no dialog is left to dismiss.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Checks for exactly 5 characters, so "12345" gives true and "1234" gives false. It also gives
     * false whenever isExceeded is set.
     */
    private fun isPinReady(): Boolean =
        (adapter?.getViewStateById(R.id.view_verify_code_input) as? PinInputViewState)?.pin?.get()?.length == 5 && !isExceeded

    /**
     * Holds the argument keys, the event bus action names, and the status codes that handleError
     * compares with errorResponse.status.code.
     */
    companion object {
        private const val TRANSACTION_ID = "TRANSACTION_ID"
        private const val IS_EXCEEDED = "IS_EXCEEDED"
        private const val SESSION_EXPIRED_ACTION_NAME = "sessionExpiredActionESim"
        private const val ATTEMPTS_EXPIRED_ACTION_NAME = "attemptsExpiredActionEsim"
        private const val PIN_LENGTH = 5
        private const val ERROR_GENERIC_400 = "400.000"
        private const val ERROR_INVALID_CODE = "400.031"
        private const val ERROR_EXPIRED_CODE = "400.032"
        private const val ERROR_MAX_ATTEMPTS = "400.033"
        private const val ERROR_GENERIC_500 = "500.000"
        private const val ERROR_GENERIC_502 = "502.400"
        private const val SESSION_INVALID_CODE = "SESSION_IS_INVALID.SESSION_IS_INVALID"
        private const val REQUEST_SPLASH_CODE = 455

        /**
         * Puts both values in the arguments, which survive recreation; onViewCreated reads them
         * back.
         */
        fun newInstance(transactionId: String, isExceeded: Boolean): VerifyCodeSimFragment =
            VerifyCodeSimFragment().apply {
                arguments = bundleOf(
                    TRANSACTION_ID to transactionId,
                    IS_EXCEEDED to isExceeded
                )
            }
    }

    /**
     * Every view model call in this class goes through here, so it shares the one lazily created
     * simViewModel.
     */
    private fun getViewModel() = simViewModel

}
