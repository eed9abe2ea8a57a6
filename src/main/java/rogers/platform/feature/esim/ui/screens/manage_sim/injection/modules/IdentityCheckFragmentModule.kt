/*
 * Makes dagger.android generate a subcomponent, so the identity verification fragment can be
 * injected through AndroidInjection.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.IdentityVerification.IdentityVerificationFragment

/**
 * Contributes the injector of the identity verification screen.
 */
@Module
abstract class IdentityCheckFragmentModule {

    /**
     * The generated subcomponent has no extra modules listed, so only bindings visible from the
     * parent graph reach this fragment.
     */
    @ContributesAndroidInjector
    abstract fun bindIdentityCheckFragment(): IdentityVerificationFragment
}
