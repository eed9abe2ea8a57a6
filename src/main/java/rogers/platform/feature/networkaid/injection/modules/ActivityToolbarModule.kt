/*
 * Exposes a toolbar fragment, taken from whatever Delegate the component binds, under the name
 * "toolbar", and hands the same fragment out again as a BaseToolbarContract.View.
 */
package rogers.platform.feature.networkaid.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.arch.viper.BaseToolbarContract

@Module internal class ActivityToolbarModule {

    // region Delegate

    internal interface Delegate {

        fun provideToolbarFragment(): Fragment
    }

    // endregion

    // region Provide

    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(
        delegate: Delegate
    ): Fragment =
        delegate.provideToolbarFragment()


    /**
     * The cast requires the delegate's fragment to implement BaseToolbarContract.View; otherwise
     * injecting the View throws ClassCastException.
     */
    @Provides
    fun provideToolbarView(
        @javax.inject.Named("toolbar") toolbarFragment: Fragment
    ): BaseToolbarContract.View =
        toolbarFragment as BaseToolbarContract.View

    // endregion
}
