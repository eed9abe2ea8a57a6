/*
 * Wires the PIN verify screen for Dagger. The fragment, presenter, router and interactor
 * implementations are bound to their VerifyContract interfaces. An included nested module supplies
 * the list adapter. VerifyFragment is bound twice, as the contract View and as a plain Fragment,
 * so either type can be injected and both resolve to the same fragment.
 */
package com.evlatra.myaccount.ui.pin.verify.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.adapter.LogoViewHolder
import com.evlatra.myaccount.ui.pin.verify.VerifyContract.Interactor
import com.evlatra.myaccount.ui.pin.verify.VerifyContract.Presenter
import com.evlatra.myaccount.ui.pin.verify.VerifyContract.Router
import com.evlatra.myaccount.ui.pin.verify.VerifyContract.View
import com.evlatra.myaccount.ui.pin.verify.VerifyFragment
import com.evlatra.myaccount.ui.pin.verify.VerifyInteractor
import com.evlatra.myaccount.ui.pin.verify.VerifyPresenter
import com.evlatra.myaccount.ui.pin.verify.VerifyRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [VerifyFragmentModule.ViewHolderAdapterModule::class])
abstract class VerifyFragmentModule {

    @Binds
    abstract fun bindView(fragment: VerifyFragment): View

    @Binds
    abstract fun bindPresenter(presenter: VerifyPresenter): Presenter

    @Binds
    abstract fun bindRouter(router: VerifyRouter): Router

    @Binds
    abstract fun bindInteractor(interactor: VerifyInteractor): Interactor

    @Binds
    abstract fun bindFragment(fragment: VerifyFragment): Fragment

    @Module
    class ViewHolderAdapterModule {

        @Provides
        fun provideViewHolderAdapter(fragment: VerifyFragment) = ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)
            // Logo rows get their own view holder for the R.id.adapter_view_type_logo view type,
            // on top of the shared holders registered just above.
            registerViewHolder(R.id.adapter_view_type_logo) { parent -> LogoViewHolder(parent) }
        }
    }
}
