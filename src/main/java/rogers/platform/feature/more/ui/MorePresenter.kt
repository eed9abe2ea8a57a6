/*
 * Builds and drives the More tab. It turns feature flags, authentication state and async
 * eligibility checks into an ordered list of adapter rows. onInitializeRequested first blocks for
 * the subscriber flag, then zips five Singles on the io scheduler and hands the results to setupUI
 * on the ui scheduler, which pushes the finished list to the view. Tap handlers tag analytics and
 * then route, sometimes through a login prompt that onLoginSuccessful resumes. Every subscription
 * is held in one CompositeDisposable, and onCleanUpRequested clears it and nulls most
 * collaborators, after which the null-guarded methods do nothing.
 */
package rogers.platform.feature.more.ui

import com.prilano.stylu.Stylu

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.Tuple5
import rogers.platform.feature.more.R
import rogers.platform.feature.more.analytics.events.LogoutEvent
import rogers.platform.feature.more.analytics.events.MoreInteractionEvent
import rogers.platform.feature.more.analytics.events.MorePageEvent
import rogers.platform.feature.more.analytics.providers.MoreAnalytics
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewState

/**
 * Most collaborators are nullable vars so that onCleanUpRequested can release them; delegate,
 * schedulerFacade, analyticsProvider, configEasFacade and viewStyle are vals and stay set after
 * cleanup. viewStyle is the style resource that Stylu parses into MoreFragmentStyle for every row.
 */
