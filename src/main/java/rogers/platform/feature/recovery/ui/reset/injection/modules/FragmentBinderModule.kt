/*
 * Registers, through dagger.android, the fragments that the reset container activity can inject.
 * Each `@ContributesAndroidInjector` method has Dagger generate a subcomponent for its return
 * type, built from the listed module. Because `ResetContainerActivityModule` includes this module,
 * each of these subcomponents is a child of the activity's graph. A fragment's own module can
 * therefore also use the activity's `Activity`, `Context` and `FragmentContainerHost` bindings.
 * When one of these fragments is injected, its subcomponent is looked up by the fragment's class.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.recovery.ui.dialog.injection.DatePickerDialogFragmentModule
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.injection.modules.FindAccountNumberFragmentModule
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment
import rogers.platform.feature.recovery.ui.reset.pinvalidation.injection.modules.PinValidationFragmentModule
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.injection.modules.RecoverUserNameWithAccountNumberFragmentModule
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailFragment
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.injection.modules.RecoverUserNameWithEmailFragmentModule
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordFragment
import rogers.platform.feature.recovery.ui.reset.reset.injection.modules.ResetPasswordFragmentModule
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment
import rogers.platform.feature.recovery.ui.reset.setpassword.injection.modules.SetPasswordFragmentModule
import rogers.platform.view.dialog.DatePickerDialogFragment
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * Fragment binder module included by [ResetContainerActivityModule].
 */
@Module
internal abstract class FragmentBinderModule {
    /**
     * The dialog type lives in the shared view package, but its bindings come from a module in the
     * recovery feature.
     */
    @ContributesAndroidInjector(modules = [DatePickerDialogFragmentModule::class])
    abstract fun contributeDatePickerDialogFragment(): DatePickerDialogFragment

    /**
     * The fragment module's providers need a `Delegate`, and no module listed here binds one, so
     * the enclosing graph must supply it or the graph will not compile.
     */
    @ContributesAndroidInjector(modules = [FindAccountNumberFragmentModule::class])
    abstract fun contributeFindAccountNumberFragment(): FindAccountNumberFragment

    @ContributesAndroidInjector(modules = [PinValidationFragmentModule::class])
    abstract fun contributePinValidationFragment(): PinValidationFragment

    @ContributesAndroidInjector(modules = [RecoverUserNameWithAccountNumberFragmentModule::class])
    abstract fun contributeRecoverUserNameWithAccountNumberFragment(): RecoverUserNameWithAccountNumberFragment

    @ContributesAndroidInjector(modules = [RecoverUserNameWithEmailFragmentModule::class])
    abstract fun contributeRecoverUserNameWithEmailFragment(): RecoverUserNameWithEmailFragment

    /**
     * This is the shared transaction result screen, not a recovery-specific class, and it uses its
     * own module. Only one contribution per fragment type can exist in this graph, because
     * injectors are keyed by class.
     */
    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributeRecoveryTransactionResultFragment(): TransactionResultFragment

    @ContributesAndroidInjector(modules = [ResetPasswordFragmentModule::class])
    abstract fun contributeResetPasswordFragment(): ResetPasswordFragment

    @ContributesAndroidInjector(modules = [SetPasswordFragmentModule::class])
    abstract fun contributeSetPasswordFragment(): SetPasswordFragment
}
