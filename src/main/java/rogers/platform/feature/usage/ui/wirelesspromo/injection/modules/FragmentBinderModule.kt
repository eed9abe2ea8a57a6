package rogers.platform.feature.usage.ui.wirelesspromo.injection.modules

import dagger.Module

/**
 * Declares no bindings of its own; WirelessPromoActivityModule includes it.
 */
@Module
abstract class FragmentBinderModule
