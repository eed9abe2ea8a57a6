/*
 * Registers a dagger-android subcomponent so TransactionResultFragment can be injected within this
 * activity's graph. TransactionResultFragmentModule adds the fragment's own bindings, and the
 * fragment also sees everything the including activity module binds.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
@Suppress("UtilityClassWithPublicConstructor")
abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributeSuspendedServiceTransactionResultFragment(): TransactionResultFragment
}
