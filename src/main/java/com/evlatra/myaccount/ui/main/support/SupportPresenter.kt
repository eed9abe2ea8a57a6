/*
 * Builds the Support tab's list of adapter view states and turns taps on its items into analytics
 * tags, leaving-app dialogs and web page openings. onInitializeRequested sets up the toolbar, then
 * reads config-manager feature flags to pick one of two layouts and hands the finished list to the
 * view in one call. The other handlers either ask the router for a dialog or page, or resolve a
 * URL through the interactor on the io scheduler and pass the result to the router on the ui
 * scheduler. Every collaborator sits in a nullable field so onCleanUpRequested can cancel pending
 * work and drop all references, after which every handler's calls become no-ops.
 */
package com.evlatra.myaccount.ui.main.support

import rogers.platform.view.adapter.AdapterViewState
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.events.interaction.LegacySupportInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.interaction.SupportInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.LegacySupportPageEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.SupportPageEvent
import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.support.SupportArticleViewState
import rogers.platform.view.adapter.common.support.SupportGridViewState
import rogers.platform.view.adapter.common.support.SupportHeaderState
import rogers.platform.view.adapter.common.support.SupportViewState
import rogers.platform.view.adapter.common.support.supportHeaderViewStyleAdapter
import rogers.platform.view.extensions.dividerViewStyleAdapter
import rogers.platform.view.extensions.pageActionViewStyleAdapter
import rogers.platform.view.extensions.spaceViewStyleAdapter
import rogers.platform.view.extensions.supportArticleViewStyleAdapter
import rogers.platform.view.extensions.supportGridViewStyleAdapter
import rogers.platform.view.extensions.supportTopViewStyleAdapter

