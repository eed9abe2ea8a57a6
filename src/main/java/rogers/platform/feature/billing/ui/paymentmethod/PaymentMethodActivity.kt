/*
 * Hosts the payment-method screen. The companion builder packs a payment type, a bank-card flag
 * and an app source into an Intent, and onCreate reads them back to build the content fragment
 * beside an injected toolbar fragment. Dependencies arrive through the injected method before
 * onCreate uses them. The loading-handler subscription is added on each resume and cleared on
 * pause, and onDestroy releases the disposable, the presenter and the collaborators.
 */
package rogers.platform.feature.billing.ui.paymentmethod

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
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragment
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.extensions.subscribeToLoadingHandler

import unnamed.PaymentMethodView

class PaymentMethodActivity : BaseActivity(), PaymentMethodView {

    private var presenter: PaymentMethodContract.Presenter? = null

    /**
     * Called by the injector. toolbarFragment is lateinit, so onCreate throws if this has not run
     * first.
     */
    @Inject
    fun inject(
        presenter: PaymentMethodContract.Presenter?,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?
    ) {
        this.presenter = presenter
        this.toolbarFragment = toolbarFragment
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
    }

    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    private lateinit var toolbarFragment: Fragment

    private var loadingHandler: LoadingHandler? = null

    private var schedulerFacade: SchedulerFacade? = null

    /**
     * Stays -1 only until injection supplies the theme that is passed to the loading subscription.
     */
    private var loadingDialogTheme: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and hides the window content from non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setContentView(R.layout.activity_payment_method)
        // These casts reject null, so launching without these extras throws here. Start the
        // activity through getStartIntent.
        val selectedMethodOfPayment = intent.getSerializableExtra("KEY_PAYMENT_TYPE") as MethodOfPayment.PaymentType
        val isRbc = intent.getSerializableExtra("KEY_IS_ROGER_BANK_CREDIT_CARD") as Boolean
        // A missing appSource extra becomes an empty string before it reaches the fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.payment_method_toolbar, toolbarFragment)
            .replace(R.id.payment_method_content, PaymentMethodFragment
                .newInstance(selectedMethodOfPayment, isRbc, intent.getStringExtra("appSource") ?: ""))
            .commit()

        presenter?.onInitializeRequested()

    }

    override fun onDestroy() {
        compositeDisposable?.clear()
        // Nulled after clearing, so any later onResume check fails and no new subscription is
        // made.
        compositeDisposable = null
        presenter?.onCleanUpRequested()
        presenter = null
        schedulerFacade = null
        loadingHandler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Drops the loading subscription while paused. onResume adds a fresh one, so the activity
        // holds at most one at a time.
        compositeDisposable?.clear()
    }

    override fun onResume() {
        super.onResume()

        // Fields are copied to locals so the null checks smart-cast. After onDestroy has nulled
        // them, nothing is subscribed.
        val compositeDisposable = this.compositeDisposable
        val loadingHandler = this.loadingHandler
        val schedulerFacade = this.schedulerFacade
        if (compositeDisposable != null && loadingHandler != null && schedulerFacade != null) {
            compositeDisposable.add(subscribeToLoadingHandler(loadingHandler, schedulerFacade,
                loadingDialogTheme))
        }
    }

    companion object {

        /**
         * The extra keys must match those read in onCreate. The payment type travels as a
         * Serializable.
         */
        fun getStartIntent(
            context: Context,
            paymentType: MethodOfPayment.PaymentType,
            isRogerBankCreditCard: Boolean,
            appSource: String
        ): Intent {
            val intent = Intent(context, PaymentMethodActivity::class.java)
            intent.putExtra("KEY_PAYMENT_TYPE", paymentType)
            intent.putExtra("KEY_IS_ROGER_BANK_CREDIT_CARD", isRogerBankCreditCard)
            intent.putExtra("appSource", appSource)
            return intent
        }
    }
}
