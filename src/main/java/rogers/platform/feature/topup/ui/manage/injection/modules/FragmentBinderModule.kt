/*
 * Generates a Dagger subcomponent injector for ManageDataFragment.
 */
package rogers.platform.feature.topup.ui.manage.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment
import rogers.platform.feature.topup.ui.manage.manage.injection.modules.ManageDataFragmentModule

/**
 * Dagger module for the fragments of this feature.
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The fragment's injector gets bindings from ManageDataFragmentModule plus those of the
     * enclosing activity graph.
     */
    @ContributesAndroidInjector(modules = [ManageDataFragmentModule::class])
    abstract fun contributeManageDataFragment(): ManageDataFragment
}
