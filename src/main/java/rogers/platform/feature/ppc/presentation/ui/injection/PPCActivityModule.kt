/*
 * Dagger module for PPCActivity that exposes the activity as both Activity and Context and pulls
 * in the fragment binder and toolbar modules.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.injection.module.ActivityToolbarModule
import rogers.platform.feature.ppc.injection.module.FragmentBinderModule
import rogers.platform.feature.ppc.presentation.activity.PPCActivity

@Module(includes = [FragmentBinderModule::class, ActivityToolbarModule::class])
abstract class PPCActivityModule {

    @Binds
    abstract fun bindActivity(activity: PPCActivity): Activity

    /**
     * Anything injected with Context here gets the activity, not the application.
     */
    @Binds
    abstract fun bindContext(activity: PPCActivity): Context
}
