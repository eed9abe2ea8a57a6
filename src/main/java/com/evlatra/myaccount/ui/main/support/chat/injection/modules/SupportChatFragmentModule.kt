/*
 * Dagger wiring for the support chat screen: it binds SupportVaChatFragment as the plain Fragment
 * type, and the nested ProviderModule supplies the screen's style resource and its
 * ViewHolderAdapter.
 */
package com.evlatra.myaccount.ui.main.support.chat.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.main.MainActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.support.presentation.fragment.chat.SupportVaChatFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [SupportChatFragmentModule.ProviderModule::class])
abstract class SupportChatFragmentModule {

    @Binds
    abstract fun bindFragment(supportVaChatFragment: SupportVaChatFragment): Fragment

    @Module
    class ProviderModule {
        @Provides
        fun provideSupportChatFragmentStyle() = R.style.SupportChatFragmentStyle

        @Provides
        fun provideViewHolderAdapter(supportVaChatFragment: SupportVaChatFragment): ViewHolderAdapter =
                ViewHolderAdapter().apply {
                    // Creating the adapter also hides the host activity's tab group. The as? cast
                    // makes this a no-op when the fragment has no activity yet or its host is not
                    // a MainActivity.
                    registerCommonViewHolders()
                    (supportVaChatFragment.activity as? MainActivity)?.hideTabViewGroup()
                }
    }
}
