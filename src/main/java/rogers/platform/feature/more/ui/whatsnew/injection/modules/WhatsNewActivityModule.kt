/*
 * Within the activity's subcomponent, binds WhatsNewActivity as both Activity and Context, so
 * anything requesting either receives the current activity. It also includes the fragment
 * injector.
 */
package rogers.platform.feature.more.ui.whatsnew.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.more.ui.whatsnew.WhatsNewActivity

@Module(includes = [FragmentBinderModule::class])
internal abstract class WhatsNewActivityModule {
    @Binds
    abstract fun bindActivity(activity: WhatsNewActivity): Activity

    @Binds
    abstract fun bindContext(activity: WhatsNewActivity): Context
}
