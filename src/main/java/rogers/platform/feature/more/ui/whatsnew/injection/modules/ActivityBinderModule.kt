/*
 * Dagger module that generates an injector subcomponent for WhatsNewActivity, configured by
 * WhatsNewActivityModule, which in turn brings in the fragment injector.
 */
package rogers.platform.feature.more.ui.whatsnew.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.more.ui.whatsnew.WhatsNewActivity

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class ActivityBinderModule {
    @ContributesAndroidInjector(modules = [WhatsNewActivityModule::class])
    abstract fun contributeWhatsNewActivity(): WhatsNewActivity
}
