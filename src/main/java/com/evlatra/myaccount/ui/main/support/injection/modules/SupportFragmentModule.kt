/*
 * Wires the support screen for Dagger. The @Binds methods map SupportFragment, router, interactor
 * and presenter onto the SupportContract interfaces. The included ProviderModule supplies a
 * SupportDeeplinkStep and the list adapter. The deeplink step asks for the Router contract, so it
 * is built with whatever bindRouter maps, which here is SupportRouter.
 */
package com.evlatra.myaccount.ui.main.support.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.support.SupportContract
import com.evlatra.myaccount.ui.main.support.SupportDeeplinkStep
import com.evlatra.myaccount.ui.main.support.SupportFragment
import com.evlatra.myaccount.ui.main.support.SupportInteractor
import com.evlatra.myaccount.ui.main.support.SupportPresenter
import com.evlatra.myaccount.ui.main.support.SupportRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.support.SupportArticleViewHolder
import rogers.platform.view.adapter.common.support.SupportGridViewHolder
import rogers.platform.view.adapter.common.support.SupportHeaderViewHolder
import rogers.platform.view.adapter.common.support.SupportViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [SupportFragmentModule.ProviderModule::class])
internal abstract class SupportFragmentModule {
    /**
     * This and bindView both resolve through the SupportFragment binding, so the same fragment
     * serves as Fragment and as the contract View.
     */
    @Binds
    abstract fun bindFragment(fragment: SupportFragment): Fragment

    @Binds
    abstract fun bindView(fragment: SupportFragment): SupportContract.View

    @Binds
    abstract fun bindRouter(router: SupportRouter): SupportContract.Router

    @Binds
    abstract fun bindInteractor(interactor: SupportInteractor): SupportContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: SupportPresenter): SupportContract.Presenter

    @Module
    internal class ProviderModule {

        /**
         * Needs a DeeplinkHandler from elsewhere in the component, while the router arrives
         * through bindRouter. Being unscoped, a new step is built for each injection.
         */
        @Provides
        fun provideSupportDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            router: SupportContract.Router
        ) = SupportDeeplinkStep(deeplinkHandler, router)

        /**
         * Takes SupportFragment directly so that the support, article, grid and page-action
         * holders are each handed that fragment. The header holder gets only the adapter's
         * argument.
         */
        @Provides
        fun provideViewHolderAdapter(fragment: SupportFragment) = ViewHolderAdapter().apply {
            // Common holders are registered first, and each following line maps one view-type id
            // to its holder factory.
            registerCommonViewHolders()
            registerViewHolder(R.id.adapter_view_type_support) { SupportViewHolder(it, fragment) }
            registerViewHolder(R.id.adapter_view_type_support_header) { SupportHeaderViewHolder(it) }
            registerViewHolder(R.id.adapter_view_type_support_article) { SupportArticleViewHolder(it, fragment) }
            registerViewHolder(R.id.adapter_view_type_support_grid_view) { SupportGridViewHolder(it, fragment) }
            registerViewHolder(R.id.adapter_view_type_page_action) { PageActionViewHolder(it, fragment) }
        }

    }
}
