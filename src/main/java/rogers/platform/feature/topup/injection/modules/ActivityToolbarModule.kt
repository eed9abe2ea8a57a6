/*
 * Provides the toolbar: a Delegate supplies a fragment bound under the name "toolbar", and that
 * same fragment is then cast to BaseToolbarContract View.
 */
package rogers.platform.feature.topup.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.arch.viper.BaseToolbarContract.View

@Module
class ActivityToolbarModule {

    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate) = delegate.provideToolbarFragment()

    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment): View = fragment as View

    interface Delegate {
        fun provideToolbarFragment(): Fragment
    }

}
