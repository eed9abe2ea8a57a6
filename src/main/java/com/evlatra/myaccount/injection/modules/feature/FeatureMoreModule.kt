/*
 * Supplies the More tab's Dagger bindings: a singleton delegate that the More feature module asks
 * for its deeplink step, presenter delegate, fragment style and list adapter, plus a singleton
 * analytics provider. The presenter delegate reads the injected AppSession, mostly by blocking on
 * its streams, to build the header name and number. It also decides which menu entries are
 * eligible, returns fragments and intents for navigation, and returns Completables for the logout
 * steps. Every injected dependency is captured once when the singleton delegate is built, so each
 * presenter delegate it creates shares the same session, preference and facade instances.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.app.Activity
import javax.inject.Singleton
import android.content.Intent

import androidx.fragment.app.Fragment

import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoLogger
import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import com.evlatra.myaccount.injection.providers.analytic.MoreTabAnalyticsProvider
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.more.faq.FAQFragment
import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsFragment

import dagger.Module
import dagger.Provides

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.runBlocking

import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.extensions.toTitleCaseEachWord
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.databytes.analytics.events.DataBytesInteractionEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment
import rogers.platform.feature.inbox.presentation.ui.fragment.InboxFragment
import rogers.platform.feature.more.analytics.providers.MoreAnalytics
import rogers.platform.feature.more.ui.MoreContract
import rogers.platform.feature.more.ui.MoreDeeplinkStep
import rogers.platform.feature.more.ui.MoreFragment
import rogers.platform.feature.more.ui.MoreRouter
import rogers.platform.feature.more.ui.featuremanager.FeatureManagerFragment
import rogers.platform.feature.more.ui.injection.modules.MoreFragmentModule
import rogers.platform.feature.more.ui.whatsnew.WhatsNewActivity
import rogers.platform.feature.more.ui.whatsnew.injection.modules.FeatureModule
import rogers.platform.feature.ordertracking.views.fragments.OrderTrackingFragment
import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment
import rogers.platform.feature.support.data.repository.SupportRepositoryImpl
import rogers.platform.feature.support.domain.model.ChatStatus
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.data.UserFacade
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.extensions.isActive
import rogers.platform.service.extensions.isBusinessRegularAccount
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.view.R as ViewR
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.support.SupportArticleViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Including FeatureModule brings its bindings into any component that installs this module.
 */
@Module(includes = [FeatureModule::class])
internal class FeatureMoreModule {
    /**
     * Most parameters are nullable, and the code below treats a null one as absent: property reads
     * fall back to empty strings or false, analytics is skipped, and logout steps complete without
     * work.
     */
    @Singleton
    @Provides
    fun provideMoreFragmentModuleDelegate(
        appSession: AppSession?,
        dataBytesFacadeInstance: DataBytesFacade,
        dataBytesAnalyticsProvider: DataBytesAnalytics.Provider?,
        androidAnalytics: Analytics?,
        dataBytesDetailsCache: DataBytesDetailsCache?,
        schedulerFacade: SchedulerFacade,
        accountSelectorFacade: AccountSelectorFacade,
        preferenceFacade: PreferenceFacade?,
        supportRepositoryImpl: SupportRepositoryImpl?,
        configManager: ConfigManager?,
        fidoLogger: FidoLogger?,
        userFacade: UserFacade?
    ): MoreFragmentModule.Delegate = object : MoreFragmentModule.Delegate {
        // Builds a new MoreDeeplinkStep on each call, passing the handler, presenter, router,
        // delegate and fragment through unchanged.
        override fun provideMoreDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            presenter: MoreContract.Presenter,
            router: MoreContract.Router,
            delegate: MoreContract.PresenterDelegate,
            fragment: MoreFragment
        ): DeeplinkStep {
            return MoreDeeplinkStep(deeplinkHandler, presenter, router, delegate, fragment)
        }

