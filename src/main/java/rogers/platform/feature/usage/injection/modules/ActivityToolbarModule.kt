/*
 * Exposes a toolbar fragment, obtained from a Delegate, both as a Fragment and as its toolbar view
 * contract.
 */
package rogers.platform.feature.usage.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.arch.viper.BaseToolbarContract

@Module
class ActivityToolbarModule {

    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate): Fragment = delegate.provideToolbarFragment()

    /**
     * The cast throws ClassCastException unless the delegate's fragment implements
     * BaseToolbarContract.View.
     */
    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment): BaseToolbarContract.View = fragment as BaseToolbarContract.View

    interface Delegate {
        fun provideToolbarFragment(): Fragment
    }
}
