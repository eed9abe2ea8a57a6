/*
 * Gets the toolbar fragment from a Delegate under the name toolbar, then exposes that same
 * fragment as the toolbar View contract.
 */
package rogers.platform.feature.billing.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.arch.viper.BaseToolbarContract.View

@Module
internal class ActivityToolbarModule {

    interface Delegate {
        fun provideToolbarFragment(): Fragment
    }

    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate): Fragment =
        delegate.provideToolbarFragment()

    /**
     * Throws ClassCastException if the fragment does not implement View.
     */
    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment): View =
        fragment as View
}
