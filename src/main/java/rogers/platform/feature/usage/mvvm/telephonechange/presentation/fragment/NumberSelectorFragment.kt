/*
 * Shows candidate telephone numbers for a telephone number change. The user picks one and confirms
 * it in a dialog, the change is submitted, and a transaction result screen replaces the list.
 * onViewCreated collects two view model flows: new-number results rebuild the grid through reset
 * and showNumbers, and submit results drive the progress dialog, the success page or error
 * handling. Grid and button callbacks from the adapter handle selection, refresh and confirmation,
 * while viewStates keeps the fragment's own copy of what the adapter shows. Dialog answers return
 * over the event bus on action strings that are registered only between onResume and onPause.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.NewFormatPhoneNumberItem
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.toNewFormatPhoneNumberItem
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request.SubmitTelephoneNumberChangeRequest
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.NewNumberResponse
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.SubmitTelephoneNumberResponse
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.NumberSelectorFragmentStyle
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel.NumberSelectorViewModel
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.support.SupportHeaderState
import rogers.platform.view.adapter.common.telephone.NumberGridViewHolder
import rogers.platform.view.adapter.common.telephone.NumberGridViewState
import rogers.platform.view.dialog.AlertDialogFragment.AlertDialogEvent
import rogers.platform.view.dialog.AlertDialogFragment.EventType
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.extensions.showLeavingAppDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult
import unnamed.MiscHelpers

/**
 * Serves as both the grid callback and the button callback of the view holders, so row taps reach
 * onGridActionClicked and the confirm tap reaches onButtonClicked.
 */
