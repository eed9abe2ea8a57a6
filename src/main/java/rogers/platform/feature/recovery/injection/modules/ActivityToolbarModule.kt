/*
 * Takes a toolbar Fragment from a Delegate and exposes it as BaseToolbarContract.View.
 */
package rogers.platform.feature.recovery.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.arch.viper.BaseToolbarContract

@Module
class ActivityToolbarModule {

    interface Delegate {
        fun provideToolbarFragment(): Fragment?
    }

    /**
     * The delegate must return a fragment, because a null makes the !! throw.
     */
    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate): Fragment =
        delegate.provideToolbarFragment()!!

    /**
     * The cast throws unless the fragment implements BaseToolbarContract.View.
     */
    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment) = fragment as BaseToolbarContract.View
}
