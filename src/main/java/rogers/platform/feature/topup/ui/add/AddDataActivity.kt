/*
 * Hosts the add-data flow: onCreate puts the injected toolbar fragment in its slot, then picks one
 * content fragment from the intent's checkout extra, the injected sock override and the injected
 * AddDataType, and finally tells the presenter to initialize. The @Inject method must run before
 * onCreate, because the lateinit fields read there throw if they are unset. The loading-handler
 * subscription lives only between onResume and onPause. onDestroy has the presenter clean up
 * before its references are dropped.
 */
package rogers.platform.feature.topup.ui.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsFragment
import rogers.platform.feature.topup.ui.add.topups.TopUpsFragment
import rogers.platform.view.extensions.subscribeToLoadingHandler
import rogers.platform.feature.topup.ui.add.AddDataPresenter

class AddDataActivity : BaseActivity(), AddDataContract.View {

    private lateinit var toolbarFragment: Fragment
    /**
     * Stays -1 until inject supplies the theme that onResume passes to the loading subscription.
     */
    private var loadingDialogTheme: Int = -1
    private var presenter: AddDataPresenter? = null
    private var loadingHandler: LoadingHandler? = null
    private var schedulerFacade: SchedulerFacade? = null
    /**
     * Holds only the loading-handler subscription; it is cleared on every pause and again on
     * destroy, so none outlives the visible screen.
     */
    private val disposables = CompositeDisposable()
    private var analytics : Analytics? = null
    private var topUpAnalyticsProvider : TopUpAnalytics.Provider? = null
    private lateinit var addDataType : AddDataType
    private lateinit var sockOverride : String

    companion object {
        internal const val ARG_ADD_DATA_TYPE = "argAddDataType"
        private const val ARG_SOCK_OVERRIDE = "argSockOverride"
        internal const val ARG_CHECKOUT_SUCCESS = "ShopTabTopUpDetails"
        internal const val ARG_SUBSCRIPTION_ALIAS="subscriptionAlias"
        const val TOPUP_CODE = "topUpCode"

        /**
         * Builds the launch intent and writes optional extras only when they are set: a null
         * socCode or an empty subscriptionAlias adds no key at all.
         */
        fun getStartIntent(
            context: Context,
            addDataType: AddDataType,
            socCode: String? = null,
            fromShopTab : Boolean = false,
            code: String? = null,
            subscriptionAlias: String =""
        ): Intent =
            Intent(context, AddDataActivity::class.java).apply {
                // onCreate tests only whether this boolean extra is present, not its value; code
                // may be null and is then stored as a null string extra.
                if (fromShopTab) {
                    putExtra(ARG_CHECKOUT_SUCCESS, true)
                    putExtra(TOPUP_CODE,code)
                }
                if(subscriptionAlias.isNotEmpty()){
                    putExtra(ARG_SUBSCRIPTION_ALIAS,subscriptionAlias)
                }
                putExtra(ARG_ADD_DATA_TYPE, addDataType)
                socCode?.let {
                    putExtra(ARG_SOCK_OVERRIDE, it)
                }
            }
    }

    override fun getFragmentContainerId() = rogers.platform.feature.topup.R.id.add_data_content

    /**
     * The nullable presenter, loading handler and scheduler are used only through ?. calls or
     * early returns, so a null injection skips that work instead of crashing.
     */
    @Inject
    fun inject(
        presenter: AddDataPresenter?,
        loadingHandler: LoadingHandler?,
        schedulerFacade: SchedulerFacade?,
        analytics: Analytics?,
        topUpAnalytics: TopUpAnalytics.Provider?,
        addDataType: AddDataType,
        @javax.inject.Named("sockOverride") sockOverride: String,
        @javax.inject.Named("loadingDialogTheme") loadingDialogTheme: Int,
        @javax.inject.Named("toolbar") toolbarFragment: Fragment
    ) {
        this.presenter = presenter
        this.loadingHandler = loadingHandler
        this.schedulerFacade = schedulerFacade
        this.loadingDialogTheme = loadingDialogTheme
        this.toolbarFragment = toolbarFragment
        this.analytics = analytics
        this.topUpAnalyticsProvider = topUpAnalytics
        this.addDataType = addDataType
        this.sockOverride = sockOverride
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rogers.platform.feature.topup.R.layout.activity_add_data)
        supportFragmentManager.beginTransaction()
                .replace(rogers.platform.feature.topup.R.id.add_data_toolbar, toolbarFragment)
                .commit()
        // The checkout entry wins over every other path, and a missing code becomes an empty
        // string. For example, a launch from the shop tab with code null gives
        // TopUpsFragment.newInstance(true, "").
        if(intent.hasExtra(ARG_CHECKOUT_SUCCESS)){
            val topupcode =intent.getStringExtra(TOPUP_CODE)?:""
            supportFragmentManager.beginTransaction()
                .replace(rogers.platform.feature.topup.R.id.add_data_content, TopUpsFragment.newInstance(true,topupcode))
                .commit()
        }else{
            // Without the checkout extra, a non-empty sock override skips the list and opens the
            // confirmation screen for that code directly.
            if (sockOverride.isNotEmpty()){
                supportFragmentManager.beginTransaction()
                    .replace(rogers.platform.feature.topup.R.id.add_data_content, AddConfirmationFragment.newInstance(sockOverride))
                    .commit()
            }else{
                // Only MONTHLY_DATA_SMS_TOP_UP gets the legacy list; the other three types share
                // TopUpsFragment.newInstance().
                if (addDataType == AddDataType.MONTHLY_DATA_SMS_TOP_UP) {
                    supportFragmentManager.beginTransaction()
                        .replace(rogers.platform.feature.topup.R.id.add_data_content, LegacyTopUpsFragment.newInstance())
                        .commit()
                } else {
                    supportFragmentManager.beginTransaction()
                        .replace(rogers.platform.feature.topup.R.id.add_data_content, TopUpsFragment.newInstance())
                        .commit()
                }
            }
        }

        presenter?.onInitializeRequested()
    }

    override fun onDestroy() {
        // Presenter cleanup must run before the reference is nulled below; otherwise the ?. call
        // would silently skip it.
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        loadingHandler = null
        schedulerFacade = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which adds a fresh subscription each time; clearing here keeps
        // repeated resume cycles from stacking subscriptions.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The local copies give smart-cast non-null values; if either one is missing, no loading
        // indicator is shown.
        val loadingHandler = loadingHandler ?: return
        val schedulerFacade = schedulerFacade ?: return
        disposables.add(subscribeToLoadingHandler(loadingHandler, schedulerFacade, loadingDialogTheme))
    }
}
