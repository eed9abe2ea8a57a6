/*
 * Dagger wiring for the support search screen: it binds SupportSearchFragment as the plain
 * Fragment type and builds a ViewHolderAdapter for the search list. The adapter maps three
 * support-search view-type ids to holder factories, added on top of the common holders.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.support.presentation.fragment.supportsearch.SupportSearchFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewHolder
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewHolder
import rogers.platform.view.adapter.common.support.SupportSearchViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.view.R as ViewR

@Module(includes = [SupportSearchFragmentModule.ProviderModule::class])
abstract class SupportSearchFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SupportSearchFragment): Fragment

    @Module
    class ProviderModule {
        @Provides
        fun provideSupportFragmentStyle() = R.style.SupportSearchFragmentStyle

        @Provides
        fun provideSupportSearchFragmentAdapter(
            supportSearchFragment: SupportSearchFragment
        ): ViewHolderAdapter = ViewHolderAdapter().apply {
            // Passing the fragment as baseFragment ties the common holders to this screen.
            // Registering afterwards adds the search-specific types alongside them.
            registerCommonViewHolders(baseFragment = supportSearchFragment)
            // Each id picks the factory used for list items of that view type. The search-result
            // holder and the API-error holder receive the fragment, while the no-result holder
            // receives only the lambda's argument.
            registerViewHolder(ViewR.id.adapter_view_type_support_search) {
                SupportSearchViewHolder(it, supportSearchFragment)
            }
            registerViewHolder(ViewR.id.adapter_view_type_support_search_no_result) {
                SupportSearchNoResultViewHolder(it)
            }
            registerViewHolder(ViewR.id.adapter_view_type_support_search_api_error) {
                SupportSearchApiErrorViewHolder(it, supportSearchFragment)
            }
        }
    }
}
