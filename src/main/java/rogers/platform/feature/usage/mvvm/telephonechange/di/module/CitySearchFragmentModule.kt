/*
 * Supplies the CitySearchFragment subcomponent with three bindings: the fragment as a plain
 * Fragment, a style resource id, and a ViewHolderAdapter. The style and the adapter both come from
 * a Delegate, which Dagger must find bound in an enclosing graph.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.CitySearchFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [CitySearchFragmentModule.ProviderModule::class])
abstract class CitySearchFragmentModule {

    /**
     * Code that asks for a Fragment receives this same CitySearchFragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: CitySearchFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideCitySearchFragmentStyle(delegate: Delegate): Int {
            return delegate.provideCitySearchFragmentStyle()
        }

        /**
         * The delegate builds the adapter for the very fragment being injected, so each fragment
         * instance gets an adapter tied to it.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: CitySearchFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideCitySearchFragmentAdapter(fragment)
        }
    }

    interface Delegate {

        @StyleRes
        fun provideCitySearchFragmentStyle(): Int

        fun provideCitySearchFragmentAdapter(fragment: CitySearchFragment): ViewHolderAdapter
    }
}
