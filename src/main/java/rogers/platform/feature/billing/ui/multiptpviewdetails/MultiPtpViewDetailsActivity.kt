/*
 * Hosts the multi-PTP view-details screen. onCreate puts the injected toolbar fragment and a new
 * MultiPtpViewDetailsFragment into their containers, then tells the injected ActivityDependencies
 * to initialize. Method injection must run before onCreate, because reading the lateinit
 * toolbarFragment earlier throws. While the activity is resumed, a loading-handler subscription
 * lives in disposables. onPause clears it, and onDestroy clears and drops the container, so
 * nothing subscribes again after that.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.ActivityDependencies
import unnamed.ActivityView

class MultiPtpViewDetailsActivity : BaseActivity(), ActivityView {

    private var presenter: ActivityDependencies? = null
    private lateinit var toolbarFragment: Fragment
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    /**
     * Stays -1 until inject replaces it with the theme supplied for the loading dialog.
     */
    private var loadingDialogTheme: Int = -1

    private var disposables: CompositeDisposable? = CompositeDisposable()

    @Inject
    fun inject(
        presenter: ActivityDependencies?,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?
    ) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_details)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.multi_ptp_view_details_toolbar, toolbarFragment)
            replace(
                R.id.multi_ptp_view_details_content,
                MultiPtpViewDetailsFragment.newInstance()
            )
        }.commit()

        // Runs after commit, which only schedules the fragment changes, so the content fragment
        // may not be attached yet at this point.
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        disposables?.clear()
        // Set to null rather than only cleared, so the null-safe let in onResume skips any later
        // subscription.
        disposables = null

        presenter?.onCleanUpRequested()
        presenter = null
        schedulerFacade = null
        loadingHandler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        disposables?.clear()
    }

    override fun onResume() {
        super.onResume()

        // Subscribes again on every resume because onPause cleared the previous subscription; if
        // either dependency is missing, no loading dialog is wired up.
        disposables?.let {
            val loadingHandler = this.loadingHandler
            val schedulerFacade = this.schedulerFacade

            if (loadingHandler != null && schedulerFacade != null) {
                it.add(subscribeToLoadingHandler(loadingHandler, schedulerFacade, loadingDialogTheme))
            }
        }
    }
    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, MultiPtpViewDetailsActivity::class.java)
    }
}
