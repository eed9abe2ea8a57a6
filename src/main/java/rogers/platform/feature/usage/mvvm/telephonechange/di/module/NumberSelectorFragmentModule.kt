/*
 * Supplies the NumberSelectorFragment subcomponent with the fragment bound as Fragment, plus a
 * style resource id and a ViewHolderAdapter. Both of those are delegated to a Delegate that Dagger
 * must find bound in an enclosing graph.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.NumberSelectorFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [NumberSelectorFragmentModule.ProviderModule::class])
abstract class NumberSelectorFragmentModule {

    /**
     * Code that asks for a Fragment receives this same NumberSelectorFragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: NumberSelectorFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideNumberSelectorFragmentStyle(delegate: Delegate): Int {
            return delegate.provideNumberSelectorFragmentStyle()
        }

        /**
         * The delegate builds the adapter for the fragment being injected, so the adapter is
         * created per fragment instance.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: NumberSelectorFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideNumberSelectorFragmentAdapter(fragment)
        }
    }

    interface Delegate {

        @StyleRes
        fun provideNumberSelectorFragmentStyle(): Int

        fun provideNumberSelectorFragmentAdapter(fragment: NumberSelectorFragment): ViewHolderAdapter
    }
}
