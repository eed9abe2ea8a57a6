/*
 * Wires the send-PIN screen for Dagger. SendFragment is exposed both as a plain Fragment and as
 * the contract's View, and the interactor, router and presenter classes are bound to their
 * contract interfaces. The nested module, pulled in through includes, builds the list adapter the
 * screen renders with.
 */
package com.evlatra.myaccount.ui.pin.send.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.adapter.LogoViewHolder
import com.evlatra.myaccount.ui.pin.send.SendContract
import com.evlatra.myaccount.ui.pin.send.SendFragment
import com.evlatra.myaccount.ui.pin.send.SendInteractor
import com.evlatra.myaccount.ui.pin.send.SendPresenter
import com.evlatra.myaccount.ui.pin.send.SendRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [SendFragmentModule.ViewHolderAdapterModule::class])
abstract class SendFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SendFragment): Fragment

    @Binds
    abstract fun bindView(fragment: SendFragment): SendContract.View

    @Binds
    abstract fun bindInteractor(interactor: SendInteractor): SendContract.Interactor

    @Binds
    abstract fun bindRouter(router: SendRouter): SendContract.Router

    @Binds
    abstract fun bindPresenter(presenter: SendPresenter): SendContract.Presenter

    @Module
    class ViewHolderAdapterModule {
        @Provides
        fun provideViewHolderAdapter(fragment: SendFragment): ViewHolderAdapter {
            val adapter = ViewHolderAdapter()
            // Common view holders are registered first with this fragment as their base, then the
            // logo view type is added, so a state carrying that type is inflated as a
            // LogoViewHolder.
            adapter.registerCommonViewHolders(baseFragment = fragment)
            adapter.registerViewHolder(R.id.adapter_view_type_logo) { parent -> LogoViewHolder(parent) }
            return adapter
        }
    }
}
