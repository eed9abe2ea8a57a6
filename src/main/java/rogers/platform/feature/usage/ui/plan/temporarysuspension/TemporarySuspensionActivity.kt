/*
 * Screen that shows the temporary plan suspension message. Dagger must call inject before
 * onCreate's body runs, because onCreate reads the lateinit toolbar fragment. onCreate then
 * inflates the layout and places the toolbar and a transaction-result fragment, built from
 * suspension strings, into two containers before notifying the presenter. The loading-handler
 * subscription follows the resume and pause cycle. onDestroy asks the presenter to clean up and
 * then drops every nullable reference.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.R
import rogers.platform.view.extensions.subscribeToLoadingHandler
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

import unnamed.TemporarySuspensionBasePresenter
import unnamed.TemporarySuspensionView

class TemporarySuspensionActivity : BaseActivity(), TemporarySuspensionView {
    /**
     * Holds only the loading-handler subscription; clear() leaves the container reusable, so
     * onResume can add to it again after a pause.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var presenter: TemporarySuspensionBasePresenter? = null

    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null

    @StyleRes
    private var loadingDialogTheme: Int = -1
    /**
     * Read in onCreate; accessing it before inject has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarFragment: Fragment
        private set
    private var stringProvider: StringProvider? = null

    companion object {
        /**
         * The extra is stored under the same key string that onCreate passes as the second element
         * of the web action pair.
         */
        fun getStartIntent(context: Context, isFromTemporaryPlanSuspensionBanner: Boolean?): Intent =
            Intent(context, TemporarySuspensionActivity::class.java).apply {
                putExtra("KEY_IS_FROM_TEMPORARY_PLAN", isFromTemporaryPlanSuspensionBanner)
            }
    }

    /**
     * Reported to BaseActivity; onCreate itself fills the two temp_suspension containers instead
     * of this one.
     */
    override fun getFragmentContainerId(): Int = R.id.plan_details_content

    /**
     * Dagger method injection; the Named qualifiers pick the loading-dialog theme and toolbar
     * bindings, while the other arguments may arrive null and are null-checked where used.
     */
    @Inject
    fun inject(
        presenter: TemporarySuspensionBasePresenter?,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?,
        stringProvider: StringProvider?,
        @StyleRes @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment
    ) {
        this.presenter = presenter
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
        this.toolbarFragment = toolbarFragment
        this.stringProvider = stringProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temp_suspension)

        // The whole fragment setup depends on a non-null string provider; if it is null, neither
        // container is filled, but the presenter is still notified.
        stringProvider?.apply {
            // The result fragment is configured with the suspension feature, toolbar title and
            // back-button text, page title, description, a continue button, and the leaving-app
            // dialog strings.
            val transactionResultFragment = TransactionResultFragment.newInstance(
                TransactionResultContract.TransactionResult(
                    TransactionResult.Feature.TEMPORARYSUSPENSION,
                    false,
                    TransactionResultContract.TransactionResultToolbarContent(
                        getString(R.string.usage_plan_suspended_service_page_tilte),
                        getString(R.string.usage_plan_current_plan_back_btn_alt_text),
                        true
                    ),
                    TransactionResultContract.TransactionResultPageContent(
                        getString(R.string.usage_plan_suspended_service_tilte),
                        message1 = getString(R.string.usage_plan_suspended_service_upper_description_text),
                        webActionButton = Pair(
                            getString(R.string.usage_plan_suspended_service_continue_button),
                            "KEY_IS_FROM_TEMPORARY_PLAN"
                        )
                    ),
                    TransactionResultContract.TransactionResultDialogContent(
                        getString(R.string.leaving_app_dialog_title),
                        getString(R.string.leaving_app_dialog_message),
                        getString(R.string.dialog_ok_button),
                        getString(R.string.dialog_cancel_button)
                    )
                )
            )

            // This runs on every onCreate, including recreation from saved state, so both
            // containers always receive new fragments; both replacements go in one transaction.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.temp_suspension_toolbar, toolbarFragment)
                .replace(R.id.temp_suspension_content, transactionResultFragment)
                .commit()
        }

        // commit() only schedules the transaction, so the fragments may not be attached yet when
        // the presenter is notified.
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // The presenter is told to clean up before its reference is cleared, so it can release the
        // interactor and router first.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        stringProvider = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Matches the subscription made in onResume, so no loading updates are handled while the
        // activity is paused.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Local copies of the mutable properties let the null checks smart-cast them for the call
        // below.
        val loadingHandler = this.loadingHandler
        val schedulerFacade = this.schedulerFacade
        if (loadingHandler != null && schedulerFacade != null) {
            disposables.add(
                subscribeToLoadingHandler(
                    loadingHandler,
                    schedulerFacade,
                    loadingDialogTheme
                )
            )
        }
    }

}
