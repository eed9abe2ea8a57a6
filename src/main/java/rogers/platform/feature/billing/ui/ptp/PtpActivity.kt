/*
 * Hosts the Ptp screen. After inject supplies the presenter, toolbar fragment, loading handler and
 * scheduler facade, onCreate places the toolbar and a OneInstalmentFragment into the layout and
 * asks the presenter to initialize. A loading-dialog subscription lives in a shared
 * CompositeDisposable only between onResume and onPause. onDestroy clears the disposables and
 * nulls them along with the other dependencies, and tells the presenter to clean up.
 */
package rogers.platform.feature.billing.ui.ptp

import android.os.Bundle
import androidx.annotation.ThemeRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.PresenterContract
import unnamed.PtpView

class PtpActivity : BaseActivity(), PtpView {
    lateinit var toolbarFragment: Fragment
    private var presenter: PresenterContract? = null
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds -1 until inject sets the theme resource.
     */
    var  loadingDialogTheme: Int = -1

    /**
     * This must run before onCreate, because toolbarFragment is lateinit and reading it earlier
     * throws.
     */
    @Inject
    fun inject(presenter: PresenterContract?, @javax.inject.Named("toolbar") toolbarFragment: Fragment, @ThemeRes @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,  loadingHandler: LoadingHandler?, schedulerFacade: SchedulerFacade?) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ptp)
        supportFragmentManager.beginTransaction()
                .replace(R.id.ptp_toolbar, toolbarFragment)
                .replace(R.id.ptp_content, OneInstalmentFragment.newInstance(false))
                .commit()
        // Initialization is requested only after the fragment transaction is committed.
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        disposables?.clear()
        // Once this is null, a later onResume skips resubscribing.
        disposables = null
        presenter?.onCleanUpRequested()
        presenter = null
        schedulerFacade = null
        loadingHandler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // clear, unlike dispose, keeps the container reusable for the next onResume.
        disposables?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes only while all three are non-null, which means after inject and before
        // onDestroy.
        if (disposables != null && loadingHandler != null && schedulerFacade != null) {
            disposables?.add(
                    subscribeToLoadingHandler(
                            loadingHandler!!,
                            schedulerFacade!!,
                            loadingDialogTheme
                    )
            )
        }
    }

    companion object
}
