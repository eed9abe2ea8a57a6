/*
 * Each abstract method below makes dagger-android generate a subcomponent that injects one
 * fragment type, using the module listed with it. This module is included by
 * `AddDataActivityModule`, so these fragment graphs are children of the activity graph. They can
 * therefore use its `Activity`, `Context`, styling and toolbar bindings.
 */
package rogers.platform.feature.topup.ui.add.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment
import rogers.platform.feature.topup.ui.add.confirmation.injection.modules.AddConfirmationFragmentModule
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsFragment
import rogers.platform.feature.topup.ui.add.topups.TopUpsFragment
import rogers.platform.feature.topup.ui.add.topups.injection.modules.LegacyTopUpsFragmentModule
import rogers.platform.feature.topup.ui.add.topups.injection.modules.TopUpsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The generated subcomponent binds the `AddConfirmationFragment` instance itself, which that
     * module's providers read arguments from.
     */
    @ContributesAndroidInjector(modules = [AddConfirmationFragmentModule::class])
    abstract fun contributeAddConfirmationFragment(): AddConfirmationFragment

    @ContributesAndroidInjector(modules = [LegacyTopUpsFragmentModule::class])
    abstract fun contributeLegacyAddMdtFragment(): LegacyTopUpsFragment

    @ContributesAndroidInjector(modules = [TopUpsFragmentModule::class])
    abstract fun contributeTopUpsFragment(): TopUpsFragment
}
