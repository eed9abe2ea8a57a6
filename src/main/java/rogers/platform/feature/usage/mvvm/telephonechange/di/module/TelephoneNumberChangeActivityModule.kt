/*
 * Binds TelephoneNumberChangeActivity as both Activity and Context. It also pulls in the fragment
 * subcomponents along with ActivityToolbarModule and ActivityStyluModule, so every fragment module
 * below can resolve these types.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.TelephoneNumberChangeActivity

@Module(includes = [FragmentBinderModule::class, ActivityToolbarModule::class, ActivityStyluModule::class])
abstract class TelephoneNumberChangeActivityModule {

    @Binds
    abstract fun bindActivity(activity: TelephoneNumberChangeActivity): Activity

    /**
     * Context resolves to the activity itself, not to the application.
     */
    @Binds
    abstract fun bindContext(activity: TelephoneNumberChangeActivity): Context
}
