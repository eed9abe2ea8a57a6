/*
 * Dagger module for the settings screen. It binds the concrete fragment, presenter, interactor and
 * router to their contract types, and it builds the list adapter the fragment uses. One
 * SettingsFragment instance serves as both the Fragment and the contract View. That same instance
 * is passed into the page-action and data-row view holders.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsContract
import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsFragment
import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsInteractor
import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsPresenter
import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [SettingsFragmentModule.ProviderModule::class])
internal abstract class SettingsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SettingsFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: SettingsPresenter): SettingsContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: SettingsInteractor): SettingsContract.Interactor

    @Binds
    abstract fun bindRouter(router: SettingsRouter): SettingsContract.Router

    /**
     * The fragment is bound a second time, so requests for Fragment and for SettingsContract.View
     * resolve to the same object.
     */
    @Binds
    abstract fun bindView(fragment: SettingsFragment): SettingsContract.View

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(fragment: SettingsFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                // Common holders are registered first, then two view types keyed by platform
                // resource ids, each built with the injected fragment.
                registerCommonViewHolders()
                registerViewHolder(R.id.adapter_view_type_page_action) {
                    PageActionViewHolder(it, fragment)
                }
                registerViewHolder(R.id.adapter_view_type_data_row) {
                    DataRowViewHolder(it, fragment)
                }
            }
    }
}
