package rogers.platform.feature.more.ui.whatsnew.injection.modules

import dagger.Module

/**
 * Has no bindings; anything added here reaches FeatureModule, which includes it.
 */
@Module
abstract class ActivityBinderModule
