/*
 * Supplies the TelephoneNumberChangeInfoFragment subcomponent with the fragment bound as Fragment,
 * plus a style resource id and a ViewHolderAdapter. Both of those are obtained from a Delegate
 * that Dagger must find bound in an enclosing graph.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeInfoFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [TelephoneNumberChangeInfoFragmentModule.ProviderModule::class])
abstract class TelephoneNumberChangeInfoFragmentModule {

    /**
     * Code that asks for a Fragment receives this same TelephoneNumberChangeInfoFragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: TelephoneNumberChangeInfoFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideTelephoneNumberChangeInfoFragmentStyle(delegate: Delegate): Int {
            return delegate.provideTelephoneNumberChangeInfoFragmentStyle()
        }

        /**
         * The delegate builds the adapter for the fragment being injected, so each fragment
         * instance gets its own adapter.
         */
        @Provides
        fun provideViewHolderAdapter(
                fragment: TelephoneNumberChangeInfoFragment,
                delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideTelephoneNumberChangeInfoFragmentAdapter(fragment)
        }
    }

    interface Delegate {

        @StyleRes
        fun provideTelephoneNumberChangeInfoFragmentStyle(): Int

        fun provideTelephoneNumberChangeInfoFragmentAdapter(fragment: TelephoneNumberChangeInfoFragment): ViewHolderAdapter
    }
}
