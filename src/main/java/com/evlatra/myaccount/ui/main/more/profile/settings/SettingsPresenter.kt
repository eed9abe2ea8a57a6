/*
 * Builds the profile settings screen as a list of adapter row states and handles the taps that
 * screen forwards back. onInitializeRequested joins the current account with the data-bytes flag,
 * then builds the row list from feature flags, account type and the authentication type, and hands
 * it to the view; a shorter list is shown if loading fails. The request handlers tag analytics and
 * open leaving-app dialogs; the matching confirm handlers turn an SSO URL into a web page. Logout
 * takes one of two flows chosen by the "Show EAS Authentication" flag. All subscriptions share one
 * CompositeDisposable, and onCleanUpRequested clears it and nulls the collaborators, so any
 * handler called after cleanup returns early or does nothing.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import rogers.platform.view.adapter.AdapterViewState
import androidx.databinding.ObservableBoolean
import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evlatra.myaccount.injection.providers.analytic.events.page.ProfileInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.ProfilePageEvent
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.eas.ResetCacheFacade
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.extensions.isActive
import rogers.platform.service.extensions.isBusinessAccount
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.dataRowViewStyleAdapter
import rogers.platform.view.extensions.dividerViewStyleAdapter
import rogers.platform.view.extensions.pageActionViewStyleAdapter
import rogers.platform.view.extensions.spaceViewStyleAdapter
import rogers.platform.view.extensions.switchViewStyleAdapter
import unnamed.SettingsLogoutAction
import unnamed.SettingsResetAction

/**
 * Most collaborators are nullable vars so that onCleanUpRequested can drop them; appSession,
 * preferenceFacade and resetCacheFacade are vals and stay set after cleanup.
 */
