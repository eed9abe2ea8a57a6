package rogers.platform.feature.addon.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.arch.viper.BaseToolbarContract

/**
 * A Dagger module used to supply the toolbar Fragment and its BaseToolbarContract.View
 * to an Activity.
 */
@Module
class ActivityToolbarModule {

    /**
     * Must be bound in the graph to supply the toolbar Fragment.
     */
    interface Delegate {
        fun provideToolbarFragment(): Fragment
    }

    @Provides @javax.inject.Named("toolbar")
    fun provideToolbarFragment(delegate: Delegate): Fragment {
        return delegate.provideToolbarFragment()
    }

    @Provides
    fun provideToolbarView(@javax.inject.Named("toolbar") fragment: Fragment): BaseToolbarContract.View {
        // Throws ClassCastException unless the delegate's Fragment implements
        // BaseToolbarContract.View.
        return fragment as BaseToolbarContract.View
    }
}