        // Returns a fresh anonymous delegate on each call, bound to this fragment. Members that
        // call requireActivity or requireContext throw if the fragment is detached.
        override fun provideMorePresenterDelegate(fragment: MoreFragment): MoreContract.PresenterDelegate {
            return object : MoreContract.PresenterDelegate {
                /**
                 * Deliberately a no-op in this delegate.
                 */
                override fun handleDeeplinkStep(deepLinkHandler: DeeplinkHandler, fragment: MoreFragment) = Unit

                /**
                 * If the first authentication type matches the literal below, ignoring case,
                 * subscribers get the first subscription's first and last names. Other accounts
                 * get the contact's nickname when it is non-blank, else the first name, then the
                 * last name. For any other authentication type only the first subscription's first
                 * name is returned, or "" when there is none. String.format prints a null part as
                 * text, so a first name "Ann" with a null last name gives "Ann null".
                 */
                override val displayName: String get() {
                    return if (appSession?.authenticationType?.blockingFirst()
                            ?.equals("JANRAIN", ignoreCase = true) == true
                    ) {
                        if (appSession?.currentAccountNew?.blockingFirst()?.accountEntity?.isSubscriber == true) {

                            val subDataResponse: AccountData? = appSession?.curentAccountDataMvvm
                            // The ?.run block runs only for a non-null first subscription, and the
                            // elvis turns a null result into "". The explicit return leaves the
                            // getter, so the contact branch below is skipped.
                            return (subDataResponse?.subscriptionList?.get(0))?.run {
                                String.format(
                                    "%s %s",
                                    this?.firstName,
                                    this?.lastName
                                )
                            } ?: ""
                        }
                        val currentContact: ContactEntity? = appSession?.currentContactEntity
                        String.format(
                            "%s %s",
                            if (currentContact?.nickname.isNotBlankOrNull()) currentContact?.nickname?.toTitleCaseEachWord()
                            else currentContact?.firstName?.toTitleCaseEachWord(),
                            currentContact?.lastName?.toTitleCaseEachWord()
                        )
                    } else appSession?.curentAccountDataMvvm?.let {
                        it.subscriptionList?.get(0)?.firstName
                    }.orEmpty()
                }

                /**
                 * Uses the same authentication-type check. Subscribers get the current
                 * subscription number formatted by asPhoneNumber, and non-subscribers get the
                 * account number display. Other authentication types get the subscription number.
                 * Each path blocks the caller until its stream emits, and each falls back to "" on
                 * null.
                 */
                override val currentCTN: String get() = if (appSession?.authenticationType?.blockingFirst()
                        ?.equals("JANRAIN", ignoreCase = true) == true
                ) {
                    if (appSession?.currentAccountNew?.blockingFirst()?.accountEntity?.isSubscriber == true)
                        appSession?.currentSubscription?.blockingFirst()?.subscriptionNumber?.asPhoneNumber()
                            ?: ""
                    else appSession?.currentAccountNumberDisplay?.blockingGet() ?: ""
                } else {
                    appSession?.currentSubscription?.blockingFirst()?.subscriptionNumber?.asPhoneNumber()
                        ?: ""
                }

                /**
                 * Both build fields are constants returned on every read.
                 */
                override val buildVersionCode: Int
                    get() = 1357
                override val buildVersionName: String
                    get() = "4.52.0.42"

                override val moreBuildVersionTextStyle: Int
                    get() = R.style.MoreBuildVersionStyle

                override val logoutImageResource: Int get() = R.drawable.ic_more_logout

                override val moreLogoutTextStyle: Int
                    get() = R.style.MoreItemViewHolderTextAppearance

                /**
                 * Compares two different literals case-sensitively, so this always returns false.
                 */
                override fun checkForQaBuild(): Boolean = "prod".equals("qa", ignoreCase = false)

                /**
                 * Both account-selector members forward to the shared facade; the sheet is opened
                 * with this fragment as its host.
                 */
                override fun checkMultiAccounts() = accountSelectorFacade.isMultiAccounts()

                override fun openBottomSelectionSheet() {
                    accountSelectorFacade.openAccountSelectorDialog(fragment)
                }

                /**
                 * hasWhatsNew and isEligibleForFAQ each emit true at once;
                 * isEligibleForPacmanOffer emits false.
                 */
                override fun hasWhatsNew(): Single<Boolean> {
                    return Single.just(true)
                }

                override fun isEligibleForFAQ(): Single<Boolean> {
                    return Single.just(true)
                }

                /**
                 * True only when account data exists and the account is consumer or
                 * business-regular. Its line-of-business name must also match "WIRELESS_POSTPAID"
                 * through equalsSystemIgnoreCase, and the account must be active. A null line of
                 * business or missing account data gives false.
                 */
                override fun isEligibleForOrderTracking(): Boolean {
                    return appSession?.curentAccountDataMvvm?.let {
                        (it.accountEntity.isConsumerAccount || it.accountEntity.isBusinessRegularAccount)
                                && it.accountEntity.lineOfBusiness?.name?.equalsSystemIgnoreCase("WIRELESS_POSTPAID") == true
                                && it.accountEntity.isActive
                    } ?: false
                }

                override fun isEligibleForPacmanOffer(): Single<Boolean> {
                    return Single.just(false)
                }

                /**
                 * Built from the hosting activity, so calling it after the fragment detaches
                 * throws.
                 */
                override fun goToSplashIntent(): Intent {
                    return SplashActivity.getStartIntent(fragment.requireActivity())
                }

                /**
                 * Each goTo member returns a new fragment instance per call and leaves showing it
                 * to the caller.
                 */
                override fun goToContactAndBillingFragment(): Fragment {
                    return ContactAndBillingFragment.newInstance()
                }

                override fun goToFAQFragment(): Fragment {
                    return FAQFragment.newInstance()
                }

                override fun goToFeatureManagerFragment(): Fragment {
                    return FeatureManagerFragment.newInstance()
                }

                override fun goToInboxFragment(): Fragment {
                    return InboxFragment.newInstance()
                }

                override fun goToTermsAndConditionsFragment(): Fragment {
                    return TermsAndConditionsFragment.newInstance()
                }

                override fun goToOrderTrackingPage(): Fragment = OrderTrackingFragment.newInstance()

                /**
                 * Starts the what's-new screen from this fragment, using the fragment's context
                 * and the fixed flag values shown.
                 */
                override fun goToOnboardingActivity(activity: Activity) {
                    fragment.startActivity(
                        WhatsNewActivity.startIntent(
                            fragment.requireContext(),
                            isCTNAuthenticated = false,
                            afterAction = 3
                        )
                    )
                }

                /**
                 * Each read builds a new Single from the facade's first usage-banner emission. If
                 * that stream completes without emitting, Single.fromObservable fails with
                 * NoSuchElementException.
                 */
                override val dataBytesFacade: Single<Boolean>
                    get() = Single.fromObservable(dataBytesFacadeInstance.showUsageBanner().take(1))

                override fun gotToDatabytesHistoryPage(): Fragment =
                    DataBytesHistoryFragment.newInstance()


                /**
                 * Takes only the cache's first notification. dematerialize turns a value into a
                 * plain completion after take(1), and an error notification into an error. With no
                 * cache injected, the Completable fails at once with a bare Throwable.
                 */
                override val datayBytesCache: Completable
                    get() = dataBytesDetailsCache?.let {
                        Completable.fromObservable(it.valueNotification.take(1).dematerialize<Any>())
                    } ?: Completable.error(Throwable())

                /**
                 * Tags a "Tap" interaction only when both the analytics instance and the
                 * data-bytes provider are present. The page and interaction names come from the
                 * provider.
                 */
                override fun getDataBytesAnalyticsProvider() {
                    androidAnalytics?.let {
                        dataBytesAnalyticsProvider?.let {
                            androidAnalytics.tagEvent(
                                DataBytesInteractionEvent(
                                    provider = dataBytesAnalyticsProvider,
                                    pageName = dataBytesAnalyticsProvider.overviewPageName,
                                    interactionName = dataBytesAnalyticsProvider.myDataBytesHistoryInteractionName,
                                    interactionType = "Tap",
                                    pageLevel1 = dataBytesAnalyticsProvider.moreLevel1
                                )
                            )
                        }
                    }
                }

                /**
                 * requireActivity throws when the fragment is no longer attached to an activity.
                 */
                override val loginIntent: Intent get() =
                    LoginActivity.getStartIntent(fragment.requireActivity())

                /**
                 * Deliberately a no-op in this delegate.
                 */
                override fun openSubscriptionsWebPage(deeplinkHandler: DeeplinkHandler) = Unit

                /**
                 * concatArray runs these in order, so the logger is cleared only after
                 * clearPinData completes, and never if it fails.
                 */
                // Both logouts end here before the splash opens: the stored sign-in tokens go, as in the app's other logouts.
                override fun onInvalidateLogin() {
                    // Does nothing when no preference facade was injected.
                    preferenceFacade?.clearSessionData()
                }

                /**
                 * A missing user facade is replaced by an already-complete Completable, so the
                 * logger step still runs. fromCallable defers setLoggedOut until the result is
                 * subscribed.
                 */
                override fun ctnLogout(): Completable = Completable.concatArray(
                    userFacade?.clearPinData() ?: Completable.complete(),
                    Completable.fromCallable {
                        fidoLogger?.setLoggedOut()
                    }
                )

                /**
                 * Completes at once unless the preference facade, support repository and config
                 * manager are all present. The stored chat status must also equal
                 * ChatStatus.ACTIVE, the stored GUID must be non-empty, and the "Show VA Webview"
                 * flag must be enabled.
                 */
                override fun easLogout(): Completable = if (preferenceFacade != null && supportRepositoryImpl != null && configManager != null) {
                        if (preferenceFacade.getVAStatus() == ChatStatus.ACTIVE.toString() && preferenceFacade.getVAGuid().isNotEmpty() && configManager.featureEnabled("Show VA Webview")) {
                            Completable.fromCallable {
                                // runBlocking wraps the suspend call inside the callable;
                                // subscribeOn runs that blocking work on the io scheduler, and the
                                // result is delivered on the ui scheduler.
                                runBlocking {
                                    supportRepositoryImpl.endVaSession()
                                }
                            }.subscribeOn(schedulerFacade.io()).observeOn(
                                    schedulerFacade.ui()
                                ).doFinally {
                                    // doFinally clears the stored chat fields whether endVaSession
                                    // succeeds, fails or is disposed. An error from the call still
                                    // reaches the subscriber.
                                    preferenceFacade.setVAGuid("")
                                    preferenceFacade.setVAStatus("")
                                    preferenceFacade.setVAChatType("")
                                    preferenceFacade.setIsVaChatSession(false)
                                }
                        } else Completable.complete()
                    } else Completable.complete()
            }
        }

        // Returns the style resource applied to the More tab fragment.
        override fun provideMoreTabFragmentStyle(): Int = R.style.MoreFragmentStyle

        // Builds a new adapter per call. The common view holders are registered against the
        // fragment, and the support-article view type maps to SupportArticleViewHolder, all inside
        // apply before the adapter is returned.
        override fun provideMoreTabFragmentAdapter(fragment: MoreFragment) = ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)
            registerViewHolder(ViewR.id.adapter_view_type_support_article, {
                SupportArticleViewHolder(it, fragment)
            })
        }
    }


    /**
     * Binds a single MoreTabAnalyticsProvider instance as the More feature's analytics provider
     * for the component.
     */
    @Singleton
    @Provides
    fun moreAnalyticsProvider(): MoreAnalytics.Provider {
        return MoreTabAnalyticsProvider()
    }

}
