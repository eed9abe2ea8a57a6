/*
 * Hosts the manage-data screen: injection supplies a presenter, a loading handler, a scheduler
 * facade, a dialog theme and a toolbar fragment, and onCreate places the toolbar and a new
 * ManageDataFragment, then asks the presenter to initialize. Loading state is observed only while
 * the activity is resumed: onResume subscribes it into a CompositeDisposable and onPause clears
 * it. onDestroy asks the presenter to clean up, clears subscriptions and drops the injected
 * references.
 */
package rogers.platform.feature.topup.ui.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import rogers.platform.feature.topup.ui.manage.ManageDataPresenter

class ManageDataActivity : BaseActivity(), ManageDataContract.View {

    /**
     * Reports the same container that onCreate fills with ManageDataFragment.
     */
    override fun getFragmentContainerId(): Int = R.id.manage_data_content

    /**
     * Stays -1 until inject runs with the named theme value.
     */
    private var loadingDialogTheme = -1
    private var presenter: ManageDataPresenter? = null
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    private lateinit var toolbarFragment: Fragment

    /**
     * Shared by onResume, onPause and onDestroy; clear() rather than dispose() keeps it usable, so
     * a later onResume can add again.
     */
    private val subscriptions = CompositeDisposable()

    @Inject
    fun inject(
        presenter: ManageDataPresenter?,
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

        setContentView(R.layout.activity_manage_data)

        supportFragmentManager.beginTransaction()
            .replace(R.id.manage_data_toolbar, toolbarFragment)
            .replace(R.id.manage_data_content, ManageDataFragment.newInstance())
            .commit()

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Cleanup runs before the references below are nulled.
        presenter?.onCleanUpRequested()

        subscriptions.clear()

        presenter = null
        loadingHandler = null
        schedulerFacade = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends the loading subscription so no dialog is driven while the activity is not in the
        // foreground.
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()

        // Copied to locals so the null checks smart-cast; the mutable fields could not be
        // smart-cast directly.
        val loadingObservable = loadingHandler
        val schedulerFacade = schedulerFacade
        // If either dependency is missing, no loading subscription is made and the screen simply
        // shows no loading dialog.
        if (loadingObservable != null && schedulerFacade != null) {
            subscriptions.add(subscribeToLoadingHandler(loadingObservable, schedulerFacade, loadingDialogTheme))
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, ManageDataActivity::class.java)
    }
}
