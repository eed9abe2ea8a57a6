/*
 * Shows a post-survey screen. onCreate fills the two slots of activity_ppc_survey: the toolbar
 * slot gets the injected toolbar fragment, and the content slot gets a fragment that PpcFactory
 * builds from the order result extra. Then it initializes the presenter. getStartIntent stores a
 * nullable PpcOrderResult under KEY_ORDER_RESULT, and onCreate reads it back from the same key, so
 * both strings must match. A loading-dialog subscription exists only between onResume and onPause.
 * onDestroy cleans up the presenter and nulls the nullable dependencies.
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
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcFactory
import rogers.platform.feature.usage.ui.ppc.recommendedplan.common.PpcOrderResult
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.ActivityContract
import unnamed.PpcSurveyPresenterContract

class PpcSurveyActivity : BaseActivity(), ActivityContract {

    /**
     * Dependencies
     */
    lateinit var toolbarFragment: Fragment

    lateinit var stringProvider: StringProvider

    /**
     * Stays -1 until inject supplies the named theme.
     */
    private var loadingDialogTheme: Int = -1

    /**
     * Nullable so onDestroy can release it; calls through ?. are skipped while it is null.
     */
    private var presenter: PpcSurveyPresenterContract? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var loadingHandler: LoadingHandler? = null

    /**
     * Cleanup
     */
    private val disposables = CompositeDisposable()

    @Inject
    fun inject(
        presenter: PpcSurveyPresenterContract,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
        stringProvider: StringProvider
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
        setContentView(R.layout.activity_ppc_survey)
        // replace runs on every onCreate, so on recreation any fragment restored into these
        // containers is swapped for a fresh one. A missing extra reaches createPostSurveyFragment
        // as null.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ppc_survey_toolbar, toolbarFragment)
            .replace(R.id.ppc_survey_content, PpcFactory.createPostSurveyFragment(stringProvider,
                intent.extras?.getParcelable<PpcOrderResult>("KEY_ORDER_RESULT")
            )
            )
            .commit()
        // commit() is asynchronous, so the fragments may not be attached yet when the presenter
        // initializes.
        presenter?.onInitializeRequested()
    }

    /**
     * Points the base activity at the same container that holds the survey fragment.
     */
    override fun getFragmentContainerId(): Int = R.id.ppc_survey_content

    override fun onDestroy() {
        // The presenter cleans up before its reference is dropped.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so each resume cycle holds a single loading-dialog subscription.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Local copies allow a smart cast on the mutable nullable fields.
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
         * A null order result is stored as a null extra and read back as null in onCreate.
         */
        fun getStartIntent(context: Context, ppcOrderResult: PpcOrderResult?): Intent =
            Intent(context, PpcSurveyActivity::class.java)
                .apply {
                    putExtra("KEY_ORDER_RESULT", ppcOrderResult)
                }
    }
}
