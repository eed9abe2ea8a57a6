/*
 * Dagger module that generates an injector subcomponent for each of four fragments, so
 * dagger-android can inject them when they attach. Each subcomponent installs the fragment's own
 * module. PtpActivityModule lists this module in its includes, so the generated subcomponents are
 * children of the activity's graph and can also use its bindings.
 */
package rogers.platform.feature.billing.ui.ptp.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.OneInstalmentFragmentModule
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.TwoInstalmentPtpFragmentModule
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment
import rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules.ViewDetailsTransactionResultFragmentModule
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
public abstract class FragmentBinderModule {
    /**
     * Dagger keys on the return type, not the method name, so OneInstalmentFragment gets
     * OneInstalmentFragmentModule's bindings.
     */
    @ContributesAndroidInjector(modules = [OneInstalmentFragmentModule::class])
    abstract fun contributePtpFragment(): OneInstalmentFragment

    /**
     * TransactionResultFragment comes from a shared view package; registering it here lets this
     * activity host it.
     */
    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributePtpTransactionResultFragment(): TransactionResultFragment

    /**
     * The result-details fragment is injected with its own module from the viewdetailstransaction
     * package.
     */
    @ContributesAndroidInjector(modules = [ViewDetailsTransactionResultFragmentModule::class])
    abstract fun contributePtpViewDetailsTransactionResultFragment(): ViewDetailsTransactionResultFragment

    /**
     * TwoInstalmentPtpFragment's module sits beside OneInstalmentFragmentModule.
     */
    @ContributesAndroidInjector(modules = [TwoInstalmentPtpFragmentModule::class])
    abstract fun contributeSecondInstallmentPtpFragment(): TwoInstalmentPtpFragment
}
