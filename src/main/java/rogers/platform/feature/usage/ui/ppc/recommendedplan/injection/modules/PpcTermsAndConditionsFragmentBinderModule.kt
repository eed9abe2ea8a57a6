/*
 * Gives PpcTermsAndConditionsFragment an injector whose subcomponent installs
 * PpcTermsAndConditionsFragmentModule.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.injection.modules.PpcTermsAndConditionsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class PpcTermsAndConditionsFragmentBinderModule {
    /**
     * PpcTermsAndConditionsActivityModule includes this module, so the fragment is injected as a
     * child of that activity's graph and sees its bindings.
     */
    @ContributesAndroidInjector(modules = [PpcTermsAndConditionsFragmentModule::class])
    abstract fun contributePpcTermsAndConditionsFragment(): PpcTermsAndConditionsFragment
}
