/*
 * Binds the core session, account and storage objects, and pulls in the DAO, versioned API, SSO,
 * security, EAS and GraphQL service modules. SessionFacade is built from the file, encryption,
 * scheduler and UUID facades. AppSession combines it with the refresh facade, the account DAO and
 * the deeplink handler. AccountHandler and AccountControl build on AppSession, and AccountHandler
 * also feeds the token authenticator in NetworkModule. Every binding is a singleton, so all
 * consumers share one session, one user store and one Room database.
 */
package com.evlatra.myaccount.injection.modules

import android.content.Context
import javax.inject.Singleton

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Room

import com.garletra.genesis.ui.splash.injection.modules.eas.EasApiModule
import com.evlatra.myaccount.injection.modules.api.ApiV1Module
import com.evlatra.myaccount.injection.modules.api.ApiV2Module
import com.evlatra.myaccount.injection.modules.api.ApiV3Module
import com.evlatra.myaccount.injection.modules.api.ApiV4Module
import com.evlatra.myaccount.injection.modules.api.SsoApiModule
import com.evlatra.myaccount.injection.modules.common.SecurityModule
import com.evlatra.myaccount.injection.providers.SessionTimeoutProvider

import dagger.Module
import dagger.Provides

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.io.UuidFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.AccountControl
import rogers.platform.service.AccountHandler
import rogers.platform.service.AppSession
import rogers.platform.service.api.ApiMatcher
import rogers.platform.service.api.cache.v1.customer.AccountsListCache
import rogers.platform.service.api.eas.EasEndPoints
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.data.SessionRefreshFacade
import rogers.platform.service.data.SessionTimeoutHandler
import rogers.platform.service.data.UserFacade
import rogers.platform.service.db.AppDataBase
import rogers.platform.service.db.account.AccountDaoFacade
import rogers.platform.service.db.subscription.SubscriptionDaoFacade

@Module(
    includes = [
        DaoModule::class,
        ApiV1Module::class,
        ApiV2Module::class,
        ApiV3Module::class,
        ApiV4Module::class,
        SsoApiModule::class,
        SecurityModule::class,
        EasApiModule::class,
        GraphQLServiceApiModule::class
    ]
)
internal class ServiceModule {


    /**
     * Account switching state combines AppSession with the accounts list cache, and the event bus
     * and scheduler are passed through unchanged.
     */
    @Singleton
    @Provides
    fun provideAccountControl(
        appSession: AppSession,
        accountsListCache: AccountsListCache,
        eventBus: EventBusFacade,
        schedulerFacade: SchedulerFacade
    ): AccountControl = AccountControl(appSession, accountsListCache, eventBus, schedulerFacade)


    /**
     * The account-type flags are fixed when the graph is built: postpaid and prepaid are enabled,
     * business and cable are disabled. Changing which accounts are supported means editing this
     * Config.
     */
    @Singleton
    @Provides
    fun provideAccountHandler(
        appSession: AppSession,
        sessionFacade: SessionFacade,
        userFacade: UserFacade,
        accountDaoFacade: AccountDaoFacade,
        subscriptionDaoFacade: SubscriptionDaoFacade
    ): AccountHandler = AccountHandler(
        appSession = appSession,
        sessionFacade = sessionFacade,
        userFacade = userFacade,
        accountDaoFacade = accountDaoFacade,
        subscriptionDaoFacade = subscriptionDaoFacade,
        config = AccountHandler.Config(
            supportsPostPaidAccounts = true,
            supportsPrepaidAccounts = true,
            supportsBusinessAccounts = false,
            supportsCableAccounts = false
        )
    )


    /**
     * All four endpoint classes share the simple name ApiEndpoints. The unqualified one resolves
     * to v1 through the import, and v2 to v4 are written out in full so that each parameter binds
     * to its own version.
     */
    @Singleton
    @Provides
    fun provideApiMatcher(
        apiEndpointsV1: ApiEndpoints,
        apiEndpointsV2: rogers.platform.service.api.v2.ApiEndpoints,
        apiEndpointsV3: rogers.platform.service.api.v3.ApiEndpoints,
        apiEndpointsV4: rogers.platform.service.api.v4.ApiEndpoints,
        easEndPoints: EasEndPoints
    ) = ApiMatcher(apiEndpointsV1, apiEndpointsV2, apiEndpointsV3, apiEndpointsV4, easEndPoints)

    /**
     * The database file name is fixed here, so renaming it makes Room open a new, empty file. When
     * the schema version changes and no migration is supplied, fallbackToDestructiveMigration
     * drops and recreates the tables, discarding stored rows instead of throwing.
     */
    @Singleton
    @Provides
    fun provideAppDataBase(context: Context): AppDataBase =
        Room
            .databaseBuilder(context, AppDataBase::class.java, "fido")
            .fallbackToDestructiveMigration()
            .build()

    @Singleton
    @Provides
    fun provideAppSession(
        sessionFacade: SessionFacade,
        sessionRefreshFacade: SessionRefreshFacade,
        accountDaoFacade: AccountDaoFacade,
        deeplinkHandler: DeeplinkHandler
    ): AppSession = AppSession(
        sessionFacade,
        sessionRefreshFacade,
        accountDaoFacade,
        deeplinkHandler
    )

    /**
     * As a singleton, this one SessionFacade is shared by AppSession, AccountHandler, the token
     * authenticator's provider and the GraphQL client provider.
     */
    @Singleton
    @Provides
    fun provideSessionFacade(
        fileFacade: FileFacade,
        encryptionFacade: EncryptionFacade,
        schedulerFacade: SchedulerFacade,
        uuidFacade: UuidFacade
    ): SessionFacade = SessionFacade(
        fileFacade,
        encryptionFacade,
        schedulerFacade,
        uuidFacade
    )

    /**
     * The return type is inferred as SessionRefreshFacade, and the scheduler is its only input.
     */
    @Singleton
    @Provides
    fun provideSessionRefreshFacade(schedulerFacade: SchedulerFacade) = SessionRefreshFacade(schedulerFacade)

    @Singleton
    @Provides
    fun provideSessionTimeoutHandler(
        provider: SessionTimeoutHandler.Provider
    ): SessionTimeoutHandler =
        SessionTimeoutHandler(provider)

    /**
     * The timeout provider uses both the context and AppSession, which makes the handler depend on
     * the session singleton being built first.
     */
    @Singleton
    @Provides
    fun provideSessionTimeoutProvider(context: Context, appSession: AppSession): SessionTimeoutHandler.Provider =
        SessionTimeoutProvider(context, appSession)

    /**
     * This uses the same file, encryption and scheduler facades as SessionFacade, but without the
     * UUID facade.
     */
    @Singleton
    @Provides
    fun provideUserFacade(
        fileFacade: FileFacade,
        encryptionFacade: EncryptionFacade,
        schedulerFacade: SchedulerFacade
    ): UserFacade = UserFacade(fileFacade, encryptionFacade, schedulerFacade)
}
