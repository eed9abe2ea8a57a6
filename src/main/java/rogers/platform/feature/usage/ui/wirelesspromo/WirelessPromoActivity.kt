/*
 * Hosts the wireless promo screen. Injection fills the presenter, loading handler, scheduler,
 * dialog theme and toolbar fragment. Then onCreate places the toolbar and a fresh PromoFragment
 * into their containers and asks the presenter to initialize. The loading-dialog subscription is
 * made on every resume and cleared on every pause, so it runs only while the activity is in the
 * foreground. onDestroy asks the presenter to clean up and then drops the injected references.
 */
package rogers.platform.feature.usage.ui.wirelesspromo

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.ActivityHolder
import unnamed.WirelessPromoPresenterContract

class WirelessPromoActivity : BaseActivity(), ActivityHolder {

    /**
     * lateinit, so injection must run before onCreate reads it, or the read throws.
     */
    private lateinit var toolbarFragment: Fragment
    private var presenter: WirelessPromoPresenterContract? = null
    /**
     * Stays -1 until injection supplies the named theme.
     */
    private var loadingDialogTheme = -1
    private var schedulerFacade: SchedulerFacade? = null
    private var loadingHandler: LoadingHandler? = null
    /**
     * One container reused across resume cycles; clear() removes its disposables but still lets
     * new ones be added on the next resume.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {}

    override fun getFragmentContainerId(): Int = R.id.wireless_promo_content

    @Inject
    fun inject(
        presenter: WirelessPromoPresenterContract?,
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

    override fun onPause() {
        super.onPause()
        // Pairs with the subscription added in onResume, so repeated pause/resume cycles never
        // stack subscriptions.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Local copies let the null check smart-cast these mutable properties.
        val loadingHandler = this.loadingHandler
        val schedulerFacade = this.schedulerFacade
        if (loadingHandler != null && schedulerFacade != null) {
            disposables.add(
                subscribeToLoadingHandler(
                    loadingHandler,
                    schedulerFacade,
                    loadingDialogTheme
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wireless_promo)

        // replace swaps out any fragment already in each container, for example when onCreate runs
        // again after recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.wireless_promo_toolbar, toolbarFragment)
            .replace(R.id.wireless_promo_content, PromoFragment.newInstance())
            .commit()

        // Called after the fragment transaction is scheduled.
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Cleanup is requested while the presenter reference still exists; the later nulling turns
        // any further use into a no-op.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }
}
