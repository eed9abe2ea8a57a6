/*
 * Exposes the Delegate's toolbar fragment as a Fragment named "toolbar" and, as the same object,
 * as the toolbar view contract.
 */
package rogers.platform.feature.esim.injection.modules

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import rogers.platform.arch.viper.BaseToolbarContract

@Module
class ActivityToolbarModule {

    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate): Fragment {
        return delegate.provideToolbarFragment()
    }

    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment): BaseToolbarContract.View {
        // The fragment must implement BaseToolbarContract.View, or this cast throws
        // ClassCastException at injection.
        return fragment as BaseToolbarContract.View
    }

    interface Delegate {

        fun provideToolbarFragment(): Fragment
    }
}
