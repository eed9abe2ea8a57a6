package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import dagger.Module

/**
 * Declares no bindings, so including it adds nothing to the graph.
 */
@Module
abstract class FragmentBinderModule