class SettingsPresenter @Inject constructor(
    private var view: SettingsContract.View?,
    private var interactor: SettingsContract.Interactor?,
    internal var router: SettingsContract.Router?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    private var configManager: ConfigManager?,
    private var schedulerFacade: SchedulerFacade?,
    private var analytics: Analytics?,
    internal var fidoPreferencesFacade: FidoPreferencesFacade?,
    internal var fidoLogger: FidoLogger?,
    internal var logger: Logger?,
    private var ssoProvider: SsoProvider?,
    private val appSession: AppSession,
    internal val preferenceFacade: PreferenceFacade,
    internal val resetCacheFacade: ResetCacheFacade
) : SettingsContract.Presenter {

    /**
     * Holds every subscription this presenter starts, including the switch listener, so one
     * clear() in onCleanUpRequested stops them all; a cleared CompositeDisposable still accepts
     * later additions.
     */
    internal val disposables = CompositeDisposable()

    /**
     * Computed on every read rather than stored, so each use sees the current authentication type.
     */
    private val isJanrainAuthentication: Boolean
        get() {
            // blockingFirst waits for the first value of the authentication type stream, so each
            // read blocks the calling thread until that value is available.
            val authenticationType = appSession.authenticationType.blockingFirst()
            // Only an exact, case-sensitive match counts; any other type, including a blank one,
            // reads as false.
            return authenticationType == "JANRAIN";
        }

    override fun onCtnAuthRequested() {
        // Returning if there is null value anywhere
        val router =  router ?: return
        // Each guard exits quietly once cleanup has nulled the field, so no partial reset happens
        // after cleanup.
        val fidoPreferencesFacade =  fidoPreferencesFacade  ?: return
        val fidoLogger =  fidoLogger ?: return

        // analytics
        analytics?.tagView(ProfileInteractionEvent("More|Profile|CTN Authentication", "Tap", "settings"))

        // reset shared preference
        fidoPreferencesFacade.reset()

        // set logged out
        fidoLogger.setLoggedOut()

        // open ctn auth page
        router.openCtnAuthPage()
    }

    /**
     * Stops the interactor and router first, while they are still reachable, then nulls them and
     * the other fields, so every later handler falls into its null guard.
     */
    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()
        // Cancels in-flight loads, SSO link requests and logout calls so their callbacks never
        // reach a released view.
        disposables.clear()
        view = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        configManager = null
        schedulerFacade = null
        analytics = null
        fidoPreferencesFacade = null
        fidoLogger = null
        logger = null
        ssoProvider = null
    }

    override fun onRefreshDataByteRequested() {
        interactor?.resetDatabytes()
    }

    override fun onInitializeRequested() {
        // Without an interactor or scheduler there is nothing to load, so the screen stays as it
        // is.
        val i = interactor ?: return
        val s = schedulerFacade ?: return

        // zip pairs the nth account with the nth data-bytes flag; if the two sources emit again,
        // the list is rebuilt and replaced for each new pair.
        val o = Observable.zip(
            i.getCurrentAccount(),
            i.getShowShouldDataBytes(),
            BiFunction<AccountData, Boolean, Pair<AccountData, Boolean>> { account, showDataBytes ->
                Pair(account, showDataBytes)
            }
        )
        // Loading runs on the io scheduler and the rows are built on the ui scheduler, so the
        // reads of isJanrainAuthentication in the builder block that thread while they wait.
        val d = o.subscribeOn(s.io())
            .observeOn(s.ui())
            .subscribe({ (currentAccount, accountsEnabled) ->

                val account = currentAccount.accountEntity
                // If cleanup ran before this emission, the builder stops here and nothing is
                // shown.
                val stylu = stylu ?: return@subscribe
                val s = stringProvider ?: return@subscribe
                val c = configManager ?: return@subscribe
                val f = fidoPreferencesFacade ?: return@subscribe

                // Styles are resolved from resources on every emission and shared by all rows of
                // the same kind.
                val spaceSpaceViewStyle = stylu.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_Large)
                val headerDivider = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle_Header)
                val defaultDivider = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle)
                val switchSpaceViewStyle = stylu.switchViewStyleAdapter.fromStyle(R.style.ProfileSwitchViewStyle)
                val dataRowHeaderStyle = stylu.dataRowViewStyleAdapter.fromStyle(R.style.ProfileHeaderViewHolder)
                val pageActionSpaceViewStyle = stylu.pageActionViewStyleAdapter.fromStyle(R.style.PageActionViewStyle)

                // Rows appear on screen in the order they are added here.
                val viewStates = ArrayList<AdapterViewState>()

                // title
                viewStates.add(SpaceViewState(spaceSpaceViewStyle))
                // The header is a data row with its two secondary texts left empty.
                viewStates.add(
                        DataRowViewState(
                                s.getString(R.string.profile_settings_login_title),
                                "",
                                "",
                                style = dataRowHeaderStyle,
                                id = R.id.item_profile_settings_login_header
                        )
                )

                viewStates.add(
                        DividerViewState(
                                style = headerDivider
                        )
                )

                // The CTN row needs all three conditions; for example, with "Show EAS
                // Authentication" on and "Show CTN Login" on, the row is hidden and the MFA row at
                // the next check can appear instead.
                if(isJanrainAuthentication && !c.featureEnabled("Show EAS Authentication") && c.featureEnabled("Show CTN Login")) {
                    // Button: CTN  Authentication
                    viewStates.add(
                            PageActionViewState(
                                    s.getString(R.string.profile_settings_login_phone_number_title),
                                    "",
                                    style = pageActionSpaceViewStyle,
                                    id = R.id.item_profile_settings_ctn_authentication
                            )
                    )

                    viewStates.add(
                            DividerViewState(
                                    style = defaultDivider
                            )
                    )
                }

                // Both change rows need an active consumer account on this authentication type;
                // the flag check on each row then decides it alone, so either row may appear
                // without the other.
                if(account.isConsumerAccount && account.isActive && isJanrainAuthentication) {
                    if (c.featureEnabled("Show Telephone Number Change")) {
                        // Button: Change My Wireless Number
                        viewStates.add(
                                PageActionViewState(
                                        s.getString(R.string.profile_settings_change_my_wireless_number),
                                        "",
                                        style = pageActionSpaceViewStyle,
                                        id = R.id.item_profile_settings_change_my_wireless_number
                                )
                        )

                        viewStates.add(
                                DividerViewState(
                                        style = defaultDivider
                                )
                        )
                    }

                    // Each action row is followed by its own divider, so hiding a row also hides
                    // its divider.
                    if (c.featureEnabled("Show SIM Card Change")) {
                        // Button: Change  My Sim Card
                        viewStates.add(
                            PageActionViewState(
                                s.getString(R.string.profile_settings_change_my_sim_card),
                                "",
                                style = pageActionSpaceViewStyle,
                                id = R.id.item_profile_settings_change_sim_card
                            )
                        )

                        viewStates.add(
                            DividerViewState(
                                style = defaultDivider
                            )
                        )
                    }
                }

                // The same "Show EAS Authentication" flag that hides the CTN row shows this one,
                // for any account that is not a business account, whatever its active state.
                if (isJanrainAuthentication && !account.isBusinessAccount && c.featureEnabled("Show EAS Authentication")) {
                    // view states for update mfa settings
                    viewStates.add(
                        PageActionViewState(
                            s.getString(R.string.update_mfa_setting),
                            "",
                            id = R.id.item_profile_setting_update_mfa_setting,
                            style = pageActionSpaceViewStyle,
                        )
                    )

                    viewStates.add(
                        DividerViewState(
                            style = defaultDivider
                        )
                    )
                }

                // Button: Logout
                viewStates.add(
                        PageActionViewState(
                                s.getString(R.string.profile_settings_logout_title),
                                "",
                                style = pageActionSpaceViewStyle,
                                id = R.id.item_profile_settings_logout
                        )
                )

                // Logout is shown in every build, whatever the account or flags.
                viewStates.add(
                        DividerViewState(
                                style = defaultDivider
                        )
                )

                viewStates.add(SpaceViewState(spaceSpaceViewStyle))

                // The second zipped value from getShowShouldDataBytes gates this section together
                // with the feature flag; if either is false, the list ends after the spacer.
                if(c.featureEnabled("Data Bytes Shakes Switch") && accountsEnabled) {

                    viewStates.add(
                            DataRowViewState(
                                    s.getString(R.string.profile_settings_interactions_title),
                                    "",
                                    "",
                                    style = dataRowHeaderStyle,
                                    id = R.id.item_profile_settings_interaction_header
                            )
                    )

                    viewStates.add(
                            DividerViewState(
                                    style = headerDivider
                            )
                    )

                    // The switch starts from the stored shake preference; changes are written back
                    // only by the listener attached below.
                    val switchState = SwitchViewState(
                            title = s.getString(R.string.profile_setting_shake_to_activate_data_bytes),
                            switchChecked = ObservableBoolean(f.isDataBytesShakeEnabled),
                            switchEnabled = ObservableBoolean(true),
                            style = switchSpaceViewStyle,
                            contentIdentifierKey = "",
                            id = R.id.switch_login_remember_me
                    )

                    // listen for property changes on the switch.
                    disposables.add(switchState.switchChecked.addOnPropertyChanged(
                            DataBytesShakeToggleListener(
                                    f
                            )
                    ))

                    // The listener is attached before the row is shown, so no toggle goes
                    // unobserved.
                    viewStates.add(switchState)
                }

                // clearView runs first, so a rebuilt list replaces the old rows instead of adding
                // to them.
                view?.clearView()
                view?.showViewStates(viewStates)


            }, { throwable ->
                logger?.e(throwable) { "Failed to load settings" }

                // No account is available on this path, so fidoPreferencesFacade is not needed and
                // the account-based rows and the switch section are left out.
                val stylu = stylu ?: return@subscribe
                val s = stringProvider ?: return@subscribe
                val c = configManager ?: return@subscribe

                val spaceSpaceViewStyle = stylu.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_Large)
                val headerDivider = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle_Header)
                val defaultDivider = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle)
                val dataRowHeaderStyle = stylu.dataRowViewStyleAdapter.fromStyle(R.style.ProfileHeaderViewHolder)
                val pageActionSpaceViewStyle = stylu.pageActionViewStyleAdapter.fromStyle(R.style.PageActionViewStyle)

                // For example, with the CTN row hidden, this fallback holds spacer, header,
                // divider, logout, divider and spacer.
                val viewStates = ArrayList<AdapterViewState>()

                // title
                viewStates.add(SpaceViewState(spaceSpaceViewStyle))
                viewStates.add(
                    DataRowViewState(
                        s.getString(R.string.profile_settings_login_title),
                        "",
                        "",
                        style = dataRowHeaderStyle,
                        id = R.id.item_profile_settings_login_header
                    )
                )

                viewStates.add(
                    DividerViewState(
                        style = headerDivider
                    )
                )

                // As in the success path, this path hides the CTN button when "Show EAS
                // Authentication" is on.
                if (isJanrainAuthentication && !c.featureEnabled("Show EAS Authentication") && c.featureEnabled("Show CTN Login")) {
                    // Button: CTN  Authentication
                    viewStates.add(
                        PageActionViewState(
                            s.getString(R.string.profile_settings_login_phone_number_title),
                            "",
                            style = pageActionSpaceViewStyle,
                            id = R.id.item_profile_settings_ctn_authentication
                        )
                    )

                    viewStates.add(
                        DividerViewState(
                            style = defaultDivider
                        )
                    )
                }

                // Button: Logout
                viewStates.add(
                    PageActionViewState(
                        s.getString(R.string.profile_settings_logout_title),
                        "",
                        style = pageActionSpaceViewStyle,
                        id = R.id.item_profile_settings_logout
                    )
                )

                viewStates.add(
                    DividerViewState(
                        style = defaultDivider
                    )
                )

                viewStates.add(SpaceViewState(spaceSpaceViewStyle))

                view?.clearView()
                view?.showViewStates(viewStates)
            })

        // The subscription is kept so cleanup can cancel a load still in progress.
        disposables.add(d)
    }

    override fun onOpenWirelessNumberChangeRequested() {
        // Only the dialog is opened here; the web page opens later, in
        // onOpenWirelessNumberChangePageConfirmed.
        analytics?.tagView(ProfilePageEvent("popup-change wireless number on carrier.example", "settings"))
        router?.openLeavingAppDialog("goToFidoWebChangeWirelessNumberAction")
    }

    override fun onOpenSimCardChangePageRequested() {
        analytics?.tagView(ProfilePageEvent("popup-change sim card on carrier.example", "settings"))
        router?.openLeavingAppDialog("goToFidoWebChangeSimCardAction")
    }

    /**
     * Records which button closed the MFA dialog: true tags the cancel event and false tags the OK
     * event.
     */
    override  fun logAnalyticsForMFA(isDialogCanceled: Boolean) {
        analytics?.tagEvent(ProfileInteractionEvent(if (isDialogCanceled)
            "Manage Multifactor Authentication-Cancel" else "Manage Multifactor Authentication-OK", "Browser",
                "popup-manage multifactor authentication on carrier-ca.example", "settings"))
    }

    /**
     * Unlike the other request handlers, this one needs both analytics and router; if either is
     * missing, neither the events nor the dialog happen.
     */
    override fun onOpenUpdateMfaSettingsPageRequested() {
        val analytics = analytics ?: return
        val router = router ?: return

        analytics.tagEvent(ProfileInteractionEvent("Manage Multifactor Authentication", "Tap", "settings"))
        analytics.tagEvent(ProfilePageEvent("popup-manage multifactor authentication on carrier-ca.example", "settings"))
        router.openLeavingAppDialog("goToFidoWebChangeUpdateMfaSettingsAction")
    }

    /**
     * Runs after the leaving-app dialog is confirmed and opens the change page through an SSO
     * link.
     */
    override fun onOpenWirelessNumberChangePageConfirmed() {
        // Returning if there is null value anywhere
        val ssoProvider = ssoProvider ?: return
        val interactor = interactor ?: return
        val scheduler = schedulerFacade ?: return
        val router = router ?: return

        // get url from sso provider
        val url = ssoProvider.changeTelephoneNumberUrl

        // A null or blank URL ends the call with no analytics, no page and no log.
        if (url.isNotBlankOrNull()) {
            // The guard above makes !! safe here; the link result then passes through
            // WirelessNumberVisitorInfoMapper, built with the interactor, before it reaches the
            // router.
            val single = interactor.getSsoLink(url!!)
                .flatMap(WirelessNumberVisitorInfoMapper(interactor))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())

            // subscribe
            disposables.add(single.subscribe({
                // tag analytics
                analytics?.tagEvent(ProfileInteractionEvent("Change Wireless Number-OK", "Browser",
                    "popup-change wireless number on carrier.example", "settings"))
                // open web page
                router.openWebPage(it)
            }, {
                // A failure is only logged; the user sees no page and no error dialog.
                logger?.e(it) { "Failed to open wireless number change page" }
            }))
        }
    }

    /**
     * Same flow as the wireless number confirm handler, with the SIM card URL and mapper.
     */
    override fun onOpenSimCardChangePageConfirmed() {
        // Returning if there is null value anywhere
        val ssoProvider = ssoProvider ?: return
        val interactor = interactor ?: return
        val scheduler = schedulerFacade ?: return
        val router = router ?: return

        // get url from sso provider
        val url = ssoProvider.simCardChangeUrl

        if (url.isNotBlankOrNull()) {
            val single = interactor.getSsoLink(url!!)
                .flatMap(SimCardChangeVisitorInfoMapper(interactor))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())

            // subscribe
            disposables.add(single.subscribe({
                // tag analytics
                analytics?.tagEvent(ProfileInteractionEvent("Change SIM Card-OK", "Browser",
                    "popup-change sim card on carrier.example", "settings"))
                // open web page
                router.openWebPage(it)
            }, {
                logger?.e(it) { "Failed to open SIM card change page" }
            }))
        }
    }

    /**
     * Same SSO flow as the other confirm handlers, but no analytics are tagged on success, since
     * the MFA dialog outcome is tagged by logAnalyticsForMFA.
     */
    override fun onOpenUpdateMfaSettingsPageConfirmed() {
        val ssoProvider = ssoProvider ?: return
        val interactor = interactor ?: return
        val scheduler = schedulerFacade ?: return
        val router = router ?: return

        // get url from sso provider
        val url = ssoProvider.updateMfaSettings

        if (url.isNotBlankOrNull()) {
            val single = interactor.getSsoLink(url!!)
                .flatMap(UpdateMfaVisitorInfoMapper(interactor))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())

            // subscribe
            disposables.add(single.subscribe({
                router.openWebPage(it)
            }, {
                logger?.e(it) { "Failed to open MFA settings page" }
            }))
        }
    }

    /**
     * The flow is chosen by the same "Show EAS Authentication" flag that decides between the MFA
     * and CTN rows.
     */
    override fun onLogoutRequested() {
        val interactor = interactor ?: return
        val scheduler = schedulerFacade ?: return
        val configManager = configManager ?: return
        val router = router ?: return

        // With the flag on, the server logout runs first; with it off, only local session data is
        // cleared.
        if (configManager.featureEnabled("Show EAS Authentication")) {

            // log out, then end the V+A session
            interactor.logout().subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doOnSuccess {
                    // end the V+A session once the logout call succeeds
                    disposables.add(
                        interactor.endVASession()
                            .subscribeOn(scheduler.io())
                            .observeOn(scheduler.ui())
                            .subscribe()
                    )
                }
                .doOnError {
                    // Failures are handled here, so the empty error callback passed to subscribe
                    // below only stops the error from being treated as unhandled.
                    it.handleThrowable()
                }
                .subscribe(
                    LogoutResponseHandler(
                        this,
                        interactor,
                        scheduler,
                        router
                    ),
                    { }
                )
                .also { disposables.add(it) }
        } else {
            // SettingsResetAction runs once clearing session data ends, even when it fails.
            disposables.add(interactor.clearSessionData()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .onErrorComplete()
                .doOnComplete(
                    SettingsResetAction(
                        this, router
                    )
                )
                .subscribe()
            )
        }
    }

    /**
     * Only ApiErrorException is handled; any other throwable from logout is dropped without a
     * dialog.
     */
    private fun Throwable.handleThrowable() {
        when (this) {
            is ApiErrorException -> {
                // Codes are compared as strings, such as "401.000", not as numbers.
                val codes = setOf(
                    "400.000", "400.009", "400.016",
                    "401.000", "500.000"
                )

                // A missing response, status or code gives null, which is not in the set and so
                // leads to the generic error dialog.
                val statusCode = (this as? ApiErrorException)
                    ?.errorResponse?.status?.code

                // For example, "401.000" destroys the session data, while "404.000" or a null code
                // opens the generic error dialog.
                if (statusCode in codes) {
                    // destroy the session data for these status codes
                    val interactor = interactor ?: return
                    val scheduler = schedulerFacade ?: return

                    // onErrorComplete turns a failed destroy into completion, so the doOnComplete
                    // action runs whether or not the destroy succeeds.
                    disposables.add(interactor.destroySessionData().subscribeOn(scheduler.io()).observeOn(scheduler.ui()).onErrorComplete()
                        .doOnComplete(SettingsLogoutAction(this@SettingsPresenter, 0))
                        .subscribe(SettingsLogoutAction(this@SettingsPresenter, 1)))
                } else {
                    // The this@SettingsPresenter qualifier is needed because this refers to the
                    // throwable inside the extension.
                    this@SettingsPresenter.router?.openGenericErrorDialog()
                }
            }
        }
    }
}
