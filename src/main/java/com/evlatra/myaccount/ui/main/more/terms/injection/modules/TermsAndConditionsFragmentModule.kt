/*
 * Wires the terms-and-conditions screen for Dagger. The abstract @Binds methods map the fragment,
 * router, interactor and presenter onto their contract interfaces. The nested ProviderModule,
 * pulled in through includes, builds the list adapter.
 */
package com.evlatra.myaccount.ui.main.more.terms.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsContract
import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsFragment
import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsInteractor
import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsPresenter
import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [TermsAndConditionsFragmentModule.ProviderModule::class])
internal abstract class TermsAndConditionsFragmentModule {
    /**
     * This and bindView both resolve through the one TermsAndConditionsFragment binding, so a
     * request for a Fragment or for the contract View gets that fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: TermsAndConditionsFragment): Fragment

    @Binds
    abstract fun bindView(fragment: TermsAndConditionsFragment): TermsAndConditionsContract.View

    @Binds
    abstract fun bindRouter(router: TermsAndConditionsRouter): TermsAndConditionsContract.Router

    @Binds
    abstract fun bindInteractor(interactor: TermsAndConditionsInteractor): TermsAndConditionsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: TermsAndConditionsPresenter): TermsAndConditionsContract.Presenter

    @Module
    internal class ProviderModule {

        /**
         * Unscoped, so each injection gets a new adapter. The common view holders are registered
         * first, then R.id.adapter_view_type_text is mapped to a factory that builds a
         * TextViewHolder from the adapter's argument.
         */
        @Provides
        fun provideViewHolderAdapter(): ViewHolderAdapter = ViewHolderAdapter().apply {
            registerCommonViewHolders()
            registerViewHolder(R.id.adapter_view_type_text) { TextViewHolder(it) }
        }

    }
}
