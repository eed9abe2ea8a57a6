/*
 * Hosts a container screen whose content the base activity places in ppc_container_content, with
 * behaviour driven by an injected presenter. onCreate reads the ppcActionType extra written by
 * getStartIntent; the two compare-plan actions call openSsoUrlConfirmed on the presenter before
 * onInitializeRequested runs. A loading-dialog subscription exists only between onResume and
 * onPause. onDestroy asks the presenter to clean up and then drops every nullable dependency, so
 * presenter calls made while it is null are skipped silently.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.R
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.ActivityScopedContext

class PpcContainerActivity : BaseActivity(), ActivityScopedContext {

    /**
     * Dependencies
     */
    private var presenter: PpcContainerContract.Presenter? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var loadingHandler: LoadingHandler? = null
    /**
     * Stays -1 until inject supplies the named theme, and is passed unchanged to
     * subscribeToLoadingHandler.
     */
    private var loadingDialogTheme: Int = -1

    /**
     * Cleanup
     */
    private val disposables = CompositeDisposable()

    @Suppress("UNUSED_PARAMETER") // toolbarFragment is injected but not used here
    @Inject
    fun inject(
        presenter: PpcContainerContract.Presenter,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment
    ) {
        this.presenter = presenter
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ppc_container)

        // If the activity was started without extras, this evaluates to null and falls to the else
        // branch. For example, getStartIntent(ctx, "goToMultilineComparePlansAction") calls
        // openSsoUrlConfirmed, then onInitializeRequested.
        when (intent.extras?.getString("ppcActionType")) {
            "goToComparePlansAction",
            "goToMultilineComparePlansAction" -> {
                presenter?.openSsoUrlConfirmed()
            }
            else -> Unit
        }

        presenter?.onInitializeRequested()
    }

    /**
     * Tells the base activity which view in activity_ppc_container receives fragments.
     */
    override fun getFragmentContainerId(): Int = R.id.ppc_container_content

    override fun onDestroy() {
        // The presenter is told to clean up while it is still referenced, then nulled with the
        // other dependencies.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Each onResume adds one subscription, so clearing here keeps loading-dialog subscriptions
        // from stacking across pause/resume cycles.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Local copies let the null check smart-cast the mutable fields.
        val loadingHandler = loadingHandler
        val schedulerFacade = schedulerFacade
        if (loadingHandler != null && schedulerFacade != null) {
            disposables.add(
                subscribeToLoadingHandler(loadingHandler, schedulerFacade, loadingDialogTheme)
            )
        }
    }

    companion object {

        /**
         * Both extras are always written, but onCreate here reads only ppcActionType.
         */
        fun getStartIntent(context: Context, action: String, appSource: String = ""): Intent {
            return Intent(context, PpcContainerActivity::class.java).apply {
                putExtra("ppcActionType", action)
                putExtra("appSource", appSource)
            }
        }
    }
}
