package rogers.platform.feature.topup.ui.add.injection.modules

import dagger.Module

/**
 * Declares no bindings of its own; AddDataActivityModule includes it in its module list.
 */
@Module
abstract class FragmentBinderModule
