/*
 * Dagger module that hooks the overage details fragment into injection below the activity's
 * component.
 */
package rogers.platform.feature.usage.ui.overage.injection.modules

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragment
import rogers.platform.feature.usage.ui.overage.overage.injection.modules.OverageDetailsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * Dagger generates a subcomponent for the fragment that installs OverageDetailsFragmentModule,
     * so the fragment's bindings are resolved inside the activity's graph.
     */
    @ContributesAndroidInjector(modules = [OverageDetailsFragmentModule::class])
    abstract fun contributeOverageDetailsFragment(): OverageDetailsFragment
}
