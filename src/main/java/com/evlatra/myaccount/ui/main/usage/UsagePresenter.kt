package com.evlatra.myaccount.ui.main.usage

import com.dynatrace.android.agent.Dynatrace
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade
import com.evlatra.myaccount.ui.main.MainContract
import com.evlatra.myaccount.ui.main.usage.pager.UsageTabCategory
import com.prilano.platform.nonsim.AccessoriesFacade
import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.AsyncSubject
import javax.inject.Inject
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.DelayFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R.string as UsageStrings
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.is401Unauthorized
import rogers.platform.service.extensions.isUsageBlocked
import unnamed.UtilityHelpers

class UsagePresenter @Inject constructor(
    private var usageView: UsageContract.View?,
    private var titleView: BaseToolbarContract.View?,
    private var usageInteractor: UsageContract.Interactor?,
    private var usageRouter: UsageContract.Router?,
    private var scheduler: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var delayFacade: DelayFacade?,
    internal var logger: Logger?,
    private var eventBus: EventBusFacade?,
    private var accessoriesFacade: AccessoriesFacade?,
    private val accountSelectorFacade: AccountSelectorFacade?,
    private var configManager: ConfigManager?,
    private val demoModeFacade: DemoModeFacade?,
    private val omnitureFacade: OmnitureFacade,
    private var mainInteractor: MainContract.Interactor?,
    private var mainView: MainContract.View?,
    featureFiveGHIBannerFacade: FeatureFiveGHIBannerFacade?
) : UsageContract.Presenter {

    private var unreadCountDisposable: Disposable? = null
    private var qualtricsDisposable: Disposable? = null
    private var qualtricsSurveyRequested = false
    private val disposables = CompositeDisposable()
    private val initializeSubject = AsyncSubject.create<Boolean>()

    override fun onInitializeRequested() {
        disposables.add(omnitureFacade.getMarketingCloudId()
            .subscribeOn(scheduler!!.io())
            .observeOn(scheduler!!.ui())
            .subscribe({ marketingCloudId -> Dynatrace.identifyUser(marketingCloudId) }, { e ->
                logger?.e(e, message = { "Failed to load the marketing cloud id" })
            })
        )
        val localUsageInteractor = usageInteractor
            ?: return
        val localScheduler = scheduler
            ?: return
        val localStringProvider = stringProvider
            ?: return
        val localAccessoriesFacade = accessoriesFacade
            ?: return
        val localAccountSelectorFacade = accountSelectorFacade
            ?: return
        val localConfigManager = configManager
            ?: return
        val localDemoModeFacade = demoModeFacade
            ?: return
        val localMainInteractor = mainInteractor
            ?: return
        val localMainView = mainView
            ?: return

        titleView?.hideBackButton()

        titleView?.setTitle(localStringProvider.getString(
            if(localDemoModeFacade.isEasDemoMode) {
                R.string.demo_usage_title
            } else {
                R.string.main_tab_service_title
            }
        ))

        titleView?.showSearchIcon(false)

        if (localAccountSelectorFacade.isMultiAccounts()) {
            onPostInitialize {
                titleView?.apply {
                    showProfileIcon(true, true)
                    setNotificationButtonCallback(object : BaseToolbarContract.NotificationCallback {
                        override fun onNotificationButtonClicked() {
                            usageRouter?.goToInboxPage()
                        }
                    })
                    setProfileButtonCallback(object : BaseToolbarContract.ProfileCallBack {
                        override fun onProfileButtonClicked() {
                            usageRouter?.openSelectorDialog()
                        }
                    })
                }
            }

        } else {
            onPostInitialize {
                unreadCountDisposable?.dispose()
                unreadCountDisposable = localMainInteractor.getUnreadMessagesCount()
                    .subscribeOn(localScheduler.io())
                    .observeOn(localScheduler.ui())
                    .doOnNext { unreadCount ->
                        if (unreadCount <= 0) {
                            titleView?.showNotificationButton(0)
                            localMainView.removeAppBadger()
                        } else {
                            localMainView.updateAppBadger(unreadCount)
                            titleView?.showNotificationButton(unreadCount)
                        }
                    }.subscribe({}, { e ->
                        logger?.e(e, message = { "Failed to load the unread messages count" })
                    })
                titleView?.setNotificationButtonCallback(object : BaseToolbarContract.NotificationCallback {
                    override fun onNotificationButtonClicked() {
                        usageRouter?.goToInboxPage()
                    }
                })
            }
        }

        if (localConfigManager.featureEnabled("Show EAS Authentication")) {
            val localRouter = usageRouter
            if (localRouter != null) {
                // Resume a pending custom id flow and open the matching dialog
                when (localUsageInteractor.getCustomIdFlow()) {
                    "password" -> disposables.add(localUsageInteractor.resetCustomIdFlow().subscribeOn(localScheduler.io()).observeOn(localScheduler.ui())
                        .subscribe({ localRouter.openRecoverPasswordDialog() }, { e ->
                            logger?.e(e, message = { "Failed to reset the custom id flow" })
                        })
                    )
                    "username" -> disposables.add(localUsageInteractor.resetCustomIdFlow().subscribeOn(localScheduler.io()).observeOn(localScheduler.ui())
                        .subscribe({ localRouter.openUsernameChangedDialog() }, { e ->
                            logger?.e(e, message = { "Failed to reset the custom id flow" })
                        })
                    )
                }
            }
        }

        val currentSubscriptionObservable =
            localUsageInteractor.getCurrentSubscription()
                .switchMap(SubscriptionAccessoriesFunction(localUsageInteractor, localAccessoriesFacade))
                .distinctUntilChanged()
                .subscribeOn(localScheduler.io())
                .observeOn(localScheduler.ui())
        val currentSubscriptionDisposable =
            currentSubscriptionObservable.subscribe({
                (accountData, subscriptionEntity, isHSIActive) ->
                if (accountData.accountEntity.isUsageBlocked || accountData.subscriptionList.size <= 0) {
                    return@subscribe
                }
                if (isHSIActive) {
                    val localTitleView = titleView
                    val localRouter = usageRouter
                    val localStringProvider = stringProvider
                    val localAccessoriesFacade = accessoriesFacade

                    if (localTitleView != null && localRouter != null && localStringProvider != null
                            && localAccessoriesFacade != null && localAccessoriesFacade.isFeatureEnabled()) {
                        localTitleView.setTitle(localStringProvider.getString(rogers.platform.feature.usage.R.string.accessories_services_header))
                        localRouter.openAccessories()
                    }
                } else {
                    val localTitleView = titleView
                    val localRouter = usageRouter
                    val localStringProvider = stringProvider
                    val containerId = usageView?.containerId

                    if (localTitleView != null && localRouter != null && localStringProvider != null
                            && containerId != null) {

                        if (subscriptionEntity!!.subscriptionType == Subscription.SubscriptionType.HSI) {
                            localRouter.openUsagePager(containerId, UsageTabCategory.INTERNET)
                        } else {
                            localTitleView.setTitle(localStringProvider.getString(
                                if(localDemoModeFacade.isEasDemoMode) {
                                    R.string.demo_usage_title
                                } else {
                                    R.string.main_tab_service_title
                                }
                            ))
                            localRouter.openUsagePager(containerId, UsageTabCategory.WIRELESS)
                        }
                    }
                }

            }, {
                error ->
                logger?.e(error, message = { "Failed to load the current subscription" })
                if (error is ApiErrorException && error.errorResponse.status.is401Unauthorized()) {
                    usageRouter?.openSessionExpiredDialog()
                }
            }, {
                usageView?.finishedRefreshing()
            })

        disposables.add(currentSubscriptionDisposable)
    }

    override fun onIdTokenExpiredErrorConfirmed() {
        usageInteractor?.let { localInteractor ->
            scheduler?.let { localScheduler ->
                usageRouter?.let { localRouter ->
                    disposables.add(localInteractor.destroySessionData()
                        .subscribeOn(localScheduler.io())
                        .observeOn(localScheduler.ui())
                        .subscribe({ localRouter.goToLoginPage() }, { e ->
                            logger?.e(e, message = { "Failed to destroy the session data" })
                            localRouter.goToLoginPage()
                        }))
                }
            }
        }
    }

    override fun onRefreshRequested() {
        eventBus?.let { localEventBus ->
            UtilityHelpers.postEventMessage("ACTION_REFRESH_REQUESTED", localEventBus)
        }
    }

    override fun onQualtricsSurveyRequested(event: QualtricsFacade.EventName, delayMillis: Long) {
        if (qualtricsSurveyRequested) {
            return
        }
        qualtricsSurveyRequested = true
        val localInteractor = usageInteractor ?: return
        val localScheduler = scheduler ?: return
        val localDelayFacade = delayFacade ?: return
        qualtricsDisposable?.dispose()
        qualtricsDisposable = localInteractor.shouldShowQualtricsSurvey(event)
                .compose(localDelayFacade.singleDelayAfter(delayMillis))
                .subscribeOn(localScheduler.io())
                .observeOn(localScheduler.ui())
                .subscribe({ show ->
                    if (show) {
                        usageRouter?.openQualtricsSurvey()
                    }
                }, { e ->
                    logger?.e(e, message = { "Failed to check the Qualtrics survey for $event" })
                })
    }

    override fun onDeeplinkRequested(path: String) {
        usageRouter?.goToDeeplink(path)
    }

    override fun onCleanUpRequested() {
        qualtricsDisposable?.dispose()
        qualtricsDisposable = null
        disposables.clear()
        usageInteractor?.cleanUp()
        usageRouter?.cleanUp()
        usageView = null
        titleView?.let {
            it.showProfileIcon(false)
            it.hideNotificationButton()
        }
        titleView = null
        usageInteractor = null
        usageRouter = null
        scheduler = null
        stringProvider = null
        delayFacade = null
        logger = null
        eventBus = null
        accessoriesFacade = null
        configManager = null
        unreadCountDisposable?.dispose()
        unreadCountDisposable = null
        mainInteractor?.cleanUp()
        mainInteractor = null
        mainView = null
    }

    // Runs the callback on the ui scheduler once the initialization subject has emitted
    private fun onPostInitialize(callback: () -> Unit) {
        if (scheduler != null) {
            disposables.add(initializeSubject
                    .subscribeOn(scheduler!!.io())
                    .observeOn(scheduler!!.ui())
                    .subscribe {
                        callback.invoke()
                    }
            )
        }
        initializeSubject.onNext(true)
        initializeSubject.onComplete()
    }

}
