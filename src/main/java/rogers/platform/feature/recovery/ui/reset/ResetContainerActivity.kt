/*
 * Hosts the password-reset flow by putting the injected toolbar fragment and a fresh
 * ResetPasswordFragment into its two containers on first create, then asking the presenter to
 * initialize. Collaborators arrive through inject and must be set before onCreate reads
 * toolbarFragment. Subscriptions are split by lifetime: the loading-dialog subscription lasts from
 * onResume to onPause, and the cancel-flow subscription lasts until onDestroy. Back presses and a
 * confirmed cancel dialog go to the presenter, and onDestroy releases both groups and drops its
 * references.
 */
package rogers.platform.feature.recovery.ui.reset

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordFragment
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.FragmentContainerHost

class ResetContainerActivity : BaseActivity(), FragmentContainerHost {
    var presenter: ResetContainerContract.Presenter? = null

    var loadingHandler: LoadingHandler? = null

    var schedulerFacade: SchedulerFacade? = null

    /**
     * Holds -1 until inject assigns the named theme value; onResume passes it unchanged to
     * subscribeToLoadingHandler.
     */
    var loadingDialogTheme = -1

    /**
     * Read in onCreate on first create, so inject must have run by then or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarFragment: Fragment

    private val resumeDisposables = CompositeDisposable()
    private val lifecycleDisposables = CompositeDisposable()

    @Inject
    fun inject(
        presenter: ResetContainerContract.Presenter?,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment
    ) {
        this.presenter = presenter
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
        this.toolbarFragment = toolbarFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_container)

        // The containers are filled only on first create; a recreated activity keeps the
        // fragments restored from its saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.reset_container_toolbar, toolbarFragment)
                .replace(R.id.reset_container_content, ResetPasswordFragment.newInstance())
                .commit()
        }

        // Only AlertDialogEvent instances on the ACTION_CANCEL_FLOW channel are acted on; other
        // event types are ignored.
        lifecycleDisposables.add(
            eventBus.register("ACTION_CANCEL_FLOW")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        handleCancelFlowResult(event)
                    }
                }
        )

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // The presenter is told to clean up first, while it is still reachable, before the
        // subscriptions are cleared and the references dropped.
        presenter?.onCleanUpRequested()
        resumeDisposables.clear()
        lifecycleDisposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Local copies let the null checks smart-cast the mutable properties.
        val loadingHandler = loadingHandler
        val schedulerFacade = schedulerFacade
        if (loadingHandler != null && schedulerFacade != null) {
            resumeDisposables.add(
                subscribeToLoadingHandler(loadingHandler, schedulerFacade, loadingDialogTheme)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume, so each resume holds a single loading subscription at a
        // time.
        resumeDisposables.clear()
    }

    override fun onActivityBackPressed() {
        presenter?.onBackRequested()
    }

    /**
     * Content fragments go to this container; the toolbar container is kept separate.
     */
    override fun getFragmentContainerId(): Int = R.id.reset_container_content

    private fun handleCancelFlowResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            // Only a positive click confirms cancellation; any other result leaves the flow
            // running.
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onCancelFlowConfirmed()
            // Other results need no handling
            else -> Unit
        }
    }

    companion object
}
