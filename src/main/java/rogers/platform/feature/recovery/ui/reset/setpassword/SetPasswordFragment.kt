/*
 * Shows the set-password form as a RecyclerView driven by an injected adapter of view states, and
 * passes user input to the presenter. The PIN result arrives in the fragment arguments and is read
 * in onCreate. The presenter and adapter arrive by method injection and must be set before
 * onViewCreated, which attaches the adapter and asks the presenter to initialize. The presenter
 * then pushes view states, field error flags and the Continue button's enabled state back through
 * the View methods. onDestroyView cleans up the presenter and drops both references, so later
 * callbacks do nothing.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.recovery.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.adapter.common.showError

class SetPasswordFragment : BaseFragment(), SetPasswordContract.View, ButtonViewHolder.Callback {

    /**
     * Nullable because onDestroyView clears it; every use goes through ?. so calls made after
     * teardown are skipped.
     */
    private var presenter: SetPasswordContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private val disposables = CompositeDisposable()
    override var verifyPinResult: VerifyRecoveryPinResult? = null

    companion object {

        /**
         * The key written here must match the one read in onCreate.
         */
        fun newInstance(result: VerifyRecoveryPinResult) = SetPasswordFragment().apply {
            this.arguments = Bundle().apply {
                putParcelable("KEY_VERIFY_PIN_RESULT", result)
            }
        }

    }

    /**
     * Called by Dagger with the screen's presenter and adapter; it has to run before
     * onViewCreated, where the adapter is attached to the list.
     */
    @Inject
    fun inject(
        presenter: SetPasswordContract.Presenter,
        adapter: ViewHolderAdapter
    ) {
        disposables.clear()
        this.presenter = presenter
        this.adapter = adapter
    }

    override fun onButtonClicked(id: Int) {

        when (id) {
            R.id.recovery_set_new_password_continue_btn -> {
                // Looks up both input rows by id; if either row is missing, the lookup yields null
                // and the request is skipped.
                val tnc_pass =
                    adapter?.getViewStateById(
                        R.id.recovery_set_new_password_new_password
                    ) as TextInputViewState?
                val tnc_cpass =
                    adapter?.getViewStateById(
                        R.id.recovery_set_new_password_confirm_password
                    ) as TextInputViewState?


                presenter?.let { localPresenter ->
                    tnc_pass?.let {
                        tnc_cpass?.let {
                            // Values are trimmed first, so "  abc1 " is sent as "abc1".
                            localPresenter.onResetPasswordRequested(
                                tnc_pass.text.get().trim(),
                                tnc_cpass.text.get().trim()
                            )
                        }
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was created without newInstance.
        this.verifyPinResult = this.arguments?.getParcelable<VerifyRecoveryPinResult>("KEY_VERIFY_PIN_RESULT")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_set_password, container, false)
    }

    override fun onDestroyView() {
        // The presenter is told to clean up before its reference is dropped; after this, the
        // adapter-based View methods do nothing.
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.set_password_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Runs after the adapter is attached, so view states the presenter sends show in the list.
        presenter?.onInitializeRequested()
    }


    override fun passwordUpdated() {

        val tnc_pass =
            adapter?.getViewStateById(
                R.id.recovery_set_new_password_new_password
            ) as TextInputViewState?
        val tnc_cpass =
            adapter?.getViewStateById(
                R.id.recovery_set_new_password_confirm_password
            ) as TextInputViewState?

        presenter?.let { localPresenter ->
            tnc_pass?.let {
                tnc_cpass?.let {
                    // Sends the same trimmed pair as the Continue path, but only to be validated,
                    // not submitted.
                    localPresenter.validatePasswords(
                        tnc_pass.text.get().trim(),
                        tnc_cpass.text.get().trim()
                    )
                }
            }
        }

    }

    override fun showConfirmPasswordError(error: Boolean) {
        (adapter?.getViewStateById(R.id.recovery_set_new_password_confirm_password) as TextInputViewState?)?.let {
            // Passes the flag with an empty message, then writes the row back with
            // updateViewStateById.
            it.showError(
                error,
                ""
            )
            adapter?.updateViewStateById(R.id.recovery_set_new_password_confirm_password, it)
        }
    }

    override fun showPasswordError(error: Boolean) {
        (adapter?.getViewStateById(R.id.recovery_set_new_password_new_password) as TextInputViewState?)?.let {
            it.showError(
                error,
                ""
            )
            adapter?.updateViewStateById(R.id.recovery_set_new_password_new_password, it)
        }
    }


    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    /**
     * Sets the enabled field of the button's state in place, without calling updateViewStateById;
     * nothing happens if no state has that id.
     */
    override fun updateContinueBtn(enabled: Boolean) {
        (adapter?.getViewStateById(R.id.recovery_set_new_password_continue_btn) as ButtonViewState?)?.enabled?.set(
            enabled
        )
    }

}
