/*
 * Declares one dagger-android subcomponent per fragment of the eSIM SIM-management flow, plus the
 * shared transaction result screen, each with its own module. When a fragment is injected through
 * dagger-android, the factory is looked up by the fragment's class. The return type of each method
 * is therefore the key, and the method names play no part. Each fragment class may be contributed
 * once per component; a second contribution fails the build with a duplicate key.
 */
package rogers.platform.feature.esim.injection.modules


import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ChangeSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.EsimCtnConfirmationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.GenerateQRFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InfoSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InstallSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ManageSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ReviewSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.VerifyCodeSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferEsimConfirmationFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferInstallSimFragment
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ChangeSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.EsimCtnConfirmationFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.GenerateQRFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InfoSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InstallEsimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ReviewSimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferEsimConfirmationFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferInstallEsimFragmentModule
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.VerifyCodeSimFragmentModule
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class FragmentBinderModule {
    /**
     * ChangeSimFragment gets ChangeSimFragmentModule's bindings plus whatever the enclosing
     * component already provides.
     */
    @ContributesAndroidInjector(modules = [ChangeSimFragmentModule::class])
    abstract fun contributeChangeSimFragment(): ChangeSimFragment

    @ContributesAndroidInjector(modules = [GenerateQRFragmentModule::class])
    abstract fun contributeGenerateQRFragment(): GenerateQRFragment

    @ContributesAndroidInjector(modules = [InfoSimFragmentModule::class])
    abstract fun contributeInfoSimFragment(): InfoSimFragment

    /**
     * The module and method names say Esim while the injected class is InstallSimFragment; the
     * return type decides what is injected.
     */
    @ContributesAndroidInjector(modules = [InstallEsimFragmentModule::class])
    abstract fun contributeInstallEsimFragment(): InstallSimFragment

    /**
     * Despite the method name, this injector serves EsimCtnConfirmationFragment, not
     * ManageSimFragment; renaming the method would not change injection.
     */
    @ContributesAndroidInjector(modules = [EsimCtnConfirmationFragmentModule::class])
    abstract fun contributeManageSimFragment(): EsimCtnConfirmationFragment

    /**
     * ManageSimFragment is bound here, under a method named for the number-selected step.
     */
    @ContributesAndroidInjector(modules = [ManageSimFragmentModule::class])
    abstract fun contributeManageSimNumberSelectedFragment(): ManageSimFragment

    @ContributesAndroidInjector(modules = [ReviewSimFragmentModule::class])
    abstract fun contributeReviewSimFragment(): ReviewSimFragment

    /**
     * TransactionResultFragment and its module both come from the shared view package, so this
     * feature reuses that screen's bindings unchanged.
     */
    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributeTransactionResultFragment(): TransactionResultFragment

    @ContributesAndroidInjector(modules = [TransferEsimConfirmationFragmentModule::class])
    abstract fun contributeTransferEsimConfirmationFragment(): TransferEsimConfirmationFragment

    /**
     * As with the install step, the module name says Esim while the fragment is
     * TransferInstallSimFragment.
     */
    @ContributesAndroidInjector(modules = [TransferInstallEsimFragmentModule::class])
    abstract fun contributeTransferInstallEsimFragment(): TransferInstallSimFragment

    /**
     * Adding a new screen means adding a similar method that pairs its fragment type with its
     * module.
     */
    @ContributesAndroidInjector(modules = [VerifyCodeSimFragmentModule::class])
    abstract fun contributeVerifyCodeSimFragment(): VerifyCodeSimFragment
}
