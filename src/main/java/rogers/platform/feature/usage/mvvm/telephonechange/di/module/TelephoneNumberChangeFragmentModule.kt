/*
 * Supplies the TelephoneNumberChangeFragment subcomponent with the fragment bound as Fragment,
 * plus a style resource id and a ViewHolderAdapter. Both of those are obtained from a Delegate
 * that Dagger must find bound in an enclosing graph.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [TelephoneNumberChangeFragmentModule.ProviderModule::class])
abstract class TelephoneNumberChangeFragmentModule {

    /**
     * Code that asks for a Fragment receives this same TelephoneNumberChangeFragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: TelephoneNumberChangeFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * The Int binding carries no qualifier, so within this subcomponent any injected Int
         * resolves to this style id.
         */
        @Provides
        fun provideTelephoneNumberChangeFragmentStyle(delegate: Delegate): Int {
            return delegate.provideTelephoneNumberChangeFragmentStyle()
        }

        @Provides
        fun provideViewHolderAdapter(
            fragment: TelephoneNumberChangeFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideTelephoneNumberChangeFragmentAdapter(fragment)
        }
    }

    interface Delegate {

        @StyleRes
        fun provideTelephoneNumberChangeFragmentStyle(): Int

        fun provideTelephoneNumberChangeFragmentAdapter(fragment: TelephoneNumberChangeFragment): ViewHolderAdapter
    }
}
