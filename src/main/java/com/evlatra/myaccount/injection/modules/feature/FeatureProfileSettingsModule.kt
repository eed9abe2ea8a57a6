/*
 * Supplies the profile-settings contact and billing graph. Retrofit yields an
 * AccountBillingRequest, which together with a ContactAndBillingRequestDelegate forms one
 * ContactAndBillingRepository shared by both AccountBillingUseCase and SMSNotificationUseCase. The
 * fragment and view-model delegates draw on AccountSelectorFacade, StringProvider and AppSession
 * rather than on the repository. The module is internal, so only code in the same Kotlin module
 * can reference it.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import javax.inject.Singleton
import com.evlatra.myaccount.injection.providers.analytic.ContactBillingAnalyticsProvider
import com.evlatra.myaccount.injection.providers.analytic.ProfileSettingsAnalyticsProvider
import com.evlatra.myaccount.ui.main.profilesettings.delegates.ContactAndBillingFragmentDelegateImpl
import com.evlatra.myaccount.ui.main.profilesettings.delegates.ContactAndBillingRequestDelegateImpl
import com.evlatra.myaccount.ui.main.profilesettings.delegates.ContactAndBillingViewModelDelegateImpl
import com.evlatra.myaccount.ui.main.profilesettings.delegates.ProfileSettingsDelegateImpl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.databytes.DataBytesFacade
import rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingFragmentDelegate
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingViewModelDelegate
import rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepository
import rogers.platform.feature.profilesettings.contactinfo.model.repository.ContactAndBillingRepositoryImpl
import rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.AccountBillingUseCase
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.SMSNotificationUseCase
import rogers.platform.feature.profilesettings.profile.analytics.providers.ProfileSettingsAnalytics
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.SessionFacade

@Module
internal class FeatureProfileSettingsModule {

    @Reusable
    @Provides
    fun accountBillingRequest(retrofit: Retrofit): AccountBillingRequest =
        retrofit.create(AccountBillingRequest::class.java)

    @Singleton
    @Provides
    fun accountBillingUseCase(repository: ContactAndBillingRepository): AccountBillingUseCase =
        AccountBillingUseCase(repository)

    @Singleton
    @Provides
    fun contactAndBillingFragmentDelegate(
        accountSelectorFacade: AccountSelectorFacade,
        stringProvider: StringProvider
    ): ContactAndBillingFragmentDelegate =
        ContactAndBillingFragmentDelegateImpl(accountSelectorFacade, stringProvider)

    /**
     * Built once and shared: both use cases below receive this same repository, so any state it
     * keeps is visible to both.
     */
    @Singleton
    @Provides
    fun contactAndBillingRepository(
        accountBillingRequest: AccountBillingRequest,
        contactAndBillingRequestDelegate: ContactAndBillingRequestDelegate
    ): ContactAndBillingRepository =
        ContactAndBillingRepositoryImpl(accountBillingRequest, contactAndBillingRequestDelegate)

    /**
     * The request delegate takes Retrofit directly, along with the endpoints and the session
     * facade. It does not depend on the repository, so the repository's dependency on this
     * delegate forms no cycle.
     */
    @Singleton
    @Provides
    fun contactAndBillingRequestDelegate(
        apiEndpoints: MicroServiceApiEndpoint,
        appSession: AppSession,
        stringProvider: StringProvider,
        sessionFacade: SessionFacade,
        retrofit: Retrofit
    ): ContactAndBillingRequestDelegate =
        ContactAndBillingRequestDelegateImpl(apiEndpoints, appSession, stringProvider, sessionFacade, retrofit)

    @Singleton
    @Provides
    fun contactAndBillingViewModelDelegate(
        accountSelectorFacade: AccountSelectorFacade,
        appSession: AppSession
    ): ContactAndBillingViewModelDelegate =
        ContactAndBillingViewModelDelegateImpl(accountSelectorFacade, appSession)

    /**
     * Both analytics providers are constructed with no arguments, so they carry no injected state.
     */
    @Singleton
    @Provides
    fun contactBillingAnalyticsProvider(): ContactBillingAnalytics.Provider =
        ContactBillingAnalyticsProvider()

    @Singleton
    @Provides
    fun profileSettingsAnalyticsProvider(): ProfileSettingsAnalytics.Provider =
        ProfileSettingsAnalyticsProvider()

    /**
     * ProfileSettingsDelegateImpl depends only on DataBytesFacade and is independent of the
     * contact and billing chain above.
     */
    @Singleton
    @Provides
    fun profileSettingsDelegate(dataBytesFacade: DataBytesFacade): ProfileSettingsDelegate =
        ProfileSettingsDelegateImpl(dataBytesFacade)

    @Singleton
    @Provides
    fun smsNotificationUseCase(repository: ContactAndBillingRepository): SMSNotificationUseCase =
        SMSNotificationUseCase(repository)

}