class MorePresenter @Inject constructor(
        private var view: MoreContract.View?,
        private var titleView: BaseToolbarContract.View?,
        private var interactor: MoreContract.Interactor?,
        private var router: MoreContract.Router?,
        private var stylu: Stylu?,
        private var stringProvider: StringProvider?,
        private var configManager: ConfigManager?,

        private var androidAnalytics: Analytics?,
        private var demoModeFacade: DemoModeFacade?,
        private val schedulerFacade: SchedulerFacade?,
        private val analyticsProvider: MoreAnalytics.Provider?,
        private val delegate: MoreContract.PresenterDelegate?,
        private val configEasFacade: ConfigEasFacade,
        private val viewStyle: Int
) : MoreContract.Presenter {
    /**
     * Holds the setup, logout, data bytes and session subscriptions. Cleanup sets it to null, so
     * methods that check it skip starting new work afterwards.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Formats support_about_message with the build version name, the version code and the current
     * year. It returns an empty string once stringProvider is released by cleanup, or when
     * delegate is absent.
     */
    override val appVersion: String
        get() {
            // stringProvider is a mutable property and cannot be smart-cast, so it needs !! below;
            // delegate is a val and smart-casts after this check.
            if (stringProvider != null && delegate != null) {
                return stringProvider!!.getString(R.string.support_about_message,
                        delegate.buildVersionName,
                        delegate.buildVersionCode,
                        DateTimeUtils.getCurrentYear())
            }

            return ""
        }

    /**
     * Falls back to 0 when there is no delegate.
     */
    override val appVersionStyle: Int
        get() = delegate?.moreBuildVersionTextStyle
                ?: 0

    /**
     * Falls back to -1 when there is no delegate.
     */
    override val logoutImage: Int
        get() = delegate?.logoutImageResource
                ?: -1

    /**
     * Falls back to -1 when there is no delegate, like logoutImage.
     */
    override val logoutStyle: Int
        get() = delegate?.moreLogoutTextStyle
                ?: -1

    /**
     * Empty once cleanup has released stringProvider.
     */
    override val logoutTitle: String
        get() = stringProvider?.getString(R.string.more_logout_title) ?: ""

    /**
     * Rebuilds the whole row list from scratch on each call. It does nothing unless all ten
     * collaborators are still non-null, so a result that arrives after cleanup draws nothing. Rows
     * are appended in a fixed order: header, banner, optional entries, terms, optional QA entry,
     * trailing spacers.
     */
    private fun setupUI(hasDataBytes: Boolean, hasWhatsNew: Boolean, eligibleForPacman: Boolean, eligibleForFaq: Boolean, isSubscriberAccount: Boolean) {
        if (stylu != null && stringProvider != null && configManager != null && titleView != null && demoModeFacade != null && delegate != null && disposables != null && interactor != null && schedulerFacade != null && view != null) {

            titleView!!.setTitle(stringProvider!!.getString(R.string.main_tab_more_title))

            //hide top left back button
            titleView!!.hideBackButton()

            view?.setBadgeFragment()

            // With multiple accounts, the toolbar shows the profile icon, and tapping it opens the
            // account selector. Otherwise only the search icon is hidden. The profile icon is
            // turned off again in onCleanUpRequested.
            if (delegate.checkMultiAccounts()) {
                titleView!!.showProfileIcon(true)
                titleView!!.setProfileButtonCallback(object : BaseToolbarContract.ProfileCallBack {
                    override fun onProfileButtonClicked() {
                        router?.openSelectorDialog()
                    }
                })

            } else {
                //more page will not have search
                titleView!!.showSearchIcon(false)
            }


            val adapterItems = ArrayList<AdapterViewState>()
            // Every icon and row style below comes from this parsed style object.
            val style = stylu!!.adapter(MoreFragmentStyle::class.java).fromStyle(this.viewStyle)
            adapterItems.clear()

            val ctnAuth = interactor!!.checkCtnAuth()
            var headerImageShown = false
            var displayName = ""
            // Header title rule. For a subscriber with displayName "Sam" and currentCTN "123", the
            // title is "Sam: 123" and the icon starts hidden. Otherwise the title is just "Sam"
            // and the icon is shown. A null displayName becomes an empty string through orEmpty.
            if (isSubscriberAccount) {
                headerImageShown = false
                displayName = String.format("%s: %s", delegate.displayName.orEmpty(), delegate.currentCTN)

            } else {
                displayName = delegate.displayName.orEmpty()
                headerImageShown = true
            }
            var accountHeader = ""
            // CTN authentication forces the header icon on and uses the bare CTN as the
            // description. Otherwise the description is the account-number label followed by ": "
            // and the CTN.
            if (ctnAuth) {
                headerImageShown = true
                accountHeader = delegate.currentCTN
            } else {
                accountHeader = String.format("%s: %s", stringProvider!!.getString(R.string.more_profile_header_account_number), delegate.currentCTN)
            }

            // The profile header is always the first row.
            adapterItems.add(PageActionViewState(
                    title = displayName,
                    description = accountHeader,
                    iconLeftRes = style.moreProfileIconSrc,
                    iconRightRes = -1,
                    style = style.moreProfileViewStyle,
                    titleVisible = true,
                    descriptionVisible = true,
                    iconLeftVisible = headerImageShown,
                    iconRightVisible = true,
                    id = R.id.item_more_profile_info_header))

            // The Braze banner is always the second row, using the moreTabBanner slot.
            adapterItems.add(BrazeBannerViewState(
                    BrazeBanners.banners.moreTabBanner, BrazeBannerViewStyle(16, 16)))

            //spacing
            adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))

            // determine if profile settings option should be displayed:
           val profileSettingsSupported = configManager?.let { config ->
                interactor?.let { interactor ->
                    config.featureEnabled("Show Profile Settings") && (interactor.isJanrainAuth() || hasDataBytes && config.featureEnabled("Data Bytes Shakes Switch"))
                }
            }

            // The let chains yield Boolean?, so comparing with == true treats a missing config or
            // interactor as false. Because && binds tighter than ||, the rule reads: "Show Profile
            // Settings" flag AND (Janrain auth OR (hasDataBytes AND "Data Bytes Shakes Switch"
            // flag)). For example, without Janrain, hasDataBytes true and both flags on still
            // shows the row.
            if (profileSettingsSupported == true) {
                // Profile settings and activity
                val profileSettingsTitle = stringProvider!!.getString(R.string.more_profile_settings_title)
                // Each optional row appends its own following spacer, so the gaps stay even
                // whichever rows are left out.
                adapterItems.add(SupportArticleViewState(profileSettingsTitle,
                        style.moreProfileSettingStyle,
                        id = R.id.item_more_profile_and_settings))
                adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))
            }

            // Inbox
            val inboxTitle = stringProvider!!.getString(R.string.more_inbox_page_title)
            // Inbox is shown unconditionally.
            adapterItems.add(SupportArticleViewState(inboxTitle,
                    style.moreMessagesStyle,
                    id = R.id.item_more_inbox_page
            ))
            adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))

            // Contact and billing needs the "Show Contact Billing" flag and Janrain auth; the null
            // results of the let chains count as false.
            if (configManager?.let { config ->
                        interactor?.let { interactor ->
                            config.featureEnabled("Show Contact Billing") && interactor.isJanrainAuth()
                        }
                    } == true) {
                // contact and Billing
                val contactBillingTitle = stringProvider!!.getString(R.string.contact_and_billing_title)
                adapterItems.add(SupportArticleViewState(contactBillingTitle,
                        style.moreContactBillingStyle,
                        id = R.id.item_more_contact_and_billing))
                adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))
            }

            // Pacman
            if (eligibleForPacman && configManager!!.featureEnabled("Subscriptions Link Out To Web")) {
                // Pacman needs both the delegate's eligibility and the "Subscriptions Link Out To
                // Web" flag. When eligibleForPacman is false, the flag is never queried.
                val pacmanTitle = stringProvider!!.getString(R.string.more_pacman_title)
                adapterItems.add(SupportArticleViewState(pacmanTitle,
                        style.morePacmanStyle,
                        id = R.id.item_more_pacman))
                adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))
            }

            // Order Tracking
            if (configManager?.let { config ->
                        if (config.featureEnabled("Show Order Tracking") && delegate.isEligibleForOrderTracking()) {
                            // return@let only leaves the lambda, not setupUI. Order tracking needs
                            // the "Show Order Tracking" flag and the delegate's eligibility.
                            return@let true
                        } else {
                            return@let false
                        }
                    } == true) {
                adapterItems.add(SupportArticleViewState(stringProvider!!.getString(R.string.more_order_tracking_entry_title),
                        style.moreOderTrackingStyle,
                        id = R.id.item_more_order_tracking))
                adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))
            }

            // Demo mode always shows the data bytes history row. Outside demo mode it needs both
            // the "Data Bytes History" flag and hasDataBytes from the zipped result.
            if (demoModeFacade!!.isDemoMode || (configManager!!.featureEnabled("Data Bytes History") && hasDataBytes)) {
                val dataBytesTitle = stringProvider!!.getString(R.string.more_data_byte_title)
                adapterItems.add(SupportArticleViewState(dataBytesTitle,
                        style.moreDatabytesStyle,
                        id = R.id.item_more_data_bytes_history))
                adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))
            }

            // On a setup error this value arrives as true, because of the fallback in
            // onInitializeRequested.
            if (hasWhatsNew) {
                val whatsNewTitle = stringProvider!!.getString(R.string.more_whats_new_title)
                adapterItems.add(SupportArticleViewState(whatsNewTitle,
                        style.moreWhatNewStyle,
                        id = R.id.item_more_whats_new))
                adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))
            }


            //Terms and conditions
            val termsTitle = stringProvider!!.getString(R.string.more_terms_title)
            // Terms is always present and adds no spacer of its own. The QA branch inserts its
            // spacer before adding its extra row.
            adapterItems.add(SupportArticleViewState(termsTitle,
                    style.moreTermsAndConditionStyle,
                    id = R.id.item_more_terms_and_conditions))


            //if build is a QA build
            if (delegate.checkForQaBuild()) {
                // Only QA builds get the spacer and the feature manager row, which reuses the
                // terms row style.
                adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))

                //Feature manager
                val featureManagerTitle = stringProvider!!.getString(R.string.feature_manager_item_text)
                adapterItems.add(SupportArticleViewState(featureManagerTitle,
                        style.moreTermsAndConditionStyle,
                        id = R.id.item_more_feature_manager))

            }



            // Two trailing spacers, one large and one xxxLarge, close the list whether terms or
            // feature manager is the last row.
            adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.largeSpaceViewStyle))
            adapterItems.add(SpaceViewState(style.moreBaseFragmentStyle.xxxLargeSpaceViewStyle))



            // Replaces whatever the view showed before with this complete list.
            view?.showViewStates(adapterItems)
        }

    }

    /**
     * Interactor and router are cleaned up first. The disposables are then cleared, which disposes
     * any pending setup, logout or session work, and the reference is dropped. The profile icon is
     * hidden before titleView is released. The val collaborators are not touched.
     */
    override fun onCleanUpRequested() {
        if (interactor != null)
            interactor!!.cleanUp()

        if (router != null)
            router!!.cleanUp()

        if (disposables != null)
            disposables!!.clear()
        disposables = null

        if (titleView != null) {
            titleView!!.showProfileIcon(false)
            titleView = null
        }

        view = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        configManager = null
        demoModeFacade = null
        androidAnalytics = null
    }

    /**
     * Tags a CTN logout event, then copies the fields into locals. This lets them smart-cast, and
     * the lambdas keep stable references even if cleanup nulls the fields mid-flight.
     */
    fun onCtnLogoutConfirmed() {
        // Tag event
        if (analyticsProvider != null && androidAnalytics != null) {
            androidAnalytics!!.tagEvent(LogoutEvent(analyticsProvider,
                    interactionName = "logout",
                    interactionType = "CTN -Authentication",
                    miscellaneousType = "CTN -Authentication",
                    miscellaneousName = "logout"))
        }
        val interactor = interactor
        val router = router
        val disposables = disposables
        val delegate = delegate
        val schedulerFacade = schedulerFacade
        if (interactor != null && router != null && delegate != null
                && schedulerFacade != null && disposables != null) {
            // The logout runs on io and is observed on ui. doOnComplete invalidates the login
            // before the subscriber's onComplete opens the splash page. doOnError shows the
            // generic error dialog. The empty error consumer keeps RxJava from treating the
            // failure as unhandled.
            val completable = interactor.ctnLogout()
            disposables.add(completable.subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .doOnComplete { delegate.onInvalidateLogin() }
                    .doOnError { router.openShowGenericErrorDialog() }
                    .subscribe({ runOpenSplashPage(router) }, { }))
        }
    }

    /**
     * Same flow as onCtnLogoutConfirmed, but it calls easLogout and tags the event with the EAS
     * interaction type.
     */
    fun onEasLogoutConfirmed() {
        // Tag event
        if (analyticsProvider != null && androidAnalytics != null) {
            androidAnalytics!!.tagEvent(LogoutEvent(analyticsProvider,
                    interactionName = "logout",
                    interactionType = "EAS -Authentication",
                    miscellaneousType = "EAS -Authentication",
                    miscellaneousName = "logout"))
        }
        val router = router
        val disposables = disposables
        val interactor = interactor
        val delegate = delegate
        val schedulerFacade = schedulerFacade
        if (delegate != null && schedulerFacade != null && router != null && disposables != null && interactor != null) {
            val completable = interactor.easLogout()
            disposables.add(completable.subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .doOnComplete { delegate.onInvalidateLogin() }
                    .doOnError { throwable -> router.openShowGenericErrorDialog() }
                    .subscribe({ runOpenSplashPage(router) }, { }))
        }
    }

    /**
     * Tags the page view first, whether or not the rest of the setup can run.
     */
    override fun onInitializeRequested() {
        if (analyticsProvider != null && androidAnalytics != null) {
            androidAnalytics!!.tagView(MorePageEvent(analyticsProvider, analyticsProvider.morePageName))
        }
        val interactor = interactor
        val disposables = disposables
        val schedulerFacade = schedulerFacade
        val delegate = delegate
        if (interactor != null && schedulerFacade != null && disposables != null && delegate != null) {
            // blockingFirst blocks the calling thread until the stream emits its first value, and
            // throws if the stream completes without emitting.
            val isSubscriberAccount = interactor.isSubscriberAccount().blockingFirst()
            val dataBytes = delegate.dataBytesFacade
            val hasWhatsNew = delegate.hasWhatsNew()
            val eligibleForPacman = delegate.isEligibleForPacmanOffer()
            val eligibleForFaq = delegate.isEligibleForFAQ()
            val account = interactor.currentAccount
            // zip waits for all five Singles. The first error cancels the rest and goes to the
            // error branch, which still draws the list with fallbacks: no data bytes, What's New
            // shown, no Pacman, FAQ eligible. The account result is only awaited; setupUI does not
            // receive it.
            val setup = Single.zip(dataBytes,
                    hasWhatsNew,
                    eligibleForPacman,
                    eligibleForFaq,
                    account,
                    Function5 { hasDataBytes, hasWhatsNew, pacman, FAQ, account -> return@Function5  Tuple5(hasDataBytes, hasWhatsNew, pacman, FAQ, account) })
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ tuple5 -> setupUI(tuple5.first, tuple5.second, tuple5.third, tuple5.fourth, isSubscriberAccount) }
                    ) { throwable ->
                        setupUI(false, true, false, true, isSubscriberAccount)
                        // Runs after the fallback UI is drawn, so the list is on screen before any
                        // session-expired dialog appears.
                        this@MorePresenter.errorHandling(throwable)
                    }

            // Tracked so that cleanup cancels a setup still in flight.
            disposables.add(setup)
        }
    }

    /**
     * Routes to the EAS login only when EAS is enabled; otherwise the request is ignored.
     */
    override fun onLoginConfirmedRequested(reason: MoreContract.LoginReason) {
        if (configEasFacade.isEnabled) {
            router?.goToEasLoginPage(reason)
        }

    }

    /**
     * Resumes the destination that triggered the login prompt. Any other reason does nothing.
     */
    override fun onLoginSuccessful(reason: MoreContract.LoginReason) {
        when (reason) {
            MoreContract.LoginReason.VIEW_SUBSCRIPTIONS -> router?.openSubscriptionsWebPage()

            MoreContract.LoginReason.VIEW_ORDER_TRACKING -> router?.openOrderTrackingPage()

            else -> {}
        }

    }

    /**
     * CTN-authenticated users take the CTN logout. Everyone else, including the case where the
     * interactor is already released, takes the EAS path, which then skips the work if its
     * collaborators are null.
     */
    override fun onLogoutRequested() {
        val ctnLogin = interactor?.checkCtnAuth() ?: false
        if (ctnLogin) {
            onCtnLogoutConfirmed()
        } else {
            onEasLogoutConfirmed()
        }

    }

    /**
     * Tags the tap only when analytics is still available; routing happens either way through the
     * nullable router.
     */
    override fun onOpenContactAndBillingPageRequested() {
        val analytics = androidAnalytics
        val analyticsProvider = analyticsProvider
        if (analyticsProvider != null && analytics != null) {
            analytics.tagEvent(MoreInteractionEvent(analyticsProvider, analyticsProvider.contactBillingInteractionName,
                    interactionType = "Tap"))
        }

        router?.openContactAndBillingPage()
    }

    override fun onOpenDataBytesHistoryPageRequested() {

        delegate?.getDataBytesAnalyticsProvider()

        val interactor = interactor
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade
        val delegate = delegate
        if (interactor != null && disposables != null && router != null && schedulerFacade != null && delegate != null) {
            // The history page opens only after the data bytes cache completes. A session-expired
            // API error opens the session dialog, and any other error opens the generic error
            // dialog.
            val cacheCompletable = delegate.datayBytesCache
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ router.openDataBytesHistoryPage() }
                    ) { throwable ->
                        if (throwable.isSessionExpiredApiException()) {
                            router.openSessionExpiredDialog()
                        } else {
                            router.openShowGenericErrorDialog()
                        }
                    }

            disposables.add(cacheCompletable)
        }
    }

    override fun onOpenFaqPageRequested() {
        router?.openFaqPage()
    }

    override fun onOpenFeatureManager() {
        router?.openFeatureManagerPage()
    }

    /**
     * Unlike the other tap events, this one also carries pageLevel2.
     */
    override fun onOpenInboxPageRequested() {
        val analytics = androidAnalytics
        val analyticsProvider = analyticsProvider
        if (analyticsProvider != null && analytics != null) {
            analytics.tagEvent(MoreInteractionEvent(analyticsProvider,
                    interactionName = analyticsProvider.messageInteractionName,
                    interactionType = "Tap",
                    pageLevel2 = analyticsProvider.pageLevel2))
        }

        router?.openInboxPage()
    }

    /**
     * Janrain-authenticated users are tagged and sent straight to order tracking. Others get the
     * login dialog with VIEW_ORDER_TRACKING, which onLoginSuccessful later resumes.
     */
    override fun onOpenOrderTrackingPageRequested() {
        val interactor = interactor
        val router = router
        if (interactor != null && router != null) {
            if (interactor.isJanrainAuth()) {
                val analytics = androidAnalytics
                val analyticsProvider = analyticsProvider
                if (analyticsProvider != null && analytics != null) {
                    analytics.tagEvent(MoreInteractionEvent(analyticsProvider,
                            interactionName = analyticsProvider.orderTrackingInteractionName,
                            interactionType = "Tap"))
                }
                router.openOrderTrackingPage()
            } else {
                router.showLoginRequiredDialog(MoreContract.LoginReason.VIEW_ORDER_TRACKING)
            }
        }
    }

    override fun onOpenProfileAndSettingsPageRequested() {
        val analytics = androidAnalytics
        val analyticsProvider = analyticsProvider
        if (analyticsProvider != null && analytics != null) {
            analytics.tagEvent(MoreInteractionEvent(analyticsProvider,
                    interactionName = analyticsProvider.profileSettingsInteractionName,
                    interactionType = "Tap"))
        }
        router?.openProfilePage()
    }

    /**
     * notCtnLogin holds the result of checkCtnAuth. When it is true, a login dialog with
     * VIEW_SUBSCRIPTIONS is shown; otherwise the web page opens directly. The tap is tagged in
     * both cases.
     */
    override fun onOpenSubscriptionRequested() {
        val stringProvider = stringProvider
        val router = router
        if (stringProvider != null && router != null) {
            val notCtnLogin = interactor?.checkCtnAuth() ?: false
            val analytics = androidAnalytics
            val analyticsProvider = analyticsProvider
            if (analyticsProvider != null && analytics != null) {
                analytics.tagEvent(MoreInteractionEvent(analyticsProvider,
                        interactionName = analyticsProvider.subscriptionsInteractionName,
                        interactionType = "Tap"))
            }
            if (notCtnLogin) {
                this.router?.showLoginRequiredDialog(MoreContract.LoginReason.VIEW_SUBSCRIPTIONS)
            } else {
                router.openSubscriptionsWebPage()
            }
        }
    }

    /**
     * Uses the terms page name as the interaction name for the tap event.
     */
    override fun onOpenTermsAndConditionsPageRequested() {
        //Terms and Conditions click analytics
        val analyticsProvider = analyticsProvider
        if (analyticsProvider != null && androidAnalytics != null) {
            androidAnalytics!!.tagEvent(MoreInteractionEvent(analyticsProvider,
                    interactionName = analyticsProvider.moreTermsAndConditionsPageName,
                    interactionType = "Tap"))
        }
        router?.openTermsAndConditionsPage()
    }

    /**
     * Uses the onboarding interaction name for the What's New tap.
     */
    override fun onOpenWhatsNewPageRequested() {

        val analyticsProvider = analyticsProvider
        if (analyticsProvider != null && androidAnalytics != null) {
            androidAnalytics!!.tagEvent(MoreInteractionEvent(analyticsProvider,
                    interactionName = analyticsProvider.moreOnboardingInteractionName,
                    interactionType = "Tap"))
        }

        router?.openWhatsNewPage()
    }

    /**
     * Checks the auth type asynchronously. CTN sessions refresh the cache; other sessions remove
     * the session and then open the splash page. Because observeOn comes before
     * flatMapCompletable, the inner completable is subscribed on the ui scheduler. Errors are
     * swallowed by the empty consumer.
     */
    override fun onSessionExpiredRequested() {
         val interactor = interactor
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade
        if (interactor != null && disposables != null && router != null && schedulerFacade != null) {
            interactor.isCtnAuth()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .flatMapCompletable { isCtnAuth ->
                        if (isCtnAuth) {
                            interactor.refreshCache()
                        } else
                            interactor.removeSession()?.andThen(Completable.fromAction { router.openSplashPage() })
                    }.subscribe({ }, { })
                    .run { disposables.add(this) }
        }
    }

    /**
     * Used as the subscribe completion action of both logout flows.
     */
    private fun runOpenSplashPage(router: MoreContract.Router) {
        router.openSplashPage()
    }

    /**
     * Only an ApiException whose error codeKey equals "SESSION_IS_INVALID.SESSION_IS_INVALID"
     * opens the session-expired dialog. Any other throwable, or a null error, is ignored, and the
     * fallback list stays in place.
     */
    private fun errorHandling(throwable: Throwable) {
        if (throwable is ApiException) {
            if ("SESSION_IS_INVALID.SESSION_IS_INVALID" == throwable.getError()?.codeKey) {
                router?.openSessionExpiredDialog()
            }
        }
    }

}
