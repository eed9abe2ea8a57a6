/*
 * Presenter for the profile settings screen shown to a CTN-authenticated user. It asks the
 * interactor whether the shake switch applies, builds a list of adapter view states from that
 * answer and pushes it to the view. Taps are tagged in analytics and then handed to the router or
 * the interactor. Every collaborator is a nullable field so that onCleanUpRequested can release
 * it, and each handler copies the fields it needs into locals and returns early if any is null, so
 * calls after cleanup do nothing. Rx subscriptions and the switch listener share one
 * CompositeDisposable, which cleanup clears.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn

import rogers.platform.view.adapter.AdapterViewState
import androidx.databinding.ObservableBoolean
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.evlatra.myaccount.injection.providers.analytic.events.page.ProfileInteractionEvent
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.akamai.manager.config.ConfigManager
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

class CtnProfilePresenter @Inject constructor(
    view: CtnProfileContract.View,
    interactor: CtnProfileContract.Interactor,
    router: CtnProfileContract.Router,
    stylu: Stylu,
    stringProvider: StringProvider,
    configManager: ConfigManager,
    schedulerFacade: SchedulerFacade,
    androidAnalytics: Analytics,
    fidoPreferencesFacade: FidoPreferencesFacade
) : CtnProfileContract.Presenter {

    /**
     * These are nullable only so cleanup can drop them; handlers read them into locals first, so a
     * value cannot turn null partway through a method.
     */
    private var view: CtnProfileContract.View? = view
    private var interactor: CtnProfileContract.Interactor? = interactor
    private var router: CtnProfileContract.Router? = router
    private var stylu: Stylu? = stylu
    private var stringProvider: StringProvider? = stringProvider
    private var configManager: ConfigManager? = configManager
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var analytics: Analytics? = androidAnalytics
    private var fidoPreferencesFacade: FidoPreferencesFacade? = fidoPreferencesFacade

    /**
     * Holds the showShakeSwitch subscription, the session-removal chain and the switch's property
     * listener, so a single clear() stops all of them.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Runs showShakeSwitch on the io scheduler and builds the list on the ui scheduler from its
     * Boolean result; the error handler is empty, so on failure the view gets no list at all.
     */
    override fun onInitializeRequested() {
        val stylu = stylu
        val stringProvider = stringProvider
        val interactor = interactor
        val schedulers = schedulerFacade
        val configManager = configManager
        val fidoPreferencesFacade = fidoPreferencesFacade
        val disposables = disposables
        // Any null here means cleanup has already run, and the method exits without subscribing.
        if (stylu == null ||
            stringProvider == null ||
            interactor == null ||
            schedulers == null ||
            configManager == null ||
            fidoPreferencesFacade == null ||
            disposables == null
        ) {
            return
        }

        disposables.add(
            interactor
                .showShakeSwitch()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ isInBytesTiered ->

                    // MARK: Stylu
                    val spaceViewStyle = stylu.spaceViewStyleAdapter.fromStyle(R.style.SpaceViewStyle_Large)
                    val headerDividerStyle = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle_Header)
                    val dividerStyle = stylu.dividerViewStyleAdapter.fromStyle(R.style.DividerViewStyle)
                    val switchViewStyle = stylu.switchViewStyleAdapter.fromStyle(R.style.ProfileSwitchViewStyle)
                    val headerViewStyle = stylu.dataRowViewStyleAdapter.fromStyle(R.style.ProfileHeaderViewHolder)
                    // Both aliases point at the same style objects as the header and page-action
                    // rows, so those rows share one look.
                    val dataRowStyle = headerViewStyle
                    val pageActionViewStyle = stylu.pageActionViewStyleAdapter.fromStyle(R.style.PageActionViewStyle)
                    val pageActionNoNextStyle = pageActionViewStyle
                    val viewStates = mutableListOf<AdapterViewState>()

                    // MARK: - View States
                    // Account Settings
                    viewStates.add(SpaceViewState(spaceViewStyle))
                    viewStates.add(
                        DataRowViewState(
                            style = headerViewStyle,
                            id = R.id.item_profile_ctn_account_header,
                            leftText = stringProvider.getString(R.string.profile_settings_account_title),
                            rightText = ""
                        )
                    )
                    viewStates.add(DividerViewState(headerDividerStyle))
                    viewStates.add(
                        PageActionViewState(
                            style = pageActionNoNextStyle,
                            id = R.id.item_profile_ctn_login,
                            title = stringProvider.getString(R.string.profile_settings_login_title),
                            description = stringProvider.getString(R.string.profile_settings_login_message),
                            descriptionMaxLines = 3
                        )
                    )
                    viewStates.add(DividerViewState(dividerStyle))
                    viewStates.add(
                        PageActionViewState(
                            style = pageActionViewStyle,
                            id = R.id.item_profile_ctn_set_new_number,
                            title = stringProvider.getString(R.string.profile_settings_setup_new_number_title),
                            description = ""
                        )
                    )
                    viewStates.add(DividerViewState(dividerStyle))

                    viewStates.add(SpaceViewState(spaceViewStyle))

                    // The shake section needs the remote flag on and the interactor result true;
                    // otherwise the list stops after the second spacer, giving 8 states instead of
                    // 11.
                    if (configManager.featureEnabled("Data Bytes Shakes Switch")) {
                        if (isInBytesTiered) {
                            // interaction section
                            viewStates.add(
                                DataRowViewState(
                                    style = dataRowStyle,
                                    id = R.id.item_profile_ctn_interaction_header,
                                    leftText = stringProvider.getString(R.string.profile_settings_interactions_title),
                                    rightText = ""
                                )
                            )
                            viewStates.add(DividerViewState(headerDividerStyle))
                            // The switch starts from the stored preference, and inside run the
                            // receiver is this SwitchViewState, which is what gets added to the
                            // list.
                            SwitchViewState(
                                style = switchViewStyle,
                                id = R.id.switch_login_remember_me,
                                title = stringProvider.getString(R.string.profile_setting_shake_to_activate_data_bytes),
                                switchChecked = ObservableBoolean(fidoPreferencesFacade.isDataBytesShakeEnabled),
                                switchEnabled = ObservableBoolean(true),
                                contentIdentifierKey = ""
                            ).run {
                                // The returned disposable is kept in disposables, so clearing them
                                // detaches the listener along with the subscriptions.
                                disposables.add(
                                    switchChecked.addOnPropertyChanged {
                                        val isChecked = it.get()
                                        // Each toggle is tagged as ON or OFF according to the new
                                        // value, and the preference is updated after that, through
                                        // the local captured when the list was built.
                                        analytics?.tagView(
                                            ProfileInteractionEvent(
                                                interactionName = if (isChecked)
                                                    "More|Profile|Toggle Shake to activate Data Bytes ON"
                                                else
                                                    "More|Profile|Toggle Shake to activate Data Bytes OFF",
                                                interactionType = "Tap",
                                                pageName = "ctn-authentication account settings"
                                            )
                                        )
                                        fidoPreferencesFacade.isDataBytesShakeEnabled = isChecked
                                    }
                                )
                                viewStates.add(this)
                            }
                        }
                    }

                    // The view may already be null if cleanup ran before the result arrived; in
                    // that case the list is dropped.
                    view?.showViewStates(viewStates)
                }, {})
        )
    }

    /**
     * Analytics is tagged before the null checks, so the tap is recorded even if the handler then
     * exits.
     */
    override fun onOpenSplashPageRequested() {
        analytics?.tagView(
            ProfileInteractionEvent(
                interactionName = "More|Profile|Delete existing number",
                interactionType = "Tap",
                pageName = "ctn-authentication account settings"
            )
        )

        val interactor = interactor
        val schedulers = schedulerFacade
        val disposables = disposables

        if (interactor == null ||
            schedulers == null ||
            disposables == null
        ) {
            return
        }

        // Session data is removed first and PIN data is cleared only after that completes; the
        // splash page opens only if both complete, and errors are swallowed with no navigation.
        disposables.add(
            interactor
                .removeSessionData()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .andThen(interactor.clearPinData)
                .doOnComplete { router?.openSplashPage() }
                .subscribe({}, {})
        )
    }

    override fun onOpenLoginPageRequested() {
        analytics?.tagView(
            ProfileInteractionEvent(
                interactionName = "More|Profile|Login as Account Holder",
                interactionType = "Tap",
                pageName = "ctn-authentication account settings"
            )
        )
        val configManager = configManager
        val router = router
        if (configManager == null || router == null) {
            return
        }
        // The remote flag chooses the EAS login page over the regular one; with the flag off,
        // openLoginPage is used.
        if (configManager.featureEnabled("Show EAS Authentication")) {
            router.openEasLoginPage()
        } else {
            router.openLoginPage()
        }
    }

    override fun onSetupNewNumberRequested() {
        // The CTN-auth flag is set before the dialog opens, so whatever the dialog leads to can
        // already read it.
        fidoPreferencesFacade?.isCtnAuthRequested = true
        router?.openGoToCtnAuthPageDialog()
    }

    override fun onLoginRequested() {
        router?.openGoToLoginPageDialog()
    }

    /**
     * Disposables are cleared first so no pending callback reaches a released view, and interactor
     * and router get cleanUp() before their references are dropped.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        // With disposables null, onInitializeRequested and onOpenSplashPageRequested return early,
        // so this presenter cannot be started again.
        disposables = null
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        configManager = null
        schedulerFacade = null
        analytics = null
        fidoPreferencesFacade = null
    }
}
