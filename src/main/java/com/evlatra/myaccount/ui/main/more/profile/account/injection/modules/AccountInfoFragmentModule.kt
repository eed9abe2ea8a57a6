/*
 * Dagger module that wires the account info screen. It binds the fragment, router, presenter and
 * interactor classes to their contract interfaces. Through a nested provider module, it also
 * builds the list adapter the fragment displays. The fragment itself is passed to the page-action
 * and data-row holders as the receiver of their clicks.
 */
package com.evlatra.myaccount.ui.main.more.profile.account.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoContract
import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoFragment
import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoInteractor
import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoPresenter
import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [AccountInfoFragmentModule.ProviderModule::class])
abstract class AccountInfoFragmentModule {

    @Module
    class ProviderModule {
        @Provides
        fun provideViewHolderAdapter(fragment: AccountInfoFragment) = ViewHolderAdapter().apply {
            // Registers the shared holders first, then adds the two view types this screen needs.
            registerCommonViewHolders()
            registerViewHolder(R.id.adapter_view_type_page_action) {
                PageActionViewHolder(it, fragment)
            }
            registerViewHolder(R.id.adapter_view_type_data_row) {
                DataRowViewHolder(it, fragment)
            }
        }
    }

    /**
     * Exposes the same fragment instance as a plain Fragment for dependencies that need only the
     * base type.
     */
    @Binds
    abstract fun bindFragment(fragment: AccountInfoFragment): Fragment

    @Binds
    abstract fun bindView(fragment: AccountInfoFragment): AccountInfoContract.View

    @Binds
    abstract fun bindRouter(router: AccountInfoRouter): AccountInfoContract.Router

    @Binds
    abstract fun bindPresenter(presenter: AccountInfoPresenter): AccountInfoContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: AccountInfoInteractor): AccountInfoContract.Interactor
}