class NumberSelectorFragment : BaseFragment(),
    NumberGridViewHolder.NumberGridCallback,
    ButtonViewHolder.Callback {

    /**
     * Holds the view states for the whole screen. reset empties it, showNumbers refills it, and
     * the selection code looks states up in it by id.
     */
    @Inject
    override lateinit var adapter: ViewHolderAdapter

    /**
     * Style resource handed in through inject and resolved by Stylu in onViewCreated into
     * numberSelectorFragmentStyle.
     */
    private var viewStyle: Int = 0

    /**
     * Must be set by inject before viewModel is first read, because the viewModels delegate calls
     * this factory lazily on first access.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: NumberSelectorViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    lateinit var recyclerView: RecyclerView

    lateinit var stylu: Stylu

    /**
     * Only valid after onViewCreated has resolved it; showNumbers reads it, so no grid can be
     * built before then.
     */
    private lateinit var numberSelectorFragmentStyle: NumberSelectorFragmentStyle
    /**
     * Read from the arguments in onCreate and sent with every fetch and with the submit request.
     * The arguments must be set, as newInstance does, or the first read of this lateinit throws.
     */
    private lateinit var baseCityCode: String
    /**
     * Title of a grid button as recorded by clearSelection or onButtonClicked. It is submitted
     * with dashes stripped and quoted in the success message.
     */
    private var selectedNumber: String? = null
    /**
     * Only used inside refreshNumbers to choose the alias passed to fetchNewNumber, and cleared
     * again before that method returns.
     */
    private var selectedAlias: String? = null

    /**
     * Set by showLoadingProgress so that dismissProgressDialog can close the same dialog later.
     */
    private var progressDialog: LoadingDialogFragment? = null

    /**
     * Supplies the account data for the submit request, the email for the success text, and the
     * session calls. When it is null, no submit is made and no result page is shown.
     */
    private var telephoneNumberChangeProvider: TelephoneNumberChangeProvider? = null

    /**
     * Nullable together with usageAnalyticsProvider. Every tag site copies both to locals and tags
     * only when both are non-null.
     */
    private var analytics: Analytics? = null

    private var usageAnalyticsProvider: UsageAnalytics.Provider? = null

    private var eventBus: EventBusFacade? = null

    /**
     * Numbers shown in the grid, kept sorted by phoneNumber. showNumbers pads it with seven blank
     * items when it is empty and appends one trailing item for the refresh button.
     */
    private val phoneNumberItems = arrayListOf<NewFormatPhoneNumberItem>()
    /**
     * Button ids for the number slots. reset restores all seven, and showNumbers trims from the
     * end so there is exactly one id per number.
     */
    private var numberIds = mutableListOf<Int>()
    /**
     * Ids of the four grid rows, used in order, one per pair of entries. Eight entries (seven
     * numbers plus refresh) fill all four rows.
     */
    private lateinit var rowGridStateIds: ArrayList<Int>
    /**
     * Maps button id to item and is rebuilt by showNumbers. Its iteration order decides which ids
     * share a row.
     */
    private var phoneNumberMap = mapOf<Int, NewFormatPhoneNumberItem>()
    /**
     * Mirrors the states handed to the adapter. clearSelection and onButtonClicked walk it to find
     * the selected button.
     */
    private val viewStates = arrayListOf<AdapterViewState>()
    /**
     * True while loading or after an empty result. It is copied into loadingEnabled of the paired
     * rows.
     */
    private var noNewNumbersFound: Boolean = false

    /**
     * Method injection entry that stores everything later read from fields. A null provider or
     * null analytics argument switches the matching feature off instead of failing.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        viewModelFactory: ViewModelProvider.Factory,
        telephoneNumberChangeProvider: TelephoneNumberChangeProvider?,
        eventBus: EventBusFacade,
        analytics: Analytics?,
        usageAnalyticsProvider: UsageAnalytics.Provider?
    ) {
        this.viewStyle = viewStyle
        this.viewModelFactory = viewModelFactory
        this.telephoneNumberChangeProvider = telephoneNumberChangeProvider
        this.eventBus = eventBus
        this.analytics = analytics
        this.usageAnalyticsProvider = usageAnalyticsProvider
    }

    /**
     * Closes the dialog opened by showLoadingProgress and clears the reference, so a second call
     * does nothing.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    /**
     * A session-expired error opens a dialog on ACTION_GO_TO_SESSION_EXPIRED_TNC, whose answer
     * returns to handleGoToSessionExpiredDialogResult through the bus. Any other error replaces
     * the content with the error result page.
     */
    private fun handleApiError(error: Throwable) {
        if (error.isSessionExpiredApiException()) {
            fragmentManager?.showAlertDialog(
                stringProvider,
                ACTION_GO_TO_SESSION_EXPIRED_TNC,
                themeProvider.theme,
                themeProvider.style,
                false,
                titleRes = R.string.session_timeout_title,
                messageRes = R.string.session_timeout_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        } else {
            showTransactionResult(true)
        }
    }

    /**
     * Handles the answer to the confirm dialog opened by onButtonClicked. The positive button tags
     * the confirm tap and submits the change; any other answer only tags the cancel tap.
     */
    private fun handleGoToConfirmNumberChangeDialogResult(alertDialogEvent: AlertDialogEvent) {
        when (alertDialogEvent.result.eventType) {
            EventType.POSITIVE_BUTTON_CLICKED -> {
                // Without a provider, the positive answer neither tags nor submits anything.
                telephoneNumberChangeProvider?.let {
                    val analytics = this.analytics
                    val usageAnalyticsProvider = this.usageAnalyticsProvider
                    if (analytics != null && usageAnalyticsProvider != null) {
                        val pageName =
                            usageAnalyticsProvider.plan.planTNCConfirmNumberModalPageName
                        val interactionName =
                            usageAnalyticsProvider.plan.planTNCConfirmModalInteractionName
                        analytics.tagEvent(
                            PlanInteractionEvent(
                                provider = usageAnalyticsProvider,
                                pageName = pageName,
                                interactionName = interactionName,
                                interactionType = "Tap"
                            )
                        )
                    }
                    // The result returns through submitTelephoneNumberChangeStateFlow, collected
                    // in onViewCreated. For example, a selected 416-555-0100 is sent as
                    // 4165550100, and with no selected number an empty string is sent.
                    viewModel.submitTelephoneNumberChange(
                        SubmitTelephoneNumberChangeRequest(
                            accountTypeNumber = it.accountTypeNumber,
                            cityCode = baseCityCode,
                            email = it.emailAddress,
                            language = it.preferredLanguage,
                            newPhoneNumber = selectedNumber?.replace("-", "").orEmpty(),
                            lob = it.lob,
                            consolidatedInd = it.consolidated,
                        )
                    )
                }
            }
            else -> {
                val analytics = this.analytics
                val usageAnalyticsProvider = this.usageAnalyticsProvider
                if (analytics != null && usageAnalyticsProvider != null) {
                    val pageName =
                        usageAnalyticsProvider.plan.planTNCConfirmNumberModalPageName
                    val interactionName =
                        usageAnalyticsProvider.plan.planTNCCancelModalInteractionName
                    analytics.tagEvent(
                        PlanInteractionEvent(
                            provider = usageAnalyticsProvider,
                            pageName = pageName,
                            interactionName = interactionName,
                            interactionType = "Tap"
                        )
                    )
                }
            }
        }
    }

    /**
     * The neutral button is the only one openNoNewNumberFoundDialog sets. It pops back to the
     * TelephoneNumberChangeFragment entry, and flag 0 keeps that entry while removing everything
     * above it. The cast requires an attached AppCompatActivity host and throws otherwise.
     */
    private fun handleGoToNoNewNumberFoundResult(alertDialogEvent: AlertDialogEvent) {
        when (alertDialogEvent.result.eventType) {
            EventType.NEUTRAL_BUTTON_CLICKED -> {
                (activity as AppCompatActivity).supportFragmentManager.popBackStack(
                    TelephoneNumberChangeFragment::class.simpleName, 0
                )
            }
            else -> Unit
        }
    }

    /**
     * On the positive answer it drops the session, finishes the host activity, and starts the
     * provider's splash intent, if there is one, with REQUEST_CODE_SESSION_OUT.
     */
    private fun handleGoToSessionExpiredDialogResult(alertDialogEvent: AlertDialogEvent) {
        when (alertDialogEvent.result.eventType) {
            EventType.POSITIVE_BUTTON_CLICKED -> {
                telephoneNumberChangeProvider?.removeSession()
                activity?.finish()
                telephoneNumberChangeProvider?.let {
                    val intent = it.splashIntent
                    if (intent != null) {
                        startActivityForResult(intent, REQUEST_CODE_SESSION_OUT)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Callers pass ACTION_GO_TO_NO_NEW_NUMBER_FOUND_DIALOG, so the neutral button's answer reaches
     * handleGoToNoNewNumberFoundResult.
     */
    private fun openNoNewNumberFoundDialog(action: String) {
        fragmentManager?.showAlertDialog(
            stringProvider,
            action,
            themeProvider.theme,
            themeProvider.style,
            false,
            titleRes = R.string.change_telephone_no_new_number_found_dialog_title,
            messageRes = R.string.change_telephone_no_new_number_found_dialog_message,
            neutralButtonRes = R.string.change_telephone_number_result_error_button_text
        )
    }

    /**
     * Replaces the number_selector_content container with a TransactionResultFragment, and does
     * nothing without an activity or a provider. isError selects the error feature and texts;
     * otherwise the success texts quote selectedNumber and the provider's email.
     */
    fun showTransactionResult(isError: Boolean) {
        activity?.let { activity ->
            telephoneNumberChangeProvider?.let {
                if (isError) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.number_selector_content, TransactionResultFragment.newInstance(
                                TransactionResultContract.TransactionResult(
                                    feature = TransactionResult.Feature.TELEPHONENUMBERCHANGE_ERROR,
                                    isError = true,
                                    pageContent = TransactionResultContract.TransactionResultPageContent(
                                        title = stringProvider.getString(R.string.change_telephone_number_error_title),
                                        message1 = stringProvider.getString(R.string.change_telephone_number_error_message),
                                        actionButton = stringProvider.getString(R.string.change_telephone_number_result_error_button_text),
                                        actionButtonContentDescription = stringProvider.getString(
                                            R.string.change_telephone_number_result_error_button_alt_text
                                        )
                                    ),
                                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                        pageTitle = stringProvider.getString(R.string.change_telephone_number_error_page_title))
                                )
                            )
                        ).commit()
                } else {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.number_selector_content, TransactionResultFragment.newInstance(
                                TransactionResultContract.TransactionResult(
                                    feature = TransactionResult.Feature.TELEPHONENUMBERCHANGE,
                                    isError = false,
                                    pageContent = TransactionResultContract.TransactionResultPageContent(
                                        title = stringProvider.getString(R.string.change_telephone_number_confirmation_title),
                                        message1 = stringProvider.getString(
                                            R.string.change_telephone_number_confirmation_message,
                                            selectedNumber.orEmpty(),
                                            it.emailAddress
                                        ),
                                        actionButton = stringProvider.getString(R.string.change_telephone_number_result_button_text)
                                    ),
                                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                        pageTitle = stringProvider.getString(R.string.change_telephone_number_confirmation_page_title))
                                )
                            )
                        ).commit()
                    // Only the success page is tagged as a view, with eventStart false.
                    val analytics = this.analytics
                    val usageAnalyticsProvider = this.usageAnalyticsProvider
                    if (analytics != null && usageAnalyticsProvider != null) {
                        val pageName =
                            usageAnalyticsProvider.plan.planTNCConfirmNewNumberPageName
                        val pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2
                        val selfServeName = usageAnalyticsProvider.plan.planTNCSelfServeName
                        val selfServeType = usageAnalyticsProvider.plan.planTNCSelfServeType
                        analytics.tagView(
                            PlanPageEvent(
                                provider = usageAnalyticsProvider,
                                pageName = pageName,
                                pageLevel2 = pageLevel2,
                                selfServeName = selfServeName,
                                selfServeType = selfServeType,
                                eventStart = false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Restores the lists to a full set before a rebuild. numberIds is recreated with all seven ids
     * because showNumbers may have trimmed it, and rowGridStateIds is first created here, so reset
     * must run before showNumbers.
     */
    private fun reset() {
        phoneNumberItems.clear()
        numberIds.clear()
        viewStates.clear()
        adapter.removeAllViewStates()
        numberIds = mutableListOf(
            R.id.telephone_number_0,
            R.id.telephone_number_1,
            R.id.telephone_number_2,
            R.id.telephone_number_3,
            R.id.telephone_number_4,
            R.id.telephone_number_5,
            R.id.telephone_number_6,
        )
        rowGridStateIds = arrayListOf(
            R.id.telephone_grid_id_0,
            R.id.telephone_grid_id_1,
            R.id.telephone_grid_id_2,
            R.id.telephone_grid_id_3
        )
    }

    /**
     * The dialog is shown on the activity's fragment manager, not this fragment's, and kept in
     * progressDialog for dismissProgressDialog.
     */
    private fun showLoadingProgress() {
        activity?.let { activity ->
            LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog).apply {
                show(activity.supportFragmentManager, this.tag)
            }.apply {
                progressDialog = this
            }
        }
    }

    /**
     * Builds the whole screen into viewStates and hands it to the adapter: spacer, header,
     * description, spacer, the number rows, then the confirm button.
     */
    private fun showNumbers() {
        viewStates.add(
            SpaceViewState(numberSelectorFragmentStyle.spaceViewStyle)
        )
        viewStates.add(
            SupportHeaderState(
                stringProvider.getString(R.string.select_new_number_title),
                numberSelectorFragmentStyle.numberHeaderStyle,
                R.id.item_number_selector_header,
                0,
                false
            )
        )
        viewStates.add(
            TextViewState(
                text = getString(R.string.select_new_number_description_text),
                style = numberSelectorFragmentStyle.numberSelectorDescriptionTextStyle,
                id = R.id.item_number_selector_description_text
            )
        )
        viewStates.add(
            SpaceViewState(numberSelectorFragmentStyle.spaceViewStyle)
        )

        // With no numbers, as on Loading or an empty result, seven blank items keep the grid at
        // full size so the rows can show their loading state.
        if (phoneNumberItems.isEmpty()) {
            repeat(7) {
                phoneNumberItems.add(
                    NewFormatPhoneNumberItem("", "")
                )
            }
        }

        // Drops ids from the end until there is one per number. For example, three numbers keep
        // telephone_number_0 to telephone_number_2 after four removals.
        if (numberIds.size - phoneNumberItems.size != 0) {
            var surplus = numberIds.size - phoneNumberItems.size
            while (surplus-- != 0) {
                numberIds.removeAt(numberIds.size - 1)
            }
        }
        // Trailing placeholder item that becomes the refresh button
        phoneNumberItems.add(NewFormatPhoneNumberItem("image", "image"))
        // Pairs ids with items in order, with the refresh id matched to the trailing item, then
        // sorts by phoneNumber; toMap keeps that order. The trailing item's letters compare after
        // digits and dashes, so with real numbers the refresh entry stays last.
        phoneNumberMap = numberIds.plus(R.id.telephone_refresh_id).zip(phoneNumberItems)
            .sortedBy { it.second.phoneNumber }.toMap()

        // In the usual case this is the refresh entry. A row whose second entry is this one shows
        // image buttons instead of text buttons.
        val lastItem = phoneNumberMap.entries.last()

        val iteratorPhoneMap = phoneNumberMap.entries.iterator()
        val iteratorGridIds = rowGridStateIds.listIterator()
        // Takes entries two at a time, one row per pair, and uses the next row id for each row.
        // Three numbers give entries n0, n1, n2 and refresh: row 0 holds n0 and n1 as text
        // buttons, and row 1 holds n2 and refresh with image buttons visible.
        while (iteratorPhoneMap.hasNext()) {
            val firstEntry = iteratorPhoneMap.next()
            val firstEntryId = firstEntry.key
            val firstEntryValue = firstEntry.value
            val gridId = iteratorGridIds.next()
            if (iteratorPhoneMap.hasNext()) {
                val secondEntry = iteratorPhoneMap.next()
                val secondEntryId = secondEntry.key
                val secondEntryValue = secondEntry.value
                val telephoneLeftValue = firstEntryValue.phoneNumber
                val telephoneRightValue = secondEntryValue.phoneNumber

                viewStates.add(
                    NumberGridViewState(
                        leftButtonId = firstEntryId,
                        leftButtonTitle = telephoneLeftValue,
                        leftButtonSelected = false,
                        rightButtonId = secondEntryId,
                        rightButtonTitle = telephoneRightValue,
                        leftButtonVisibility = lastItem.key != secondEntryId,
                        leftImageButtonVisibility = lastItem.key == secondEntryId,
                        rightButtonVisibility = lastItem.key != secondEntryId,
                        rightImageButtonVisibility = lastItem.key == secondEntryId,
                        style = numberSelectorFragmentStyle.numberGridViewStyle,
                        loadingEnabled = noNewNumbersFound,
                        id = gridId
                    )
                )
            } else {
                // A single leftover entry, which happens when the count including the trailing
                // item is odd, gets its own row with only image buttons shown and loading off.
                // Four numbers give five entries: rows 0 and 1 hold the numbers, and row 2 holds
                // refresh.
                if (phoneNumberItems.size % 2 != 0) {
                    viewStates.add(
                        NumberGridViewState(
                            leftButtonId = firstEntryId,
                            leftButtonTitle = firstEntryValue.phoneNumber,
                            leftButtonSelected = false,
                            leftButtonVisibility = false,
                            leftImageButtonVisibility = true,
                            rightButtonVisibility = false,
                            rightImageButtonVisibility = true,
                            style = numberSelectorFragmentStyle.numberGridViewStyle,
                            loadingEnabled = false,
                            id = gridId
                        )
                    )
                }
            }
        }

        viewStates.add(
            ButtonViewState(
                getString(R.string.select_new_number_confirm_change),
                numberSelectorFragmentStyle.confirmChangeButtonStyle,
                false,
                id = R.id.telephone_confirm_id
            )
        )
        // The adapter gets the whole list at once. reset must have emptied it first, or these
        // states would follow the old ones.
        adapter.addViewStates(viewStates)
    }

    /**
     * Only the confirm button is handled. It records the selected button's title into
     * selectedNumber, then opens the confirm dialog, whose answer returns through the bus to
     * handleGoToConfirmNumberChangeDialogResult.
     */
    override fun onButtonClicked(id: Int) {
        if (id == R.id.telephone_confirm_id) {
            val analytics = this.analytics
            val usageAnalyticsProvider = this.usageAnalyticsProvider
            if (analytics != null && usageAnalyticsProvider != null) {
                val pageName =
                    usageAnalyticsProvider.plan.planTNCNumberSelectorPageName
                val interactionName =
                    usageAnalyticsProvider.plan.planTNCConfirmNumberInteractionName
                analytics.tagEvent(
                    PlanInteractionEvent(
                        provider = usageAnalyticsProvider,
                        pageName = pageName,
                        interactionName = interactionName,
                        interactionType = "Tap"
                    )
                )
            }
            // Scans every row, and a later selected button would overwrite an earlier one.
            // selectLeftButton and selectRightButton clear other selections first, so at most one
            // is marked.
            viewStates.forEach { adapterViewState ->
                if (adapterViewState is NumberGridViewState) {
                    if (adapterViewState.leftButtonSelected) {
                        selectedNumber = adapterViewState.leftButtonTitle.toString()
                    }
                    if (adapterViewState.rightButtonSelected) {
                        selectedNumber = adapterViewState.rightButtonTitle.toString()
                    }
                }
            }
            fragmentManager?.showLeavingAppDialog(
                stringProvider,
                ACTION_GO_TO_CONFIRM_NUMBER_CHANGE_DIALOG,
                themeProvider.theme,
                themeProvider.style,
                titleRes = R.string.change_telephone_number_confirm_dialog_title,
                messageRes = R.string.change_telephone_number_confirm_dialog_message,
                negativeButtonRes = R.string.dialog_cancel_button,
                positiveButtonRes = R.string.change_telephone_number_confirm_dialog_button
            )
            val modalAnalytics = this.analytics
            val modalUsageAnalyticsProvider = this.usageAnalyticsProvider
            if (modalAnalytics != null && modalUsageAnalyticsProvider != null) {
                val pageName =
                    modalUsageAnalyticsProvider.plan.planTNCConfirmNumberModalPageName
                val pageLevel2 = modalUsageAnalyticsProvider.plan.planPageLevel2
                modalAnalytics.tagView(
                    PlanPageEvent(
                        provider = modalUsageAnalyticsProvider,
                        pageName = pageName,
                        pageLevel2 = pageLevel2
                    )
                )
            }
        }
    }

    /**
     * The key string matches BASE_CITY_CODE_KEY used by newInstance. A missing value becomes the
     * text "null" through toString on a nullable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            baseCityCode = it.getString("BASE_CITY_CODE").toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_number_selector, container, false)
    }

    /**
     * After this, onPause and onResume skip the bus, since both read this field through a null
     * check.
     */
    override fun onDestroyView() {
        eventBus = null
        super.onDestroyView()
    }

    /**
     * Maps a tap to an action by row id and button id. The pairs follow the in-order pairing
     * showNumbers makes from numberIds: two slots per row, and one slot in the fourth row. The
     * refresh id is accepted in every row because it lands in whichever row follows the last
     * number.
     */
    override fun onGridActionClicked(gridId: Int, buttonId: Int) {
        if (gridId == R.id.telephone_grid_id_0) {
            when (buttonId) {
                R.id.telephone_number_0 -> {
                    selectLeftButton(gridId)
                }
                R.id.telephone_number_1 -> {
                    selectRightButton(gridId)
                }
                R.id.telephone_refresh_id -> {
                    refreshNumbers()
                }
            }
        }
        if (gridId == R.id.telephone_grid_id_1) {
            when (buttonId) {
                R.id.telephone_number_2 -> {
                    selectLeftButton(gridId)
                }
                R.id.telephone_number_3 -> {
                    selectRightButton(gridId)
                }
                R.id.telephone_refresh_id -> {
                    refreshNumbers()
                }
            }
        }

        if (gridId == R.id.telephone_grid_id_2) {
            when (buttonId) {
                R.id.telephone_number_4 -> {
                    selectLeftButton(gridId)
                }
                R.id.telephone_number_5 -> {
                    selectRightButton(gridId)
                }
                R.id.telephone_refresh_id -> {
                    refreshNumbers()
                }
            }
        }

        if (gridId == R.id.telephone_grid_id_3) {
            when (buttonId) {
                R.id.telephone_number_6 -> {
                    selectLeftButton(gridId)
                }
                R.id.telephone_refresh_id -> {
                    refreshNumbers()
                }
            }
        }
    }

    /**
     * Unregisters the three dialog actions so answers are not handled while paused; onResume
     * registers them again.
     */
    override fun onPause() {
        eventBus?.let {
            it.unregister(ACTION_GO_TO_CONFIRM_NUMBER_CHANGE_DIALOG)
            it.unregister(ACTION_GO_TO_NO_NEW_NUMBER_FOUND_DIALOG)
            it.unregister(ACTION_GO_TO_SESSION_EXPIRED_TNC)
        }
        super.onPause()
    }

    /**
     * Subscribes one handler per dialog action. Only AlertDialogEvent instances are passed on, and
     * other event types are ignored.
     */
    override fun onResume() {
        super.onResume()
        eventBus?.let {
            it.register(ACTION_GO_TO_CONFIRM_NUMBER_CHANGE_DIALOG).subscribe { event ->
                if (event is AlertDialogEvent) {
                    handleGoToConfirmNumberChangeDialogResult(event)
                }
            }
            it.register(ACTION_GO_TO_NO_NEW_NUMBER_FOUND_DIALOG).subscribe { event ->
                if (event is AlertDialogEvent) {
                    handleGoToNoNewNumberFoundResult(event)
                }
            }
            it.register(ACTION_GO_TO_SESSION_EXPIRED_TNC).subscribe { event ->
                if (event is AlertDialogEvent) {
                    handleGoToSessionExpiredDialogResult(event)
                }
            }
        }
    }

    /**
     * Resolves the style, sets up the list and tags the page view. It then starts both collectors
     * on the view lifecycle, so they stop when the view is destroyed, and asks for the first batch
     * of numbers with no alias.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stylu = Stylu.newInstance(requireContext())
        numberSelectorFragmentStyle =
            stylu.adapter(NumberSelectorFragmentStyle::class.java).fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.number_selector_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val analytics = this.analytics
        val usageAnalyticsProvider = this.usageAnalyticsProvider
        if (analytics != null && usageAnalyticsProvider != null) {
            val pageName =
                usageAnalyticsProvider.plan.planTNCNumberSelectorPageName
            val pageLevel2 = usageAnalyticsProvider.plan.planPageLevel2
            analytics.tagView(
                PlanPageEvent(
                    provider = usageAnalyticsProvider,
                    pageName = pageName,
                    pageLevel2 = pageLevel2
                )
            )
        }

        // Submit results: Loading shows the progress dialog, Success closes it and shows the
        // success page, and Error closes it and routes a non-null exception to handleApiError.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitTelephoneNumberChangeStateFlow.collect {
                when (it) {
                    is SubmitTelephoneNumberResponse.Success -> {
                        dismissProgressDialog()
                        showTransactionResult(false)
                    }
                    is SubmitTelephoneNumberResponse.Loading -> {
                        showLoadingProgress()
                    }
                    is SubmitTelephoneNumberResponse.Error -> {
                        dismissProgressDialog()
                        it.exception?.let { apiError ->
                            handleApiError(apiError)
                        }
                    }
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newNumberStateFlow.collect {
                when (it) {
                    is NewNumberResponse.Success -> {
                        dismissProgressDialog()
                        it.numberResponse?.let { response ->
                            response.content?.let { content ->
                                reset()
                                // An empty list still rebuilds the grid from blank items and opens
                                // the no-numbers dialog. noNewNumbersFound is set first so the
                                // rows are built with loading enabled.
                                if (content.newPhoneNoList.isEmpty()) {
                                    noNewNumbersFound = true
                                    openNoNewNumberFoundDialog(ACTION_GO_TO_NO_NEW_NUMBER_FOUND_DIALOG)
                                } else {
                                    noNewNumbersFound = false
                                    // Sorting here means the later sort in showNumbers keeps the
                                    // numbers in the same order they pair with numberIds, which
                                    // onGridActionClicked relies on.
                                    content.newPhoneNoList.sortedBy { phoneNo -> phoneNo.phoneNumber }
                                        .forEach { newPhoneNoHolder ->
                                            phoneNumberItems.add(newPhoneNoHolder.toNewFormatPhoneNumberItem())
                                        }
                                }
                                showNumbers()
                            }
                        }
                    }
                    is NewNumberResponse.Loading -> {
                        // Loading rebuilds the grid from seven blank items with loading on, so the
                        // rows show their loading state under the progress dialog.
                        noNewNumbersFound = true
                        reset()
                        showNumbers()
                        showLoadingProgress()
                    }
                    is NewNumberResponse.Error -> {
                        // The error path empties the lists and the adapter without rebuilding the
                        // grid.
                        dismissProgressDialog()
                        reset()
                        it.exception?.let { apiError ->
                            handleApiError(apiError)
                        }
                    }
                    else -> Unit
                }
            }
        }
        // Runs after both collectors are started.
        viewModel.fetchNewNumber(baseCityCode, null)
    }

    /**
     * Tags the refresh tap and works out the alias to send. It then blanks and disables the grid
     * through clearSelection(true), empties the local lists, and fetches a new batch, which
     * arrives through newNumberStateFlow and rebuilds the grid.
     */
    fun refreshNumbers() {
        val analytics = this.analytics
        val usageAnalyticsProvider = this.usageAnalyticsProvider
        if (analytics != null && usageAnalyticsProvider != null) {
            val pageName =
                usageAnalyticsProvider.plan.planTNCNumberSelectorPageName
            val interactionName =
                usageAnalyticsProvider.plan.planTNCRefreshNumbersInteractionName
            analytics.tagEvent(
                PlanInteractionEvent(
                    provider = usageAnalyticsProvider,
                    pageName = pageName,
                    interactionName = interactionName,
                    interactionType = "Tap"
                )
            )
        }
        // The default alias comes from the item MiscHelpers.getFromEnd returns for 2 on
        // phoneNumberItems, which still includes the trailing refresh item. When selectedNumber is
        // set, that default is dropped in favour of the alias of the item whose phoneNumber equals
        // selectedNumber, or null if none matches.
        selectedAlias = (MiscHelpers.getFromEnd(phoneNumberItems, 2) as NewFormatPhoneNumberItem).alias
        if (selectedNumber != null) {
            selectedAlias = null
        }
        if (selectedAlias == null) {
            selectedAlias = phoneNumberItems.firstOrNull { it.phoneNumber == selectedNumber }?.alias
        }
        clearSelection(true)
        viewStates.clear()
        phoneNumberItems.clear()
        viewModel.fetchNewNumber(baseCityCode, selectedAlias)
        // Both are cleared after the fetch call so the next batch starts with nothing selected.
        selectedAlias = null
        selectedNumber = null
    }

    /**
     * Unmarks any selected button, copying its title into selectedNumber, and disables every
     * ButtonViewState, the confirm button included. With isAliasSelected true, it also blanks
     * every row's titles and turns loading on for the wait after a refresh. Each changed row is
     * notified with a Unit payload.
     */
    fun clearSelection(isAliasSelected: Boolean) {
        viewStates.forEach { adapterViewState ->
            if (adapterViewState is NumberGridViewState) {
                if (adapterViewState.leftButtonSelected) {
                    adapterViewState.leftButtonSelected = false
                    selectedNumber = adapterViewState.leftButtonTitle.toString()
                    adapter.notifyItemChanged(adapter.viewStateIndexById(adapterViewState.id), Unit)
                }
                if (adapterViewState.rightButtonSelected) {
                    adapterViewState.rightButtonSelected = false
                    selectedNumber = adapterViewState.rightButtonTitle.toString()
                    adapter.notifyItemChanged(adapter.viewStateIndexById(adapterViewState.id), Unit)
                }
                if (isAliasSelected) {
                    phoneNumberItems.clear()
                    adapterViewState.loadingEnabled = true
                    adapterViewState.leftButtonTitle = ""
                    adapterViewState.rightButtonTitle = ""
                    adapter.notifyItemChanged(adapter.viewStateIndexById(adapterViewState.id), Unit)
                }
            }
            if (adapterViewState is ButtonViewState) {
                adapterViewState.enabled.set(false)
            }
        }
    }

    /**
     * Clearing first keeps at most one button selected. The confirm button, disabled by
     * clearSelection, is then enabled again. selectedNumber holds the previous selection's title
     * until onButtonClicked reads the new one.
     */
    fun selectLeftButton(gridId: Int) {
        clearSelection(false)
        val button = adapter.getViewStateById(gridId) as NumberGridViewState?
        button?.let {
            it.leftButtonSelected = true
        }
        val continueButton = adapter.getViewStateById(R.id.telephone_confirm_id) as ButtonViewState?
        continueButton?.enabled?.apply {
            set(true)
        }
        adapter.notifyItemChanged(adapter.viewStateIndexById(gridId), Unit)
    }

    /**
     * Same steps as selectLeftButton, applied to the right slot of the row.
     */
    fun selectRightButton(gridId: Int) {
        clearSelection(false)
        val button = adapter.getViewStateById(gridId) as NumberGridViewState?
        button?.let {
            it.rightButtonSelected = true
        }
        val continueButton = adapter.getViewStateById(R.id.telephone_confirm_id) as ButtonViewState?
        continueButton?.enabled?.apply {
            set(true)
        }
        adapter.notifyItemChanged(adapter.viewStateIndexById(gridId), Unit)
    }

    /**
     * newInstance stores the base city code under the key that onCreate reads back.
     */
    companion object {
        fun newInstance(baseCityCode: String) = NumberSelectorFragment().apply {
            arguments = Bundle().apply {
                putString(BASE_CITY_CODE_KEY, baseCityCode)
            }
        }
        private const val BASE_CITY_CODE_KEY: String = "BASE_CITY_CODE"

        /**
         * Request code used when starting the splash intent after a session timeout.
         */
        private val REQUEST_CODE_SESSION_OUT: Int = 0x1c7
        /**
         * Each action string ties a shown dialog to its bus channel: it is passed to the dialog,
         * registered in onResume and unregistered in onPause.
         */
        private val ACTION_GO_TO_SESSION_EXPIRED_TNC: String = "sessionExpiredActionTNC"
        private val ACTION_GO_TO_CONFIRM_NUMBER_CHANGE_DIALOG: String =
            "goToConfirmNumberChangeAction"
        private val ACTION_GO_TO_NO_NEW_NUMBER_FOUND_DIALOG: String = "goToNoNewNumberFoundAction"
    }
}
