/*
 * Hosts the accessories screen by filling its layout with an injected toolbar fragment and a new
 * details fragment, then asking the injected presenter to initialize. Injection must run before
 * onCreate, because onCreate reads the lateinit toolbar fragment. The loading-handler subscription
 * exists only between onResume and onPause. onDestroy has the presenter clean up, then drops the
 * injected references.
 */
package rogers.platform.feature.usage.ui.accessories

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
import rogers.platform.feature.usage.ui.accessories.common.AccessoriesDetails
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.AccessoriesActivityView
import unnamed.AppPresenter

class AccessoriesActivity : BaseActivity(), AccessoriesActivityView {

    companion object {
        /**
         * The details object travels as an intent extra, so AccessoriesDetails must be a type that
         * putExtra accepts. This activity stores it under the key but never reads it back itself.
         */
        fun getStartIntent(context: Context, details: AccessoriesDetails) =
            Intent(context, AccessoriesActivity::class.java).apply {
                putExtra("KEY_ACCESSORIES_DETAILS", details)
            }
    }

    /**
     * Reading this in onCreate before inject has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarFragment: Fragment

    private val subscriptions = CompositeDisposable()
    private var presenter: AppPresenter? = null
    /**
     * Stays -1 until injection supplies the named theme.
     */
    private var loadingDialogTheme: Int = -1
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null

    @Inject
    fun inject(
        presenter: AppPresenter?,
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
        setContentView(R.layout.activity_accessories)
        // Both replacements go in one transaction, so the toolbar and content are committed
        // together. On recreation, a fresh details fragment replaces any restored one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.accessories_toolbar, toolbarFragment)
            .replace(R.id.accessories_content, AccessoriesDetailsFragment.newInstance())
            .commit()
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Cleanup runs while the presenter reference still exists; it is nulled right after.
        presenter?.onCleanUpRequested()
        subscriptions.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the loading subscription but leaves the container usable, so onResume can
        // add a new one.
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        // If injection left either dependency null, resume proceeds without any loading
        // subscription.
        val loadingHandler = this.loadingHandler ?: return
        val schedulerFacade = this.schedulerFacade ?: return
        subscribeToLoadingHandler(loadingHandler, schedulerFacade, loadingDialogTheme)
            .also { subscriptions.add(it) }
    }
}
