/*
 * Declares four dagger-android subcomponents, one per fragment type, so each fragment can be
 * injected with its own module's bindings on top of the enclosing graph. The return type of each
 * abstract method picks the fragment class, and the modules list picks the extra bindings its
 * subcomponent gets. Dagger reads these methods when it generates code and never calls them at
 * runtime.
 */
package rogers.platform.feature.billing.ui.paymentmethod.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules.PaymentMethodFragmentModule
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragment
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules.PreauthChequingFragmentModule
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragment
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules.PreauthCreditFragmentModule
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragment
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The fragment class comes from the paymentmethod2 package, and its module comes from
     * paymentmethod.paymentmethod. Dagger pairs them by this annotation, not by package.
     */
    @ContributesAndroidInjector(modules = [PaymentMethodFragmentModule::class])
    abstract fun contributePaymentMethodFragment(): PaymentMethodFragment

    @ContributesAndroidInjector(modules = [PreauthChequingFragmentModule::class])
    abstract fun contributePreauthChequingFragment(): PreauthChequingFragment

    @ContributesAndroidInjector(modules = [PreauthCreditFragmentModule::class])
    abstract fun contributePreauthCreditFragment(): PreauthCreditFragment

    /**
     * TransactionResultFragment from the shared view package gets its own subcomponent here, so it
     * can be injected inside this screen's graph.
     */
    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributePtpTransactionResultFragment(): TransactionResultFragment
}
