/*
 * Hosts the promise-to-pay flow: an injected toolbar fragment and a PromiseToPayFragment fill the
 * layout's two containers. The isPtpNType flag goes from the start intent into that fragment's
 * arguments. Dependencies arrive through the inject method. The presenter is started in onCreate
 * and cleaned up in onDestroy. The loading-handler subscription is added on every resume, cleared
 * on pause, and the fields are dropped on destroy.
 */
package com.evlatra.myaccount.ui.main.ptp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.main.ptp.ptp.PromiseToPayFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.view.extensions.subscribeToLoadingHandler
import unnamed.PromiseToPayActivityPresenter
import unnamed.PromiseToPayActivityView

class PromiseToPayActivity : BaseActivity(), PromiseToPayActivityView {


    /**********************************************************************************************
     * Static
     *  ********************************************************************************************/

    // region Static

    companion object {

        /**
         * The flag is a nullable Boolean, so it is stored as a boxed extra; onCreate reads it back
         * with getBoolean.
         */
        fun getStartIntent(context: Context, isPtpNType: Boolean?) =
            Intent(context, PromiseToPayActivity::class.java).apply {
                putExtra("isPtpNType", isPtpNType)
            }

    }

    // endregion


    lateinit var toolbarFragment: Fragment
    /**
     * These fields are nullable so that onDestroy can release them. The loading theme stays -1
     * until injection supplies a real style.
     */
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    private var presenter: PromiseToPayActivityPresenter? = null
    @StyleRes
    private var loadingDialogTheme: Int = -1
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**********************************************************************************************
     * Injection
     *  ********************************************************************************************/

    // region Injection
    @Suppress("UNUSED", "UNUSED_PARAMETER")
    @Inject
    fun inject(
        presenter: PromiseToPayActivityPresenter?,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
        @StyleRes
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?
    ) {
        // Must run before onCreate because onCreate reads toolbarFragment, a lateinit that throws
        // if it was never assigned.
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
    }

    /**********************************************************************************************
     * Override
     *  ********************************************************************************************/

    // region Override

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promise_to_pay)
        // A single transaction fills both containers; the content fragment sees only the copied
        // flag, not the activity's intent.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ptp_toolbar, toolbarFragment)
            .replace(
                R.id.ptp_content,
                PromiseToPayFragment().apply {
                    arguments = Bundle().apply {
                        // getBoolean already returns false for a missing key, so the elvis default
                        // matters only when the intent or its extras are null.
                        putBoolean(
                            "isPtpNType",
                            intent?.extras?.getBoolean("isPtpNType") ?: false
                        )
                    }
                }
            )
            .commit()
        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Each line runs its cleanup, and then let { null } turns the result into null, which is
        // written back to the field. A field that is already null stays null and skips the
        // cleanup.
        disposables = disposables?.apply { clear() }?.let { null }
        presenter = presenter?.apply { onCleanUpRequested() }?.let { null }
        schedulerFacade = null
        loadingHandler = null
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        // clear disposes the current subscriptions but keeps the container usable, so onResume can
        // add a new one.
        disposables?.clear()
    }

    public override fun onResume() {
        super.onResume()
        // After onDestroy these fields are null and no subscription is made; the checks also make
        // the later !! reads succeed.
        if (null != disposables && null != loadingHandler && null != schedulerFacade) {
            disposables?.add(
                subscribeToLoadingHandler(
                    loadingHandler!!, schedulerFacade!!, loadingDialogTheme
                )
            )
        }
    }

}
