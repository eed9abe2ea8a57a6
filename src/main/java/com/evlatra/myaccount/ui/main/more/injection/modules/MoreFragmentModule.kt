/*
 * Tells Dagger how to build the More screen's parts. The abstract @Binds methods map requests for
 * Fragment, MoreView, MoreInteractor, MorePresenter and MoreRouter onto existing types, while the
 * included ProviderModule builds objects that need construction code: a DefaultMoreInteractor and
 * a configured ViewHolderAdapter.
 */
package com.evlatra.myaccount.ui.main.more.injection.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import unnamed.DefaultMoreInteractor
import rogers.platform.feature.more.ui.MoreFragment
import rogers.platform.feature.more.ui.MoreInteractor
import unnamed.MoreInteractorImpl
import rogers.platform.feature.more.ui.MorePresenter
import unnamed.MorePresenterImpl
import rogers.platform.feature.more.ui.MoreRouter
import unnamed.MoreRouterImpl
import unnamed.MoreView

@Module(
    includes = [
        MoreFragmentModule.ProviderModule::class
    ]
)
abstract class MoreFragmentModule {

    /**
     * Together with bindView, this makes one MoreFragment instance satisfy requests for both
     * Fragment and MoreView.
     */
    @Binds
    abstract fun bindFragment(fragment: MoreFragment): Fragment

    @Binds
    abstract fun bindView(fragment: MoreFragment): MoreView

    @Binds
    abstract fun bindInteractor(interactor: MoreInteractorImpl): MoreInteractor

    @Binds
    abstract fun bindPresenter(presenter: MorePresenterImpl): MorePresenter

    @Binds
    abstract fun bindRouter(router: MoreRouterImpl): MoreRouter

    @Module
    class ProviderModule {

        /**
         * Builds DefaultMoreInteractor from the bound presenter and router, separately from the
         * MoreInteractor binding to MoreInteractorImpl.
         */
        @Provides
        fun provideInteractor(
            deeplinkHandler: DeeplinkHandler,
            presenter: MorePresenter,
            router: MoreRouter
        ): DefaultMoreInteractor {

            return DefaultMoreInteractor(deeplinkHandler, presenter, router)
        }

        @Provides
        fun provideViewHolderAdapter(fragment: MoreFragment): ViewHolderAdapter {
            // Common view holders are registered first, then the page action rows, whose holders
            // are built with the injected fragment.
            return ViewHolderAdapter().apply {
                registerCommonViewHolders()
                // view type of the page action rows
                registerViewHolder(2131361943) { parent ->
                    PageActionViewHolder(parent, fragment)
                }
            }
        }
    }
}
