/*
 * Wires the FAQ screen's parts together for Dagger. The fragment instance is exposed both as a
 * plain Fragment and as the FAQ view, and the presenter, interactor and router classes are bound
 * to their contract types. The nested provider module builds the list adapter with the common view
 * holders plus a webview holder.
 */
package com.evlatra.myaccount.ui.main.more.faq.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.more.faq.FAQContract
import com.evlatra.myaccount.ui.main.more.faq.FAQFragment
import com.evlatra.myaccount.ui.main.more.faq.FAQInteractor
import com.evlatra.myaccount.ui.main.more.faq.FAQPresenter
import com.evlatra.myaccount.ui.main.more.faq.FAQRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.webview.WebviewViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders
import unnamed.FAQInteractorContract
import unnamed.FAQPresenterContract
import unnamed.FAQRouterContract

/**
 * The nested module is included here, so its adapter provider joins the graph wherever
 * FAQFragmentModule is installed.
 */
@Module(includes = [FAQFragmentModule.ProviderModule::class])
abstract class FAQFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: FAQFragment): Fragment

    @Binds
    abstract fun bindView(fragment: FAQFragment): FAQContract.View

    @Binds
    abstract fun bindPresenter(presenter: FAQPresenter): FAQPresenterContract

    @Binds
    abstract fun bindInteractor(interactor: FAQInteractor): FAQInteractorContract

    @Binds
    abstract fun bindRouter(router: FAQRouter): FAQRouterContract

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                registerCommonViewHolders()
                // Maps the webview view type id to a WebviewViewHolder built from the lambda's
                // argument, so view states of that type can render in the FAQ list.
                registerViewHolder(R.id.adapter_view_type_webview) {
                    WebviewViewHolder(it)
                }
            }
    }
}
