/*
 * Hosts the top-up cancellation flow: after injection supplies a presenter and a toolbar fragment,
 * onCreate inflates the layout and places the toolbar and a new CancelConfirmationFragment into
 * their containers. It then asks the presenter to initialize, and onDestroy has it clean up before
 * dropping the reference. The companion builds the launch Intent carrying an optional cancel
 * result under a fixed extra key.
 */
package rogers.platform.feature.topup.ui.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationContract
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragment
import rogers.platform.feature.topup.ui.cancel.CancelDataPresenter

class CancelDataActivity : BaseActivity(), CancelDataContract.View {

    /**
     * Nullable so onDestroy can release it; each call goes through ?. and is skipped once it is
     * null.
     */
    private var presenter: CancelDataPresenter? = null
    private lateinit var toolbarFragment: Fragment

    /**
     * toolbarFragment is lateinit, so onCreate throws UninitializedPropertyAccessException if this
     * has not run before it.
     */
    @Inject
    fun inject(
        presenter: CancelDataPresenter?,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment
    ) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cancel_data)

        // Both replacements commit together in one transaction.
        supportFragmentManager.beginTransaction()
            .replace(R.id.cancel_data_toolbar, toolbarFragment)
            .replace(R.id.cancel_data_content, CancelConfirmationFragment.newInstance())
            .commit()

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Cleanup is requested while the presenter is still referenced; nulling it first would
        // skip the call.
        presenter?.onCleanUpRequested()
        presenter = null

        super.onDestroy()
    }

    companion object {
        const val KEY_CANCEL_TOP_UP_RESULT = "KEY_CANCEL_TOP_UP_RESULT"

        /**
         * A null cancelTopUpResult is still put, so the extra key is present with a null value.
         */
        fun getStartIntent(
            context: Context,
            cancelTopUpResult: CancelConfirmationContract.CancelTopUpResult?
        ): Intent = Intent(context, CancelDataActivity::class.java).apply {
            putExtra(KEY_CANCEL_TOP_UP_RESULT, cancelTopUpResult)
        }
    }
}
