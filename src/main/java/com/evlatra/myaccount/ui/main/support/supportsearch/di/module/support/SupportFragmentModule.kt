/*
 * Dagger wiring for the support screen. The outer module binds SupportFragment wherever a plain
 * Fragment is requested. The included ProviderModule supplies the style resource, the deeplink
 * step and the list adapter, all built from that same injected SupportFragment. None of the
 * provider methods has a scope, so Dagger calls them again for every injection point.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module.support

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.MainActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.support.data.deeplink.SupportDeeplinkStep
import rogers.platform.feature.support.presentation.fragment.SupportFragment
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.support.SupportArticleViewHolder
import rogers.platform.view.adapter.common.support.SupportGridViewHolder
import rogers.platform.view.adapter.common.support.SupportHeaderViewHolder
import rogers.platform.view.adapter.common.support.SupportViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [SupportFragmentModule.ProviderModule::class])
abstract class SupportFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: SupportFragment): Fragment

    @Module
    class ProviderModule {
        /**
         * The return type is an unqualified Int resource id, so this binding answers any plain Int
         * request in a graph that installs this module.
         */
        @Provides
        fun provideSupportFragmentStyle() = com.evlatra.myaccount.R.style.SupportFragmentStyle

        @Provides
        fun provideProfileDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            fragment: SupportFragment
        ): SupportDeeplinkStep =
            SupportDeeplinkStep(deeplinkHandler, fragment)

        @Provides
        fun provideSupportFragmentAdapter(supportFragment: SupportFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                // Common holders are registered before the support types below. Building the
                // adapter also shows the tab group of the host activity when that activity is a
                // MainActivity, and does nothing to any other host.
                registerCommonViewHolders(baseFragment = supportFragment)
                (supportFragment.activity as? MainActivity)?.showTabViewGroup()
                registerViewHolder(R.id.adapter_view_type_support) {
                    SupportViewHolder(it, supportFragment)
                }
                registerViewHolder(R.id.adapter_view_type_support_header) {
                    SupportHeaderViewHolder(it)
                }
                registerViewHolder(R.id.adapter_view_type_support_article) {
                    SupportArticleViewHolder(it, supportFragment)
                }
                registerViewHolder(R.id.adapter_view_type_support_grid_view) {
                    SupportGridViewHolder(it, supportFragment)
                }
            }
    }
}
