package rogers.platform.feature.usage.injection.modules

import dagger.Module

/**
 * Declares no bindings; including it adds nothing to the graph.
 */
@Module
abstract class ActivityBinderModule
