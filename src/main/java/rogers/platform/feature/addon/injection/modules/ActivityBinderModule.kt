/*
 * Registers ManageAddonActivity with Dagger's Android injection; FeatureModule pulls this module
 * in through its includes list.
 */
package rogers.platform.feature.addon.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonActivity
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ManageAddonActivityModule

/**
 * A Dagger module containing bindings for Activities.
 */
@Module
abstract class ActivityBinderModule {
    /**
     * Dagger generates a subcomponent for this Activity, and the return type picks the class it
     * injects.
     */
    @ContributesAndroidInjector(modules = [ManageAddonActivityModule::class])
    abstract fun contributeManageAddonActivity(): ManageAddonActivity
}
