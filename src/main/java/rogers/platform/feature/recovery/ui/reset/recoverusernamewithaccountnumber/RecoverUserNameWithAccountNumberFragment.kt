/*
 * Runs a recovery screen that collects an account number, postcode and birth date as rows of a
 * RecyclerView and passes each user action to a presenter. The presenter, adapter and event bus
 * arrive through inject, and onViewCreated attaches the adapter, subscribes to dialog results on
 * the event bus, then asks the presenter to initialize. The presenter fills the list through
 * clearView and showViewStates, and then drives it through the other View methods, which find rows
 * by view id. Button clicks, taps on the birthday field and dialog results call back into the
 * presenter. onDestroyView disposes the subscriptions and drops every injected reference, so any
 * later call does nothing.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.recovery.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.TextInputViewHolder
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.showError
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.AlertDialogFragment.AlertDialogEvent
import rogers.platform.view.dialog.DatePickerDialogFragment

class RecoverUserNameWithAccountNumberFragment :
    BaseFragment(),
    RecoverUserNameWithAccountNumberContract.View,
    ButtonViewHolder.Callback,
    TextInputViewHolder.Callback {
    /**
     * Set by inject and set to null in onDestroyView; every use goes through a safe call, so a
     * call after teardown does nothing.
     */
    var presenter: RecoverUserNameWithAccountNumberContract.Presenter? = null

    override var adapter: ViewHolderAdapter? = null

    var eventBus: EventBusFacade? = null

    private lateinit var recyclerView: RecyclerView

    /**
     * Holds the event bus subscriptions; clear() disposes them but leaves the container usable, so
     * a recreated view can subscribe again.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // A dialog result reaches this fragment only through one of these strings, because
        // onViewCreated registers each of them.
        private const val TAG_NEW_DATE_PICKER_DIALOG_REQUEST = "ACTION_DATE_PICKER"
        private const val TAG_DIALOG_RESULT_ACCOUNT_NOT_REGISTERED = "ACTION_ACCOUNT_NOT_REGISTERED"
        private const val TAG_DIALOG_RESULT_PIN_LIMIT_EXCEEDED = "ACTION_PIN_LIMIT_EXCEEDED"
        private const val TAG_DIALOG_RESULT_PROFILE_SUSPENDED = "ACTION_PROFILE_SUSPENDED"
        private const val TAG_DIALOG_RESULT_BUSINESS_PROFILE = "ACTION_BUSINESS_PROFILE"
        private const val TAG_DIALOG_RESULT_LEGACY_BUSINESS_PROFILE = "ACTION_LEGACY_PROFILE"
        private const val TAG_DIALOG_RESULT_GROUP_ID_ERROR = "ACTION_GROUP_ID_ERROR"
        private const val TAG_DIALOG_RESULT_OTHER_ERROR = "ACTION_OTHER_ERROR"
        // Used to write the picked date into the birthday field and to parse it back on Continue,
        // so both sides read the same text, e.g. "1990/05/21".
        private const val DATE_FORMAT = "yyyy/MM/dd"
        fun newInstance(): RecoverUserNameWithAccountNumberFragment {
            val args = Bundle()
            val fragment = RecoverUserNameWithAccountNumberFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_recover_user_name_with_account_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain this id; if it is missing, findViewById returns null and the
        // lateinit assignment fails.
        recyclerView = view.findViewById(R.id.recover_user_name_with_account_number_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // If inject has not run yet, adapter is null and the list shows nothing.
        recyclerView.adapter = adapter

        // Eight strings are registered: the date picker result fills the birthday field, the
        // account-not-registered alert has its own handler, and the other six alerts share
        // handleApiErrorDialogResult; the type checks drop any other payload.
        eventBus?.apply {
            register(TAG_NEW_DATE_PICKER_DIALOG_REQUEST)
                .subscribe { result ->
                    if (result is DatePickerDialogFragment.DialogResult) {
                        handleDatePickerDialogResult(result)
                    }
                }.also { disposables.add(it) }
            register(TAG_DIALOG_RESULT_PIN_LIMIT_EXCEEDED)
                .subscribe { result ->
                    if (result is AlertDialogEvent) {
                        handleApiErrorDialogResult(result)
                    }
                }.also { disposables.add(it) }

            register(TAG_DIALOG_RESULT_PROFILE_SUSPENDED)
                .subscribe { result ->
                    if (result is AlertDialogEvent) {
                        handleApiErrorDialogResult(result)
                    }
                }.also { disposables.add(it) }

            register(TAG_DIALOG_RESULT_BUSINESS_PROFILE)
                .subscribe { result ->
                    if (result is AlertDialogEvent) {
                        handleApiErrorDialogResult(result)
                    }
                }.also { disposables.add(it) }

            register(TAG_DIALOG_RESULT_LEGACY_BUSINESS_PROFILE)
                .subscribe { result ->
                    if (result is AlertDialogEvent) {
                        handleApiErrorDialogResult(result)
                    }
                }.also { disposables.add(it) }

            register(TAG_DIALOG_RESULT_GROUP_ID_ERROR)
                .subscribe { result ->
                    if (result is AlertDialogEvent) {
                        handleApiErrorDialogResult(result)
                    }
                }.also { disposables.add(it) }

            register(TAG_DIALOG_RESULT_ACCOUNT_NOT_REGISTERED)
                .subscribe { result ->
                    if (result is AlertDialogEvent) {
                        handleAccountNotRegisteredDialogResult(result)
                    }
                }.also { disposables.add(it) }

            register(TAG_DIALOG_RESULT_OTHER_ERROR)
                .subscribe { result ->
                    if (result is AlertDialogEvent) {
                        handleApiErrorDialogResult(result)
                    }
                }.also { disposables.add(it) }
        }

        // Called last, so the adapter is attached and dialog results are heard before the
        // presenter starts pushing rows.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Subscriptions are cut first so no dialog result reaches a handler while the references
        // below are being dropped, and the presenter cleans up before its reference is lost.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * Method injection; nulls are accepted, and each of them makes the matching features silently
     * inactive.
     */
    @Inject
    fun inject(presenter: RecoverUserNameWithAccountNumberContract.Presenter?, adapter: ViewHolderAdapter?, eventBus: EventBusFacade?) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        // Does nothing if the Continue row is not in the adapter yet, for example before
        // showViewStates has run.
        adapter?.getViewStateById<ButtonViewState>(R.id.recover_username_with_account_continue_btn)?.enabled?.set(isEnabled)
    }

    override fun clearDetails() {
        val numberViewState = adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_number_input)
        val postcodeViewState = adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_postcode_input)
        val birthdayViewState = adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_birthday_input)
        // All three fields must be present; if any one is missing, none of them is cleared.
        if (numberViewState != null && postcodeViewState != null && birthdayViewState != null) {
            numberViewState.text.set("")
            postcodeViewState.text.set("")
            birthdayViewState.text.set("")
        }
    }

    override fun showPostCodeError(error: Boolean) {
        adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_postcode_input)?.run {
            // The error is shown with an empty message, and the changed state is then handed back
            // to the adapter by id so that row is refreshed.
            showError(error, "")
            adapter?.updateViewStateById(R.id.recover_username_with_account_postcode_input, this)
        }
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Adds to the rows the adapter already holds; clearView empties it first when the whole list
     * is replaced.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun onButtonClicked(id: Int) {
        when (id) {
            R.id.recover_username_with_account_continue_btn -> {
                val numberViewState = adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_number_input)
                val postCodeViewState = adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_postcode_input)
                val dateOfBirthViewState = adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_birthday_input)

                // The birthday text is parsed with DATE_FORMAT; if the parse gives null, for
                // example an empty field, today's date is sent in its place.
                if (presenter != null && numberViewState != null && postCodeViewState != null && dateOfBirthViewState != null) {
                    presenter?.onContinueRequested(
                        accountNumber = numberViewState.text.get(),
                        postCode = postCodeViewState.text.get(),
                        dateOfBirth = DateTimeUtils.getDateFromTimeStamp(dateOfBirthViewState.text.get(), DATE_FORMAT) ?: Date()
                    )
                }
            }

            // This hint row is wired as a button and opens help on where to find the account
            // number.
            R.id.recover_username_with_account_number_hint_input ->
                presenter?.onWhereToFindRequested()
        }
    }

    override fun onTouch(id: Int, motionEvent: MotionEvent): Boolean {
        // Only ACTION_UP opens the picker, so one tap opens it once; returning false leaves the
        // touch unconsumed for normal handling.
        if (id == R.id.recover_username_with_account_birthday_input && motionEvent.action == MotionEvent.ACTION_UP) {
            presenter?.openDatePickerDialog()
        }
        return false
    }

    override fun onFocusChanged(@IdRes id: Int, inFocus: Boolean) {
        // Do nothing
    }

    private fun handleDatePickerDialogResult(result: DatePickerDialogFragment.DialogResult) {
        // result.date is passed to Date(long) and formatted, e.g. a value for 21 May 1990 becomes
        // "1990/05/21", which onButtonClicked later parses back.
        adapter?.getViewStateById<TextInputViewState>(R.id.recover_username_with_account_birthday_input)
            ?.text
            ?.set(DateTimeUtils.getFormattedTimeStamp(Date(result.date), DATE_FORMAT))
    }

    private fun handleApiErrorDialogResult(result: AlertDialogEvent) {
        // Only the positive button acts, by asking the presenter to clear the entered details; a
        // negative click or any other event is ignored.
        when (result.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                presenter?.onClearDetailsRequested()
            }

            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> {
                // Do nothing
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun handleAccountNotRegisteredDialogResult(result: AlertDialogEvent) {
        // Both buttons report back to the presenter, which decides the next step; other event
        // types are ignored.
        when (result.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                presenter?.onAccountNotRegisteredConfirmed()
            }

            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> {
                presenter?.onAccountNotRegisteredCancelled()
            }

            else -> {
                // Do nothing
            }
        }
    }
}
