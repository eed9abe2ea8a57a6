package rogers.platform.feature.billing.injection.modules

import dagger.Module

/**
 * Declares no bindings, but FeatureModule includes it, so anything added here reaches that graph.
 */
@Module
internal abstract class FragmentBinderModule {

}
