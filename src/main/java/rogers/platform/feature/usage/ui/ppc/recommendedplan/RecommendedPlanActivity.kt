/*
 * Shows a recommended-plan screen. onCreate puts the injected toolbar fragment and a
 * RecommendedPlanFragment into activity_recommended_plan. The fragment is built from a boolean
 * flag and a selected CTN string, both stored by getStartIntent under private keys. It then
 * initializes the presenter. A loading-dialog subscription is added in onResume and cleared in
 * onPause. onDestroy asks the presenter to clean up and then releases the nullable dependencies.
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
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.RecommendedPlanViewContract
import unnamed.RecommendedPlanPresenterContract

class RecommendedPlanActivity : BaseActivity(), RecommendedPlanViewContract {

    /**
     * Dependencies
     */
    lateinit var toolbarFragment: Fragment

    /**
     * Stays -1 until inject supplies the named theme.
     */
    private var loadingDialogTheme: Int = -1

    /**
     * Nullable so onDestroy can drop it; presenter calls are skipped while it is null.
     */
    private var presenter: RecommendedPlanPresenterContract? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var loadingHandler: LoadingHandler? = null

    /**
     * Cleanup
     */
    private val disposables = CompositeDisposable()

    @Inject
    fun inject(
        presenter: RecommendedPlanPresenterContract,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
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
        setContentView(R.layout.activity_recommended_plan)
        // If the flag extra is missing, getBooleanExtra falls back to false. The CTN extra is
        // converted to a String before it is handed to newInstance. replace runs on every
        // onCreate, so restored fragments are swapped for new ones.
        supportFragmentManager.beginTransaction()
            .replace(R.id.recommended_plan_toolbar, toolbarFragment)
            .replace(
                R.id.recommended_plan_content, RecommendedPlanFragment.newInstance(
                    intent.getBooleanExtra(ARGUMENT_KEY_IS_FROM_COMPARE_PLAN, false),
                    intent.getStringExtra(ARGUMENT_KEY_SELECTED_CTN).toString()
                )
            ).commit()
        // commit() is asynchronous, so the fragment may not be attached when the presenter
        // initializes.
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // The presenter cleans up first, then all nullable references are cleared.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Keeps only one loading-dialog subscription alive per resume cycle.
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
         * The keys are private, so only getStartIntent writes the extras that onCreate reads.
         */
        private const val ARGUMENT_KEY_IS_FROM_COMPARE_PLAN = "KEY_IS_FROM_COMPARE_PLAN"
        private const val ARGUMENT_KEY_SELECTED_CTN = "KEY_FOR_SELECTED_CTN"

        /**
         * isNavigateFromMultiline is stored under ARGUMENT_KEY_IS_FROM_COMPARE_PLAN and becomes
         * the first argument of RecommendedPlanFragment.newInstance.
         */
        fun getStartIntent(
            context: Context,
            isNavigateFromMultiline: Boolean,
            selectedCtn: CharSequence
        ): Intent = Intent(context, RecommendedPlanActivity::class.java)
            .apply {
                putExtra(ARGUMENT_KEY_IS_FROM_COMPARE_PLAN, isNavigateFromMultiline)
                // Converted to String because onCreate reads it with getStringExtra, which does
                // not return a non-String CharSequence extra.
                putExtra(ARGUMENT_KEY_SELECTED_CTN, selectedCtn.toString())
            }
    }
}
