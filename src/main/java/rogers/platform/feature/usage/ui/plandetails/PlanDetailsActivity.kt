/*
 * Hosts the plan details screen. inject must supply the presenter, loading handler, scheduler
 * facade, dialog theme and toolbar fragment before onCreate runs. onCreate then lays out the
 * screen, places the toolbar and a PlanDetailsFragment built from the launching intent's extras,
 * and asks the presenter to initialize. The loading-dialog subscription lives only between
 * onResume and onPause in a CompositeDisposable, and onDestroy has the presenter clean up and
 * drops the injected references. getStartIntent writes the extras that onCreate reads.
 */
package rogers.platform.feature.usage.ui.plandetails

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
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.PlanDetailsActivityHolder
import unnamed.PlanDetailsActivityPresenter

class PlanDetailsActivity : BaseActivity(), PlanDetailsActivityHolder {

    private var presenter: PlanDetailsActivityPresenter? = null
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if onCreate reaches the
     * fragment transaction before inject has run.
     */
    private lateinit var toolbarFragment: Fragment
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    /**
     * Stays -1 until inject supplies the named theme.
     */
    private var loadingDialogTheme: Int = -1
    private val disposables = CompositeDisposable()
    override fun getFragmentContainerId(): Int = R.id.plan_details_content

    @Inject
    public fun inject(presenter: PlanDetailsActivityPresenter?,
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

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_details)

        // This also runs on recreation with saved state, and replace swaps out whatever fragments
        // the containers already hold.
        supportFragmentManager.beginTransaction()
            .replace(R.id.plan_details_toolbar, toolbarFragment)
            .replace(R.id.plan_details_content, PlanDetailsFragment.newInstance(
                intent.getBooleanExtra(KEY_IS_NAVIGATE_FROM_MULTILINE, false),
                intent.getStringExtra(KEY_FOR_SELECTED_CTN).toString()
            ))
            .commit()

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        presenter?.onCleanUpRequested()
        // clear() disposes the current subscriptions but leaves the container reusable, unlike
        // dispose().
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }
    public override fun onPause() {
        super.onPause()
        // Clearing here means each onResume starts with an empty container, so repeated
        // pause/resume cycles never stack duplicate loading subscriptions.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Copying the mutable nullable fields into locals lets the null check smart-cast them for
        // the call below.
        val handler = loadingHandler
        val scheduler = schedulerFacade
        if (handler != null && scheduler != null) {
            disposables.add(subscribeToLoadingHandler(handler, scheduler, loadingDialogTheme))
        }
    }

    companion object {
        private const val KEY_IS_FROM_COMPARE_PLAN = "KEY_IS_FROM_COMPARE_PLAN"
        private const val KEY_FOR_SELECTED_CTN = "KEY_FOR_SELECTED_CTN"
        private const val KEY_IS_NAVIGATE_FROM_MULTILINE = "KEY_IS_NAVIGATE_FROM_MULTILINE"
        /**
         * isFromCompared and the two optional arguments are written as extras under the keys
         * above. With the defaults, onCreate gets false for the multiline flag and an empty string
         * for the selected CTN.
         */
        fun getStartIntent(
            context: Context,
            isFromCompared: Boolean?,
            isNavigateFromMultilineFlag: Boolean? = false,
            selectedCtn: CharSequence? = "",
        ): Intent = Intent(context, PlanDetailsActivity::class.java)
            .putExtra(KEY_IS_FROM_COMPARE_PLAN, isFromCompared)
            .putExtra(KEY_IS_NAVIGATE_FROM_MULTILINE, isNavigateFromMultilineFlag)
            .putExtra(KEY_FOR_SELECTED_CTN, selectedCtn.toString())
    }
}
