package rogers.platform.feature.addon.injection.modules

import dagger.Module

/**
 * A Dagger module containing bindings for Activities.
 */
@Module
abstract class ActivityBinderModule
