package rogers.platform.feature.networkaid.ui.datacollection.injection.modules

import dagger.Module

/**
 * Declares no bindings; DataCollectionActivityModule includes it.
 */
@Module internal abstract class FragmentBinderModule
