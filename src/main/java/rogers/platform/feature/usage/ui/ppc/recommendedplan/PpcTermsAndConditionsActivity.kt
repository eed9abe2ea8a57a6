/*
 * Shows a terms and conditions screen. onCreate fills activity_ppc_t_and_c with the injected
 * toolbar fragment and a PpcTermsAndConditionsFragment created from the actionType extra, then
 * initializes the presenter. getStartIntent writes that extra under the same key that onCreate
 * reads. A loading-dialog subscription is added in onResume and cleared in onPause. onDestroy
 * cleans up the presenter and nulls the nullable dependencies.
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
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.PpcTermsAndConditionsDependency
import unnamed.ViperPresenter

class PpcTermsAndConditionsActivity : BaseActivity(), PpcTermsAndConditionsDependency {
    /**
     * lateinit and used in onCreate, so inject must have run by then or the access throws.
     */
    lateinit var toolbarFragment: Fragment

    private var loadingDialogTheme: Int = -1

    /**
     * Held only to start and stop the presenter; it is nulled in onDestroy so later ?. calls are
     * skipped.
     */
    private var presenter: ViperPresenter? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var loadingHandler: LoadingHandler? = null

    /**
     * Cleanup
     */
    private val disposables = CompositeDisposable()

    @Inject
    fun inject(
        presenter: ViperPresenter,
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
        setContentView(R.layout.activity_ppc_t_and_c)
        // Both containers are replaced on every onCreate, so restored fragments are swapped out on
        // recreation. The fragment receives the actionType extra converted to a String.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ppc_t_and_c_toolbar, toolbarFragment)
            .replace(
                R.id.ppc_t_and_c_content,
                PpcTermsAndConditionsFragment.newInstance(intent.getStringExtra("actionType").toString())
            )
            .commit()
        // Runs after commit() is scheduled, so the presenter may initialize before the fragments
        // are attached.
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Cleanup happens before the reference is cleared.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing here means the next onResume starts from an empty container.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Local copies make the null check a smart cast.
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
         * The action string is stored under actionType, the key onCreate reads.
         */
        fun getStartIntent(context: Context, action: String): Intent =
            Intent(context, PpcTermsAndConditionsActivity::class.java)
                .apply {
                    putExtra("actionType", action)
                }
    }
}
