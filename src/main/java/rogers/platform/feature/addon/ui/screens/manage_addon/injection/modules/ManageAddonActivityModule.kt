/*
 * Binds ManageAddonActivity as both the Context and the Activity of its graph. It also pulls in
 * the fragment binder, styling and toolbar modules.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import rogers.platform.feature.addon.injection.modules.ActivityStyluModule
import rogers.platform.feature.addon.injection.modules.ActivityToolbarModule
import rogers.platform.feature.addon.injection.modules.FragmentBinderModule
import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonActivity

@Module(
    includes = [
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class,
    ],
)
abstract class ManageAddonActivityModule {

    /**
     * Any dependency in this graph that needs a Context receives the activity itself.
     */
    @Binds
    abstract fun bindContext(activity: ManageAddonActivity): Context

    @Binds
    abstract fun bindActivity(activity: ManageAddonActivity): Activity
}
