/*
 * Binds the inbox feature as singletons in a chain. An InboxProvider from elsewhere in the graph
 * feeds InboxRepositoryImpl, and InboxUseCaseImpl wraps that repository together with a
 * SchedulerFacade. The analytics provider stands apart from the chain.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.injection.providers.analytic.InboxAnalyticsProvider
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics
import rogers.platform.feature.inbox.domain.repository.InboxRepository
import rogers.platform.feature.inbox.domain.repository.InboxRepositoryImpl
import rogers.platform.feature.inbox.domain.usecases.InboxUseCase
import rogers.platform.feature.inbox.domain.usecases.InboxUseCaseImpl
import rogers.platform.feature.inbox.helper.InboxProvider

@Module
class FeatureInboxModule {

    @Singleton
    @Provides
    fun provideInboxUseCase(
        inboxRepository: InboxRepository,
        schedulerFacade: SchedulerFacade
    ): InboxUseCase = InboxUseCaseImpl(inboxRepository, schedulerFacade)

    @Singleton
    @Provides
    fun provideInboxRepository(inboxProvider: InboxProvider): InboxRepository =
        InboxRepositoryImpl(inboxProvider)

    @Singleton
    @Provides
    fun provideInboxAnalyticsProvider(): InboxAnalytics.Provider =
        InboxAnalyticsProvider()
}
