/*
 * Shows the overage details screen by hosting a toolbar fragment and an OverageDetailsFragment
 * under a presenter. inject must run before onCreate, because onCreate reads the lateinit
 * toolbarFragment. onCreate then builds the layout, swaps both fragments in and asks the presenter
 * to initialize. A loading-dialog subscription lives from onResume to onPause in a shared
 * CompositeDisposable, and onDestroy has the presenter clean up before every dependency is
 * dropped.
 */
package rogers.platform.feature.usage.ui.overage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.OverageDetailsPresenterContract
import unnamed.OverageDetailsView

class OverageDetailsActivity : BaseActivity(), OverageDetailsView {

    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarFragment: Fragment

    private var presenter: OverageDetailsPresenterContract? = null
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    private val disposables = CompositeDisposable()

    /**
     * Stays -1 until inject runs, and is handed to the loading-dialog subscription on each resume.
     */
    @StyleRes
    private var loadingDialogTheme = -1

    override fun getFragmentContainerId(): Int =
        R.id.overage_details_content

    @Suppress("LongParameterList")
    @Inject
    fun inject(
        presenter: OverageDetailsPresenterContract?,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?,
        @StyleRes @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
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
        setContentView(R.layout.activity_overage_details)
        // Both replacements go in one transaction and are committed together.
        with(supportFragmentManager.beginTransaction()) {
            replace(R.id.overage_details_toolbar, toolbarFragment)
                .replace(R.id.overage_details_content, OverageDetailsFragment.newInstance())
        }.commit()
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Cleanup is requested before the presenter reference is nulled; otherwise the safe call
        // would be skipped.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // clear, not dispose, keeps the composite usable, so onResume can add a fresh
        // subscription.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Local copies let the null checks smart-cast the mutable properties. After onDestroy both
        // are null and nothing subscribes.
        val loadingHandler = loadingHandler
        val schedulerFacade = schedulerFacade
        if (loadingHandler != null && schedulerFacade != null) {
            disposables.add(subscribeToLoadingHandler(loadingHandler, schedulerFacade, loadingDialogTheme))
        }
    }

    companion object {

        /**
         * Creates an intent to start this activity.
         *
         * @return Intent
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, OverageDetailsActivity::class.java)
        }
    }
}
