/*
 * Shows the More tab: a RecyclerView whose rows the presenter supplies through showViewStates,
 * plus a logout row and an app version footer whose text, style and image come from presenter
 * properties. Dependencies arrive through the injected inject method, and onDestroyView nulls
 * them, so every presenter call is null-guarded. Each onResume clears the list, runs the deeplink
 * step, asks the presenter to initialize, then consumes one-shot flags from the arguments. Row
 * taps go through onActionClicked, dialog answers arrive over event bus subscriptions made in
 * onViewCreated, and login results come back through onActivityResult.
 */
package rogers.platform.feature.more.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.more.R
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.support.SupportArticleCallBack
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.utils.ActivityUtils

class MoreFragment : BaseFragment(), MoreContract.View, SupportArticleCallBack,
    BrazeBannerCallback {

    private lateinit var recyclerView: RecyclerView
    private lateinit var logoutLayout: ConstraintLayout
    /**
     * Part of the view contract; set by inject and nulled in onDestroyView, so list calls made
     * after the view is destroyed do nothing.
     */
    override var adapter: ViewHolderAdapter? = null
    private var presenter: MoreContract.Presenter? = null
    private var deeplinkStep: DeeplinkStep? = null
    private var eventBus: EventBusFacade? = null
    private var configEasFacade: ConfigEasFacade? = null
    /**
     * Read by setBadgeFragment; calling that before inject has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ctnFragment: Fragment
    /**
     * Holds the event bus subscriptions made in onViewCreated so that onDestroyView can dispose of
     * them together.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    @Inject
    lateinit var brazeFacade: BrazeFacade

    fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Field injection entry point; the CTN badge fragment is kept so that setBadgeFragment can
     * place it later.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: MoreContract.Presenter,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade,
        deeplinkStep: DeeplinkStep,
        @Named("banBadgeFragment") badgeFragment: Fragment,
        @Named("ctnBadgeFragment") badgeCtnFragment: Fragment
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
        this.configEasFacade = configEasFacade
        this.deeplinkStep = deeplinkStep
        this.ctnFragment = badgeCtnFragment
    }

    /**
     * Only actionId chooses the presenter call, and an id with no branch below does nothing.
     */
    override fun onActionClicked(
        actionId: Int,
        buttonId: Int,
        title: CharSequence?,
        url: String?,
        objectId: String?,
        position: Int?
    ) {
        when (actionId) {
            R.id.item_more_data_bytes_history -> {
                presenter?.onOpenDataBytesHistoryPageRequested()
            }
            R.id.item_more_whats_new -> {
                presenter?.onOpenWhatsNewPageRequested()
            }
            R.id.item_more_inbox_page -> {
                presenter?.onOpenInboxPageRequested()
            }
            R.id.item_more_profile_and_settings -> {
                presenter?.onOpenProfileAndSettingsPageRequested()
            }
            R.id.item_more_contact_and_billing -> {
                presenter?.onOpenContactAndBillingPageRequested()
            }
            R.id.item_more_terms_and_conditions -> {
                presenter?.onOpenTermsAndConditionsPageRequested()
            }
            R.id.item_more_feature_manager -> {
                presenter?.onOpenFeatureManager()
            }
            R.id.item_more_faq -> {
                presenter?.onOpenFaqPageRequested()
            }
            R.id.item_more_pacman -> {
                presenter?.onOpenSubscriptionRequested()
            }
            R.id.item_more_order_tracking -> {
                presenter?.onOpenOrderTrackingPageRequested()
            }
            // The list row and the separate logoutLayout both lead to the same presenter call.
            R.id.item_more_logout -> {
                presenter?.onLogoutRequested()
            }
        }
    }

    /**
     * Because && binds tighter than ||, the code is replaced when the result is CANCELED with EAS
     * enabled, or OK while a billing result is required. For example, CANCELED with EAS enabled
     * takes its code from EasCtnToJanrainResult.resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var rc = resultCode
        // The EAS/CTN login flow reports its real result through EasCtnToJanrainResult
        if (rc == Activity.RESULT_CANCELED && configEasFacade?.isEnabled == true
            || rc == Activity.RESULT_OK && EasCtnToJanrainResult.requireActivityResultForBilling
        ) {
            rc = EasCtnToJanrainResult.resultCode
        }

        presenter?.let {
            val reason = MoreContract.LoginReason.VIEW_ORDER_TRACKING
            // Only the order tracking login reason is checked, so results for other request codes
            // are ignored.
            if (ActivityUtils.isJanrainSuccessActivityResult(
                    requestCode,
                    rc,
                    data,
                    reason.activityRequestCode
                )
            ) {
                // Clears the stored EAS/CTN result once a successful login has been handled.
                if (configEasFacade?.isEnabled == true) {
                    EasCtnToJanrainResult.reset()
                }
                it.onLoginSuccessful(reason)
            }
        }
    }

    override fun onBrazeBannerClick(url: Uri) {
        brazeFacade.handleBannerClickUri(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_more_tab, container, false)
    }

    override fun onDestroyView() {
        // The presenter is told to clean up while it is still referenced; the fields are nulled
        // only after that.
        presenter?.onCleanUpRequested()
        // disposables is set to null here, and the next onViewCreated creates a new one before
        // registering on the event bus.
        disposables?.clear()
        disposables = null
        presenter = null
        adapter = null
        deeplinkStep = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // showViewStates appends, so the old rows are cleared before the presenter initializes and
        // sends a new set.
        clearView()
        deeplinkStep?.performStep()
        presenter?.onInitializeRequested()
        // Each flag is set back to false before the page opens, so a later resume does not open it
        // again. For example, newInstance(openOrderTracking = true) opens order tracking on the
        // first resume only.
        arguments?.let {
            if (it.getBoolean("openOrderTracking")) {
                arguments?.putBoolean("openOrderTracking", false)
                presenter?.onOpenOrderTrackingPageRequested()
            }
        }
        // If both flags are true, order tracking is requested first and the inbox second.
        arguments?.let {
            if (it.getBoolean("openInboxPage")) {
                arguments?.putBoolean("openInboxPage", false)
                presenter?.onOpenInboxPageRequested()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.more_tab_recycler_view)
        recyclerView.setBackgroundColor(
            resources.getColor(rogers.platform.view.R.color.more_reycler_view_background_color)
        )
        // The adapter may be null here if the fields were cleared and not injected again, and then
        // the list shows nothing.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        val logoutImage = view.findViewById<ImageView>(R.id.logout_image_view)
        logoutLayout = view.findViewById(R.id.layout_logout)
        val logoutText = view.findViewById<TextView>(R.id.logout_textview)
        logoutLayout.setOnClickListener { presenter?.onLogoutRequested() }
        logoutText.text = presenter?.logoutTitle
        presenter?.let {
            logoutText.setTextAppearance(it.logoutStyle)
        }
        // Falls back to -1 when there is no presenter.
        logoutImage.setImageResource(presenter?.logoutImage ?: -1)

        val footer = view.findViewById<TextView>(R.id.item_footer)
        footer.text = presenter?.appVersion
        presenter?.let {
            footer.setTextAppearance(it.appVersionStyle)
        }

        // Replaces the composite that onDestroyView set to null, so the subscriptions below have
        // somewhere to go.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        if (eventBus != null) {
            // Only a positive button click on an AlertDialogEvent starts the session expired
            // handling; other event types and other objects are ignored.
            disposables?.add(
                eventBus!!.register("goToSessionExpiredAction")
                    .subscribe { event: Any? ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onSessionExpiredRequested()
                                }
                                else -> {
                                }
                            }
                        }
                    })
            disposables?.add(
                eventBus!!.register("ACTION_LOGIN_REQUIRED").subscribe { event: Any? ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                // Uses the same order tracking reason that onActivityResult
                                // checks, so the login that follows resolves to onLoginSuccessful
                                // for that reason.
                                presenter?.onLoginConfirmedRequested(MoreContract.LoginReason.VIEW_ORDER_TRACKING)
                            }
                            else -> {
                            }
                        }
                    }
                })
        }
    }

    override fun setBadgeFragment() {
        // Puts the CTN badge into the content_badge container through the child fragment manager;
        // commit runs the transaction asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.content_badge, ctnFragment)
            .commit()
    }

    /**
     * Appends to whatever the adapter already holds; onResume's clearView keeps each refresh from
     * duplicating rows.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    companion object {
        /**
         * Stores the flags in the arguments Bundle so that they survive fragment recreation;
         * onResume reads and resets openOrderTracking and openInboxPage.
         */
        fun newInstance(
            fromNotification: Boolean = false,
            openOrderTracking: Boolean = false,
            openInboxPage: Boolean = false
        ): MoreFragment {
            val fragment = MoreFragment()
            val args = Bundle().apply {
                putBoolean("openOrderTracking", openOrderTracking)
                putBoolean("openInboxPage", openInboxPage)
                putBoolean("fromNotification", fromNotification)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
