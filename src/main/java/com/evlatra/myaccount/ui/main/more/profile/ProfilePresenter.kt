/*
 * Drives the profile screen. Initialization sets the toolbar title and back button, and gives
 * multi-account users a profile button that opens the account selector through the router. It then
 * subscribes to the interactor's authentication type and picks the Janrain or CTN profile layout,
 * tagging analytics for each. The subscription runs on the io scheduler, delivers on the ui
 * scheduler, and is held in a CompositeDisposable. onCleanUpRequested clears that disposable
 * before dropping the view, toolbar, interactor and scheduler references, so a later
 * onInitializeRequested does nothing.
 */
package com.evlatra.myaccount.ui.main.more.profile

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.injection.providers.analytic.events.page.ProfilePageEvent
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DemoModeFacade

class ProfilePresenter @Inject constructor(
        private var view: ProfileContract.View?,
        private var titleView: BaseToolbarContract.View?,
        private var interactor: ProfileContract.Interactor?,
        private var schedulerFacade: SchedulerFacade?,
        private val stringProvider: StringProvider?,
        private val analytics: Analytics?,
        private val router: ProfileRouter?,
        private val accountSelectorFacade: AccountSelectorFacade?,
        private val demoModeFacade: DemoModeFacade?) :
        ProfileContract.Presenter {

  /**
   * Holds every subscription made here so cleanup can dispose them together.
   */
  private val disposables = CompositeDisposable()

    override fun getBadgeFragment(): Fragment {
        // Comparing with true treats a null interactor as false, so after cleanup the BAN badge is
        // returned. With ProfileInteractor, any authentication type other than JANRAIN also gives
        // BAN.
        return if (this.interactor?.isSubscriberAccount == true) {
            BadgeFragment.newInstance(BadgeContract.Mode.CTN)
        }
        else {
            BadgeFragment.newInstance(BadgeContract.Mode.BAN)
        }
    }

    override fun onAccountInfoPageRequested() {
        this.analytics?.tagView(ProfilePageEvent("account information"))
    }

    override fun onCleanUpRequested() {
        disposables.clear()
        // Hides the profile icon while titleView is still set; once it is nulled the toolbar can
        // no longer be reached.
        this.titleView?.showProfileIcon(false)
        this.view = null
        this.titleView = null
        this.interactor = null
        this.schedulerFacade = null
    }

    override fun onInitializeRequested() {
        this.interactor?.run {
            // Each of these dependencies must be non-null before any toolbar setup or subscription
            // happens; if one is null the whole initialization is skipped.
            this@ProfilePresenter.schedulerFacade?.let { schedulerFacade ->
                this@ProfilePresenter.stringProvider?.let { stringProvider ->
                    this@ProfilePresenter.accountSelectorFacade?.let { accountSelectorFacade ->
                        this@ProfilePresenter.demoModeFacade?.let { demoModeFacade ->
                            this@ProfilePresenter.titleView?.setTitle(stringProvider.getString((R.string.demo_profile_title.takeIf { demoModeFacade.isEasDemoMode } ?: R.string.profile_title)))
                            this@ProfilePresenter.titleView?.showBackButton()
                            // The profile button and its callback are installed only for
                            // multi-account users. The callback goes through the router, which
                            // cleanup leaves in place.
                            if (accountSelectorFacade.isMultiAccounts()) {
                                this@ProfilePresenter.titleView?.showProfileIcon(true)
                                this@ProfilePresenter.titleView?.setProfileButtonCallback(object :
                                        BaseToolbarContract.ProfileCallBack {
                                    override fun onProfileButtonClicked() {
                                        this@ProfilePresenter.router?.openSelectorDialog()
                                    }
                                })
                            }
                            // Inside run, this is the interactor. An error, such as
                            // ProfileInteractor's missing-session error, reaches the empty
                            // handler, so neither profile view is shown.
                            this.authenticationType
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .subscribe({ authenticationType ->
                                    if( authenticationType == "JANRAIN") {
                                        this@ProfilePresenter.view?.showJanrainProfile()
                                        // The Janrain branch reuses the account-information
                                        // analytics tag.
                                        onAccountInfoPageRequested()
                                    } else {
                                        this@ProfilePresenter.view?.showCtnProfile()
                                        this@ProfilePresenter.analytics?.tagView( ProfilePageEvent("ctn-authentication account settings"))
                                    }
                                }, {})
                                .apply {
                                    // Registering the subscription lets onCleanUpRequested dispose
                                    // it, so no view call arrives after teardown.
                                    disposables.add(this)
                                }
                        }
                    }
                }
            }
        }
    }

    override fun onNavigatioToSettingsTabRequested() {
        // Only switches the view; the settings analytics tag is sent by onSettingsPageRequested
        // instead.
        this.view?.showSettingsPage()
    }

    override fun onSettingsPageRequested() {
        this.analytics?.tagView(ProfilePageEvent("settings"))
    }
}
