package rogers.platform.feature.recovery.ui.reset.injection.modules

import dagger.Module

/**
 * Fragment binder module included by [ResetContainerActivityModule].
 */
@Module
internal abstract class FragmentBinderModule {

}
