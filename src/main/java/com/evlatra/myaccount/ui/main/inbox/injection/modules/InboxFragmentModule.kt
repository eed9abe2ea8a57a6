package com.evlatra.myaccount.ui.main.inbox.injection.modules

import com.evlatra.myaccount.ui.main.inbox.InboxContract
import com.evlatra.myaccount.ui.main.inbox.InboxDeeplinkStep
import com.evlatra.myaccount.ui.main.inbox.InboxFragment
import com.evlatra.myaccount.ui.main.inbox.InboxInteractor
import com.evlatra.myaccount.ui.main.inbox.InboxPresenter
import com.evlatra.myaccount.ui.main.inbox.InboxRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.sdk.braze.R as BrazeR
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [InboxFragmentModule.ProviderModule::class])
abstract class InboxFragmentModule {

    @Binds
    abstract fun bindView(fragment: InboxFragment): InboxContract.View

    @Binds
    abstract fun bindPresenter(presenter: InboxPresenter): InboxContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: InboxInteractor): InboxContract.Interactor

    @Binds
    abstract fun bindRouter(router: InboxRouter): InboxContract.Router

    @Module
    class ProviderModule {
        /**
         * The step drives the same presenter and interactor the fragment uses.
         */
        @Provides
        fun provideInboxDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            interactor: InboxContract.Interactor,
            presenter: InboxContract.Presenter,
            schedulerFacade: SchedulerFacade,
            logger: Logger
        ) = InboxDeeplinkStep(deeplinkHandler, interactor, presenter, schedulerFacade, logger)

        /**
         * Unscoped, so each injection gets a fresh adapter; the inbox rows call back into the fragment.
         */
        @Provides
        fun provideViewHolderAdapter(fragment: InboxFragment): ViewHolderAdapter {
            val adapter = ViewHolderAdapter()
            adapter.registerViewHolder(BrazeR.id.adapter_view_type_inbox_item) { parent -> InboxItemViewHolder(parent, fragment) }
            return adapter
        }
    }
}
