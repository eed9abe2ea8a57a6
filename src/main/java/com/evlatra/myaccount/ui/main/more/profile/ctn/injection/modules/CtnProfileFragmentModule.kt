/*
 * Dagger module for the CTN profile fragment. It binds CtnProfileFragment as both the plain
 * Fragment and the contract View. It also binds the router, interactor and presenter
 * implementations, which Dagger builds through their @Inject constructors, to their contract
 * interfaces. The nested ProviderModule adds the ViewHolderAdapter.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileContract
import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileFragment
import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileInteractor
import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfilePresenter
import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [CtnProfileFragmentModule.ProviderModule::class])
abstract class CtnProfileFragmentModule {

    /**
     * This binding supplies the Fragment parameter of CtnProfileRouter's constructor.
     */
    @Binds
    abstract fun bindFragment(fragment: CtnProfileFragment): Fragment

    @Binds
    abstract fun bindView(fragment: CtnProfileFragment): CtnProfileContract.View

    @Binds
    abstract fun bindRouter(router: CtnProfileRouter): CtnProfileContract.Router

    @Binds
    abstract fun bindInteractor(interactor: CtnProfileInteractor): CtnProfileContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: CtnProfilePresenter): CtnProfileContract.Presenter

    @Module
    class ProviderModule {
        /**
         * The method is unscoped, so each injection of ViewHolderAdapter gets a new instance with
         * these registrations.
         */
        @Provides
        fun provideViewHolderAdapter(fragment: CtnProfileFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                registerCommonViewHolders()
                // Both view type ids come from the platform view module's R, and each holder
                // receives the fragment as its second argument.
                registerViewHolder(R.id.adapter_view_type_page_action) { parent -> PageActionViewHolder(parent, fragment) }
                registerViewHolder(R.id.adapter_view_type_data_row) { parent -> DataRowViewHolder(parent, fragment) }
            }
    }
}
