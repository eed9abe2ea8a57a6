package rogers.platform.feature.billing.injection.modules

import dagger.Module

/**
 * Declares no bindings, but FeatureModule includes it, so anything added here joins that graph.
 */
@Module
internal abstract class ActivityBinderModule {

}
