package rogers.platform.feature.topup.ui.manage.injection.modules

import dagger.Module

/**
 * Dagger module for the fragments of this feature.
 */
@Module
abstract class FragmentBinderModule
