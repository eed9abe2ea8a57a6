/*
 * Shows the pin-entry step of password reset as a `RecyclerView` of view states held by an
 * injected adapter. The presenter fills and updates the screen through the `View` methods, and
 * button and link clicks from the view holders go back to it. The `ResetPasswordResult` comes from
 * the fragment's arguments or saved state, or later from `onResetPasswordResult`. Injection must
 * happen before `onViewCreated`, which attaches the adapter and starts the presenter. After
 * `onDestroyView` both references are null, so the later `?.` calls do nothing.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.recovery.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.MutableActionViewHolder
import rogers.platform.view.adapter.common.MutableActionViewState
import rogers.platform.view.adapter.common.MutableActionViewStyle
import rogers.platform.view.adapter.common.PinInputViewState

class PinValidationFragment : BaseFragment(),
    PinValidationContract.View,
    ButtonViewHolder.Callback,
    MutableActionViewHolder.Callback {

    private var presenter: PinValidationContract.Presenter? = null

    override var adapter: ViewHolderAdapter? = null

    private lateinit var recyclerView: RecyclerView

    /**
     * Dagger calls this method-injection point, since the fragment is created by the framework.
     */
    @Inject fun inject(presenter: PinValidationContract.Presenter,
                       adapter: ViewHolderAdapter
    ) {
        this.presenter = presenter
        this.adapter = adapter
    }

    override fun clearView() {

        adapter?.removeAllViewStates()
    }

    override fun enableContinueButton(status: Boolean) {
        adapter?.getViewStateById<ButtonViewState>(
            R.id.pin_validation_continue_button
        )?.enabled?.set(status)
    }

    /**
     * Ready only when the pin has exactly 6 characters. For example, "12345" gives false and
     * "123456" gives true; a missing view state or pin gives null, which is false.
     */
    override fun isPinReady(): Boolean {
        return when (adapter?.getViewStateById<PinInputViewState>(R.id.pin_validation_pin_input_view)
            ?.pin
            ?.get()
                ?.length) {
            6    -> true
            null -> false
            else -> false
        }
    }

    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.pin_validation_continue_button -> presenter?.onVerifyPinRequested()
        }
    }

    override var resetPasswordResult: ResetPasswordResult? = null

    /**
     * Stores the new result, then repeats the same initialize request that `onViewCreated` makes.
     */
    override fun onResetPasswordResult(resetPasswordResult: ResetPasswordResult) {
        this.resetPasswordResult = resetPasswordResult
        presenter?.onInitializeRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.let {
            // Saved state comes first, so the value last written by `onSaveInstanceState` wins
            // over the one from `newInstance`. With neither bundle, the field stays null.
            resetPasswordResult =
                    it.getParcelable(KEY_RESET_PASSWORD_RESULT)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): android.view.View {
        return inflater.inflate(R.layout.fragment_pin_validation, container, false)
    }

    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onMutableActionViewClicked(viewId: Int) {
        when (viewId) {
            R.id.pin_validation_pin_resend_text_view  -> presenter?.onResendPinRequested()
            R.id.pin_validation_send_other_method_link -> presenter?.onSendOtherMethodRequested()
        }
    }

    /**
     * Writes the current result, which may be null, under the key that `onCreate` reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            KEY_RESET_PASSWORD_RESULT,
            resetPasswordResult
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.pin_validation_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // This runs after the adapter is attached, so view states the presenter adds show up in
        // the list.
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun updateResendPinTimeout(
        titleUpdate: String?,
        linkUpdate: String?,
        isEnabled: Boolean,
        styleUpdate: MutableActionViewStyle?) {
        (adapter?.getViewStateById<AdapterViewState>(R.id.pin_validation_pin_resend_text_view) as? MutableActionViewState)
            ?.also {
                // Only the updates that are non-null replace fields, while `enabled` is always
                // set. The changed state is then pushed back by id. If the state is missing or is
                // not a `MutableActionViewState`, nothing changes.
                titleUpdate?.run { it.title = this }
                linkUpdate?.run { it.actionLinkText = this }
                styleUpdate?.run { it.style = this }
                it.enabled = isEnabled
                adapter?.updateViewStateById(R.id.pin_validation_pin_resend_text_view, it)
            }
    }

    internal companion object {

        /**
         * Passes the result through arguments so it is still there when the framework recreates
         * the fragment.
         */
        fun newInstance(resetPasswordResult: ResetPasswordResult): PinValidationFragment {
            return PinValidationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        KEY_RESET_PASSWORD_RESULT,
                        resetPasswordResult
                    )
                }
            }
        }

        private const val KEY_RESET_PASSWORD_RESULT = "KEY_RESET_PASSWORD_RESULT"
    }

}
