/*
 * Declares Dagger Android injectors for seven fragment classes. Each method yields a generated
 * subcomponent that installs the module listed in its annotation, so a fragment instance is
 * injected with that module's bindings. The methods are never called directly: only the annotation
 * and the return type matter to the generated code.
 */
package rogers.platform.feature.ppc.injection.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.ppc.presentation.ui.fragment.MainLineErrorFragment
import rogers.platform.feature.ppc.presentation.ui.fragment.OrderConfirmationFragment
import rogers.platform.feature.ppc.presentation.ui.fragment.OrderUpgradeSummaryFragment
import rogers.platform.feature.ppc.presentation.ui.fragment.PPCCtnSelectorBottomSheetFragment
import rogers.platform.feature.ppc.presentation.ui.fragment.PPCErrorFragment
import rogers.platform.feature.ppc.presentation.ui.fragment.PlanDetailsFragment
import rogers.platform.feature.ppc.presentation.ui.fragment.PpcLandingFragment
import rogers.platform.feature.ppc.presentation.ui.injection.CtnSelectorBottomSheetFragmentModule
import rogers.platform.feature.ppc.presentation.ui.injection.ErrorFragmentModule
import rogers.platform.feature.ppc.presentation.ui.injection.MainLineErrorFragmentModule
import rogers.platform.feature.ppc.presentation.ui.injection.OrderConfirmationFragmentModule
import rogers.platform.feature.ppc.presentation.ui.injection.OrderUpgradeSummaryFragmentModule
import rogers.platform.feature.ppc.presentation.ui.injection.PpcLandingFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The return type decides which fragment class the generated injector serves. The method name
     * only shapes the names of the generated classes.
     */
    @ContributesAndroidInjector(modules = [CtnSelectorBottomSheetFragmentModule::class])
    abstract fun contributeCtnSelectorBottomSheetFragmentPlatform(): PPCCtnSelectorBottomSheetFragment

    /**
     * PPCErrorFragment gets ErrorFragmentModule, a different module from the one
     * MainLineErrorFragment gets below.
     */
    @ContributesAndroidInjector(modules = [ErrorFragmentModule::class])
    abstract fun contributeErrorFragment(): PPCErrorFragment

    @ContributesAndroidInjector(modules = [MainLineErrorFragmentModule::class])
    abstract fun contributeMainLineErrorFragmentPlatform(): MainLineErrorFragment

    @ContributesAndroidInjector(modules = [OrderUpgradeSummaryFragmentModule::class])
    abstract fun contributeOrderUpgradeSummaryFragment(): OrderUpgradeSummaryFragment

    @ContributesAndroidInjector(modules = [PpcLandingFragmentModule::class])
    abstract fun contributePPCLandingFragment(): PpcLandingFragment

    @ContributesAndroidInjector(modules = [OrderConfirmationFragmentModule::class])
    abstract fun contributePPCOrderConfirmationFragment(): OrderConfirmationFragment

    /**
     * PlanDetailsFragment's subcomponent installs PpcLandingFragmentModule, the same module as the
     * landing fragment, so both see the same bindings.
     */
    @ContributesAndroidInjector(modules = [PpcLandingFragmentModule::class])
    abstract fun contributePPCPlanDetailsFragment(): PlanDetailsFragment
}
