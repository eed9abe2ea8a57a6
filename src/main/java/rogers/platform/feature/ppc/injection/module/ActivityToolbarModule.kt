/*
 * Builds the toolbar bindings from a Delegate: the Delegate's fragment is bound under the name
 * "toolbar", and that same binding is then cast to serve as the toolbar view.
 */
package rogers.platform.feature.ppc.injection.module

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.arch.viper.BaseToolbarContract

@Module
class ActivityToolbarModule {

    interface Delegate {
        fun provideToolbarFragment(): Fragment
    }

    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate): Fragment {
        return delegate.provideToolbarFragment()
    }

    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment): BaseToolbarContract.View {
        // Throws ClassCastException unless the fragment implements BaseToolbarContract.View.
        return fragment as BaseToolbarContract.View
    }
}
