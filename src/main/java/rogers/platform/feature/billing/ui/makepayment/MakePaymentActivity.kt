package rogers.platform.feature.billing.ui.makepayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler

import unnamed.MakePaymentView
import unnamed.ViperPresenter

/**
 * Hosts the make-a-payment flow: the toolbar and the payment details page; the routers of its
 * pages add the confirmation page into make_payment_content and finish this activity at the end.
 */
class MakePaymentActivity : BaseActivity(), MakePaymentView {

    private var presenter: ViperPresenter? = null

    @Inject
    fun inject(
        presenter: ViperPresenter?,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?
    ) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
        this.loadingDialogTheme = loadingDialogTheme
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
    }

    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    private lateinit var toolbarFragment: Fragment

    private var loadingHandler: LoadingHandler? = null

    private var schedulerFacade: SchedulerFacade? = null

    private var loadingDialogTheme: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Card details are typed here: no screenshots, no non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setContentView(R.layout.activity_make_payment)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.make_payment_toolbar, toolbarFragment)
                .replace(R.id.make_payment_content, PaymentDetailsFragment.newInstance())
                .commit()
        }

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        compositeDisposable?.clear()
        compositeDisposable = null
        presenter?.onCleanUpRequested()
        presenter = null
        schedulerFacade = null
        loadingHandler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable?.clear()
    }

    override fun onResume() {
        super.onResume()

        val compositeDisposable = this.compositeDisposable
        val loadingHandler = this.loadingHandler
        val schedulerFacade = this.schedulerFacade
        if (compositeDisposable != null && loadingHandler != null && schedulerFacade != null) {
            compositeDisposable.add(subscribeToLoadingHandler(loadingHandler, schedulerFacade, loadingDialogTheme))
        }
    }

    companion object {

        fun getStartIntent(activity: Context): Intent = Intent(activity, MakePaymentActivity::class.java)
    }
}
