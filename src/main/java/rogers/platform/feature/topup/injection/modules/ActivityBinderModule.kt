/*
 * Declares a Dagger module whose abstract methods make dagger-android generate one subcomponent
 * per activity, so AddDataActivity, CancelDataActivity and ManageDataActivity can be injected.
 */
package rogers.platform.feature.topup.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.topup.ui.add.AddDataActivity
import rogers.platform.feature.topup.ui.add.injection.modules.AddDataActivityModule
import rogers.platform.feature.topup.ui.cancel.CancelDataActivity
import rogers.platform.feature.topup.ui.cancel.injection.modules.CancelDataActivityModule
import rogers.platform.feature.topup.ui.manage.ManageDataActivity
import rogers.platform.feature.topup.ui.manage.injection.modules.ManageDataActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class ActivityBinderModule {
    /**
     * Bindings from AddDataActivityModule exist only inside the AddDataActivity subcomponent, not
     * in the parent graph.
     */
    @ContributesAndroidInjector(modules = [AddDataActivityModule::class])
    abstract fun contributeAddDataActivity(): AddDataActivity

    /**
     * Same pattern: CancelDataActivityModule is installed only for CancelDataActivity.
     */
    @ContributesAndroidInjector(modules = [CancelDataActivityModule::class])
    abstract fun contributeCancelDataActivity(): CancelDataActivity

    /**
     * ManageDataActivityModule is likewise limited to ManageDataActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [ManageDataActivityModule::class])
    abstract fun contributeManageDataActivity(): ManageDataActivity
}
