/*
 * Binds the manage-SIM activity for injection. It also pulls in modules for fragment binding,
 * styling and the toolbar.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.esim.injection.modules.ActivityStyluModule
import rogers.platform.feature.esim.injection.modules.ActivityToolbarModule
import rogers.platform.feature.esim.injection.modules.FragmentBinderModule
import rogers.platform.feature.esim.ui.screens.manage_sim.ManageSimActivity

/**
 * These included modules are installed wherever this module is installed, so their bindings share
 * one graph with the activity.
 */
@Module(
    includes = [
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class,
    ],
)
abstract class ManageSimActivityModule {

    /**
     * Code that asks for a generic Activity or Context receives this ManageSimActivity.
     */
    @Binds
    abstract fun bindActivity(activity: ManageSimActivity): Activity

    @Binds
    abstract fun bindContext(activity: ManageSimActivity): Context
}
