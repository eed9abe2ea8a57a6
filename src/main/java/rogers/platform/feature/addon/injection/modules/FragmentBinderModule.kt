/*
 * Registers the add-on screens' Fragments, plus the shared TransactionResultFragment, with
 * Dagger's Android injection. Each abstract method generates a subcomponent whose bindings come
 * from the listed module, and the return type selects which Fragment class that subcomponent
 * injects.
 */
package rogers.platform.feature.addon.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ConfirmationFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ManageAddonFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.OrderSummaryFragment
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.AddOnDetailsFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ConfirmationFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ManageAddonFragmentModule
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.OrderSummaryFragmentModule
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * A Dagger module containing bindings for Fragments.
 */
@Module
abstract class FragmentBinderModule {
    /**
     * ManageAddonActivity shows this Fragment when it is launched with a selected position or the
     * shop-tab flag.
     */
    @ContributesAndroidInjector(modules = [AddOnDetailsFragmentModule::class])
    abstract fun contributeAddOnDetailsFragment(): AddOnDetailsFragment

    @ContributesAndroidInjector(modules = [ConfirmationFragmentModule::class])
    abstract fun contributeConfirmationFragment(): ConfirmationFragment

    /**
     * ManageAddonActivity shows this Fragment as its content when neither of those extras is
     * present.
     */
    @ContributesAndroidInjector(modules = [ManageAddonFragmentModule::class])
    abstract fun contributeManageAddonFragment(): ManageAddonFragment

    @ContributesAndroidInjector(modules = [OrderSummaryFragmentModule::class])
    abstract fun contributeOrderSummaryFragment(): OrderSummaryFragment

    /**
     * Both the Fragment and its module come from the shared view package, not from the add-on
     * feature.
     */
    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributePpcTransactionResultFragment(): TransactionResultFragment
}
