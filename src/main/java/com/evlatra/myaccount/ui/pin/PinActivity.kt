/*
 * Hosts the PIN screen and ties its presenter and loading dialog to the Android lifecycle. The
 * presenter, loading handler and scheduler arrive through method injection, which must run before
 * `onCreate`; otherwise the null-safe calls just skip their work. `onCreate` inflates the layout
 * and then asks the presenter to initialize. The loading-dialog subscription lives only between
 * `onResume` and `onPause`. `onDestroy` asks the presenter to clean up and then drops every
 * reference.
 */
package com.evlatra.myaccount.ui.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evlatra.myaccount.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.PinView
import unnamed.ViperPresenter

class PinActivity : BaseActivity(), PinView {

    companion object {

        private const val EXTRA_CLEAR_CTN = "extraClearCtn"

        /**
         * Get start intent
         * @param context context
         * @return intent
         */
        fun getStartIntent(context: Context, clearCtn: Boolean? = null): Intent {
            val intent = Intent(context, PinActivity::class.java)
            // The extra is written only when a value is given, so a receiver can tell "not set"
            // apart from an explicit false.
            clearCtn?.let { intent.putExtra(EXTRA_CLEAR_CTN, it) }
            return intent
        }
    }

    /**
     * Fragments shown by this activity are placed into the `pin_content` container of
     * `activity_pin`.
     */
    override fun getFragmentContainerId(): Int = R.id.pin_content

    var presenter: ViperPresenter? = null

    var loadingHandler: LoadingHandler? = null

    var schedulerFacade: SchedulerFacade? = null

    private val disposables = CompositeDisposable()

    /**
     * The injected objects go into nullable `var` fields so that `onDestroy` can release them.
     */
    @Inject
    fun inject(
        presenter: ViperPresenter,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
    ) {
        this.presenter = presenter
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Cleanup is requested before the reference is nulled; after that, no presenter call can
        // happen.
        presenter?.onCleanUpRequested()
        presenter = null
        disposables.clear()
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Local copies are needed because mutable properties cannot be smart-cast to non-null.
        val loadingHandlerLocal = loadingHandler
        val schedulerFacadeLocal = schedulerFacade
        if (null != loadingHandlerLocal && null != schedulerFacadeLocal) {
            subscribeToLoadingHandler(
                    loadingHandlerLocal,
                    schedulerFacadeLocal,
                    R.style.PlatformProgressDialog_Fido
            ).apply {
                disposables.add(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause stops the dialog subscription, so the next `onResume` does not add a
        // second one. `clear` leaves the container usable for that next subscription.
        disposables.clear()
    }

}
