package rogers.platform.feature.topup.injection.modules

import dagger.Module

/**
 * Declares no bindings. FeatureModule includes it, so anything added here joins the feature graph.
 */
@Module
abstract class FragmentBinderModule