class SupportPresenter @Inject constructor(
    view: SupportContract.View,
    titleView: BaseToolbarContract.View,
    interactor: SupportContract.Interactor,
    router: SupportContract.Router,
    stylu: Stylu,
    stringProvider: StringProvider,
    configManager: ConfigManager,
    androidAnalytics: Analytics,
    schedulerFacade: SchedulerFacade,
    ssoProvider: SsoProvider,
    appSession: AppSession
) : SupportContract.Presenter {

    /**
     * Each injected collaborator is copied into a nullable var so onCleanUpRequested can null it;
     * methods take a local snapshot with `?: return` or use `?.` so a call after cleanup does
     * nothing instead of throwing.
     */
    private var supportView: SupportContract.View? = view

    private var toolbarView: BaseToolbarContract.View? = titleView

    private var interactor: SupportContract.Interactor? = interactor

    private var router: SupportContract.Router? = router

    private var stylu: Stylu? = stylu

    private var stringProvider: StringProvider? = stringProvider

    private var configManager: ConfigManager? = configManager

    private var analytics: Analytics? = androidAnalytics

    private var schedulerFacade: SchedulerFacade? = schedulerFacade

    private var ssoProvider: SsoProvider? = ssoProvider

    private var appSession: AppSession? = appSession

    /**
     * Created eagerly and never replaced; every Rx subscription in this class is added here so
     * cleanup can cancel in-flight lookups before the router reference is dropped.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    override fun onInitializeRequested() {
        analytics?.tagView(LegacySupportPageEvent())

        // Local vals shadow the fields so the compiler can treat them as non-null below; if any is
        // already gone (after cleanup) the whole setup is skipped and the view receives no states
        // at all.
        val stylu = stylu ?: return
        val stringProvider = stringProvider ?: return
        val toolbarView = toolbarView ?: return
        val configManager = configManager ?: return
        val supportView = supportView ?: return

        toolbarView.setTitle(stringProvider.getString(R.string.main_tab_support_title))
        toolbarView.hideBackButton()
        // The callback reads the router field at click time, not now, so a search tap after
        // cleanup finds a null router and is ignored.
        toolbarView.setSearchButtonCallback(object : BaseToolbarContract.SearchCallBack {
            override fun onSearchButtonClicked() {
                router?.onSupportSearchRequested()
            }
        })

        // The order of adds below is the on-screen order; both branches only append, and the list
        // is shown once at the end.
        val viewStates = mutableListOf<AdapterViewState>()

        // Chooses between the two layouts. Worked count: with "Support VA" and "Network Aid" both
        // on, this branch yields 1 VA item + 2 tools items + 1 articles header + 6 dividers + 5
        // articles + 1 space + 3 grid rows = 19 states; with both off it yields 16.
        if (configManager.featureEnabled("Show New Support Page")) {
            // Only this branch turns the search icon on; the other branch never calls
            // showSearchIcon.
            toolbarView.showSearchIcon(true)
            val dividerViewStyle = stylu.dividerViewStyleAdapter.fromStyle(R.style.SupportDividerViewStyle)
            val gridViewStyle = stylu.supportGridViewStyleAdapter.fromStyle(R.style.SupportGridViewStyle)
            val vaViewStyle = stylu.supportTopViewStyleAdapter.fromStyle(R.style.SupportTopStyle)

            // VA
            if (configManager.featureEnabled("Support VA")) {
                // The VA card is the first entry when present, styled with the top style loaded
                // just above.
                val title = stringProvider.getString(R.string.support_va_title)
                val message = stringProvider.getString(R.string.support_fido_have_question)
                val buttonTitle = stringProvider.getString(R.string.support_start_chat)

                viewStates.add(
                    SupportViewState(
                        title = title,
                        description = message,
                        buttonText = buttonTitle,
                        style = vaViewStyle,
                        id = R.id.item_support_va
                    )
                )
            }

            // Loaded outside the Network Aid check because the Support Articles header below needs
            // it whether or not the tools section is shown.
            val headerViewStyle = stylu.supportHeaderViewStyleAdapter.fromStyle(R.style.SupportHeaderStyle)
            // Support Tools
            // If the Network Aid feature is not present that Do not show Support Tools Section
            if (configManager.featureEnabled("Network Aid")) {
                // The tools section is a header plus a single-button grid row;
                // rightButtonVisibility = false hides the second slot, so only the Network Aid
                // button appears.
                viewStates.add(
                    SupportHeaderState(
                        title = stringProvider.getString(R.string.support_tools_title),
                        style = headerViewStyle,
                        id = R.id.item_support_tools_header
                    )
                )

                viewStates.add(
                    SupportGridViewState(
                        leftButtonId = R.id.item_support_network_aid,
                        leftButtonTitle = stringProvider.getString(R.string.support_network_aid_button_title),
                        rightButtonVisibility = false,
                        style = gridViewStyle,
                        id = R.id.item_support_tools
                    )
                )
            }

            // Support Articles
            viewStates.add(
                SupportHeaderState(
                    title = stringProvider.getString(R.string.support_support_articles_title),
                    style = headerViewStyle,
                    id = R.id.item_support_tools_header
                )
            )

            // Dividers bracket the article rows: one before the first article and one after each,
            // so five articles produce six dividers.
            viewStates.add(DividerViewState(dividerViewStyle))

            // One style object is built once and shared by all five article rows.
            val articleViewStyle = stylu.supportArticleViewStyleAdapter.fromStyle(R.style.SupportBillingArticleViewStyle)
            viewStates.add(
                SupportArticleViewState(
                    title = stringProvider.getString(R.string.support_billing_payment_button_title),
                    style = articleViewStyle,
                    id = R.id.item_support_billing_payment
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))
            viewStates.add(
                SupportArticleViewState(
                    title = stringProvider.getString(R.string.support_account_button_title),
                    style = articleViewStyle,
                    id = R.id.item_support_tools_account
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))
            viewStates.add(
                SupportArticleViewState(
                    title = stringProvider.getString(R.string.support_mobile_button_title),
                    style = articleViewStyle,
                    id = R.id.item_support_tools_mobile
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))
            viewStates.add(
                SupportArticleViewState(
                    title = stringProvider.getString(R.string.support_internet_button_title),
                    style = articleViewStyle,
                    id = R.id.item_support_tools_internet
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))
            viewStates.add(
                SupportArticleViewState(
                    title = stringProvider.getString(R.string.support_home_phone_button_title),
                    style = articleViewStyle,
                    id = R.id.item_support_tools_home_phone
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))

            // Extra-large spacing separates the article list from the button grid rows that
            // follow.
            val spaceViewStyle = stylu.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_XLarge)
            viewStates.add(SpaceViewState(style = spaceViewStyle))

            // Support Extras
            viewStates.add(
                SupportGridViewState(
                    leftButtonTitle = stringProvider.getString(R.string.support_find_fido_store_button_title),
                    leftButtonId = R.id.item_support_find_a_store,
                    rightButtonTitle = stringProvider.getString(R.string.support_community_button_title),
                    rightButtonId = R.id.item_support_fido_community,
                    style = gridViewStyle,
                    id = R.id.item_support_extras
                )
            )

            // Grid rows pair two buttons each; the three extras rows all carry the same item id
            // and differ only in their button ids and titles.
            viewStates.add(
                SupportGridViewState(
                    leftButtonTitle = stringProvider.getString(R.string.support_fido_on_twitter),
                    leftButtonId = R.id.item_support_fido_twitter,
                    rightButtonTitle = stringProvider.getString(R.string.support_fido_on_messenger),
                    rightButtonId = R.id.item_support_fido_messenger,
                    style = gridViewStyle,
                    id = R.id.item_support_extras
                )
            )

            // The last extras row shows a single button, using the same hidden-right-slot setting
            // as the tools row.
            viewStates.add(
                SupportGridViewState(
                    leftButtonTitle = stringProvider.getString(R.string.support_contact_title),
                    leftButtonId = R.id.item_support_contact_us,
                    rightButtonVisibility = false,
                    style = gridViewStyle,
                    id = R.id.item_support_extras
                )
            )
        } else {
            // The other layout is a flat list of page-action rows. It opens with a large space and
            // a header divider, adds each flagged item followed by a divider, then three fixed
            // items each followed by a divider and a closing space: 9 states with no flags on, 15
            // with all three.
            val largeSpace = stylu.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_Large)
            val dividerHeaderViewStyle = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle_Header)
            val dividerViewStyle = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle)
            val pageActionViewStyle = stylu.pageActionViewStyleAdapter.fromStyle(R.style.PageActionViewStyle)

            viewStates.add(SpaceViewState(style = largeSpace))
            viewStates.add(DividerViewState(dividerHeaderViewStyle))

            if (configManager.featureEnabled("Support VA")) {
                viewStates.add(
                    PageActionViewState(
                        title = stringProvider.getString(R.string.support_va_title),
                        description = stringProvider.getString(rogers.platform.feature.support.R.string.support_new_va_subtitle),
                        iconLeftRes = R.drawable.ic_jack_avatar,
                        style = pageActionViewStyle,
                        id = R.id.item_support_va
                    )
                )
                viewStates.add(DividerViewState(dividerViewStyle))
            }

            if (configManager.featureEnabled("Network Aid")) {
                viewStates.add(
                    PageActionViewState(
                        title = stringProvider.getString(R.string.support_network_aid_title),
                        description = stringProvider.getString(R.string.support_network_aid_message),
                        iconLeftRes = R.drawable.ic_network_aid,
                        style = pageActionViewStyle,
                        id = R.id.item_support_network_aid
                    )
                )
                viewStates.add(DividerViewState(dividerViewStyle))
            }

            if (configManager.featureEnabled("Web Speed Test")) {
                viewStates.add(
                    PageActionViewState(
                        title = stringProvider.getString(R.string.support_speed_test_title),
                        description = stringProvider.getString(R.string.support_speed_test_message),
                        iconLeftRes = R.drawable.ic_speed_test,
                        style = pageActionViewStyle,
                        id = R.id.item_support_speed_test
                    )
                )
                viewStates.add(DividerViewState(dividerViewStyle))
            }

            viewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.support_contact_title),
                    description = stringProvider.getString(R.string.support_contact_message),
                    iconLeftRes = R.drawable.ic_contact_us,
                    style = pageActionViewStyle,
                    id = R.id.item_support_contact_us
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))

            viewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.support_community_title),
                    description = stringProvider.getString(R.string.support_community_message),
                    iconLeftRes = R.drawable.ic_community,
                    style = pageActionViewStyle,
                    id = R.id.item_support_fido_community
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))

            viewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.support_find_store_title),
                    description = stringProvider.getString(R.string.support_find_store_message),
                    iconLeftRes = R.drawable.ic_find_store,
                    style = pageActionViewStyle,
                    id = R.id.item_support_find_a_store
                )
            )
            viewStates.add(DividerViewState(dividerViewStyle))

            viewStates.add(SpaceViewState(style = largeSpace))
        }

        // The view receives the complete list in one call, built from whichever branch ran.
        supportView.showViewStates(viewStates)
    }

    /**
     * Passes straight through to the router with no analytics tag.
     */
    override fun onOpenSupportArticlePageRequested(articleId: String, iconStartRes: Int) {
        router?.openSupportArticlePage(articleId, iconStartRes)
    }

    override fun onOpenSpeedTestPageRequested() {
        // The link string is resolved only after tagging; if the string provider has been cleared,
        // `?: return` leaves before openWebPage is called.
        analytics?.tagEvent(LegacySupportInteractionEvent("Support|Speed Test", "App Content"))
        openWebPage(stringProvider?.getString(R.string.link_fido_internet_speed_test_page) ?: return)
    }

    /**
     * Only shows the leaving-app dialog, passing an action key to the router; nothing is tagged or
     * loaded here.
     */
    override fun onOpenWebSpeedTestPageDialogRequested() {
        router?.openLeavingAppDialog("goToWebSpeedTestAction")
    }

    /**
     * Opens the Network Aid page through the router; the web URL is opened only by
     * onOpenNetworkAidPageConfirmed.
     */
    override fun onOpenNetworkAidPageRequested() {
        analytics?.tagEvent(LegacySupportInteractionEvent("Support|Network Aid", "App Content"))
        router?.openNetworkAidPage()
    }

    override fun onOpenNetworkAidPageCancelled() {
    }

    override fun onOpenNetworkAidPageConfirmed() {
        openWebPage(stringProvider?.getString(R.string.network_aid_target_url) ?: return)
    }

    override fun onOpenVAPageRequested() {
        // Recorded as a page view, with the dialog as the page, before the dialog is shown.
        analytics?.tagView(SupportPageEvent("popup-ask jack-go to acme.example"))
        router?.openLeavingAppDialog("goToFidoWebVAAction")
    }

    /**
     * Tags the OK choice first, so the tap is recorded even if the link lookup below fails or the
     * presenter has been cleaned up.
     */
    override fun onOpenVAPageConfirmed() {
        analytics?.tagEvent(SupportInteractionEvent(
            "popup-ask jack-go to acme.example",
            "Support|Ask Jack - Acme Virtual Assistant - OK",
            "Browser",
            "support",
            "overview"))
        val ssoProvider = ssoProvider ?: return
        val appSession = appSession ?: return
        val disposables = disposables ?: return

        // take(1) matters because Single.fromObservable emits only when the source completes with
        // exactly one item; it fails on more than one and on none. take(1) turns the first emitted
        // authentication type into that single value.
        disposables.add(
            Single.fromObservable(appSession.authenticationType.take(1))
                .flatMap {
                    // The comparison ignores case. A matching session type routes through
                    // generateSSO to fetch an SSO link for the VA URL; any other type opens the
                    // plain VA URL. An error at any step reaches the empty handler, so nothing
                    // opens.
                    if ("JANRAIN".equals(it, true)) {
                        generateSSO(ssoProvider.vATargetUrl)
                    } else {
                        Single.just(ssoProvider.vATargetUrl)
                    }
                }
                .subscribe({ ssoLink ->
                    openWebPage(ssoLink)
                }, { })
        )
    }

    /**
     * Only records the cancel; the dialog itself is dismissed elsewhere.
     */
    override fun onOpenVAPageCancelled() {
        analytics?.tagEvent(
            SupportInteractionEvent (
                "popup-ask jack-go to acme.example",
                "Support|Ask Jack - Acme Virtual Assistant - Cancel",
                "Tap",
                "support",
                "overview"
            )
        )
    }

    /**
     * Same path as the other confirmed links: tag, look up the string, then hand it to
     * openWebPage.
     */
    override fun onOpenFidoCommunityWebPageRequested() {
        analytics?.tagEvent(LegacySupportInteractionEvent("Support|Acme Community", "Browser"))
        openWebPage(stringProvider?.getString(R.string.link_fido_community_page) ?: return)
    }

    override fun onOpenFidoCommunityWebPageDialogRequested() {
        router?.openLeavingAppDialog("goToFidoWebCommunityAction")
    }

    override fun onOpenFindStoreWebPageRequested() {
        analytics?.tagEvent(LegacySupportInteractionEvent("Support|Find a store", "Browser"))
        openWebPage(stringProvider?.getString(R.string.link_fido_find_store_page) ?: return)
    }

    override fun onOpenFindStoreWebPageDialogRequested() {
        router?.openLeavingAppDialog("goToFidoWebFindStoreAction")
    }

    override fun onOpenContactUsWebPageRequested() {
        analytics?.tagEvent(LegacySupportInteractionEvent("Support|Contact Us", "Browser"))
        openWebPage(stringProvider?.getString(R.string.link_fido_contact_us_page) ?: return)
    }

    override fun onOpenContactUsWebPageDialogRequested() {
        router?.openLeavingAppDialog("goToFidoWebContactUsAction")
    }

    override fun onOpenFidoOnMessengerRequested() {
        router?.openLeavingAppDialog("goToFidoOnMessengerAction")
    }

    /**
     * Reached after the dialog opened by onOpenFidoOnMessengerRequested; the URL is resolved only
     * now.
     */
    override fun onOpenFidoOnMessengerConfirmed() {
        openWebPage(stringProvider?.getString(R.string.link_fido_on_messenger_page) ?: return)
    }

    override fun onOpenFidoOnTwitterRequested() {
        router?.openLeavingAppDialog("goToFidoOnTwitterAction")
    }

    /**
     * Pairs with onOpenFidoOnTwitterRequested, in the same way as the Messenger pair above.
     */
    override fun onOpenFidoOnTwitterConfirmed() {
        openWebPage(stringProvider?.getString(R.string.link_fido_on_twitter_page) ?: return)
    }

    // Falls back to the plain target URL once the interactor or schedulers are gone.
    private fun generateSSO(targetUrl: String): Single<String> {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        return if (interactor == null || schedulerFacade == null) {
            Single.just(targetUrl)
        } else {
            // The link request runs on the io scheduler and delivers on the ui scheduler, so the
            // subscriber in onOpenVAPageConfirmed gets the link on the ui thread.
            interactor.getSsoLink(targetUrl)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
        }
    }

    /**
     * The router opens whatever getVisitorInfoForURL emits for the URL, not the raw URL. If any of
     * the four collaborators is null the call does nothing, and a failed lookup is dropped by the
     * empty error handler.
     */
    fun openWebPage(targetUrl: String) {
        val disposables = disposables ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        val router = router ?: return

        // Adding the subscription to disposables lets onCleanUpRequested cancel a lookup still in
        // flight, so its result never reaches a router that is being torn down.
        disposables.add(
            interactor.getVisitorInfoForURL(targetUrl)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ router.openWebPage(it) }, { })
        )
    }

    /**
     * Cancels pending subscriptions first, so no late result calls into the router, and nulls the
     * container so later openWebPage or VA calls return early instead of subscribing again.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null

        // Interactor and router get their cleanUp calls while the references still exist; only
        // then are all fields nulled.
        interactor?.cleanUp()
        router?.cleanUp()
        supportView = null
        toolbarView = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        analytics = null
        configManager = null
        schedulerFacade = null
        ssoProvider = null
        appSession = null
    }
}
