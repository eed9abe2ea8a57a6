/*
 * Supplies the ProvinceSelectorFragment subcomponent with the fragment bound as Fragment, plus a
 * style resource id and a ViewHolderAdapter. Both of those come from a Delegate that Dagger must
 * find bound in an enclosing graph.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.ProvinceSelectorFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [ProvinceSelectorFragmentModule.ProviderModule::class])
abstract class ProvinceSelectorFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ProvinceSelectorFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * Dagger keys this binding by its Int return type, not by the method name. The injected
         * style therefore always comes from provideProvinceSelectorFragmentStyle on the delegate.
         */
        @Provides
        fun provideTelephoneNumberChangeFragmentStyle(delegate: Delegate): Int {
            return delegate.provideProvinceSelectorFragmentStyle()
        }

        /**
         * The delegate builds the adapter for the fragment being injected.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: ProvinceSelectorFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideProvinceSelectorFragmentAdapter(fragment)
        }
    }

    interface Delegate {

        @StyleRes
        fun provideProvinceSelectorFragmentStyle(): Int

        fun provideProvinceSelectorFragmentAdapter(fragment: ProvinceSelectorFragment): ViewHolderAdapter
    }
}
