package rogers.platform.feature.more.ui.whatsnew.injection.modules

import dagger.Module

/**
 * Has no bindings; anything added here reaches WhatsNewActivityModule, which includes it.
 */
@Module
abstract class FragmentBinderModule
