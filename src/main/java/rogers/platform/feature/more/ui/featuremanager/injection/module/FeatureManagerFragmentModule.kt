/*
 * Dagger module that binds FeatureManagerFragment to Fragment, so anything injected with a
 * Fragment receives that fragment.
 */
package rogers.platform.feature.more.ui.featuremanager.injection.module

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.more.ui.featuremanager.FeatureManagerFragment

@Module
abstract class FeatureManagerFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: FeatureManagerFragment): Fragment
}
