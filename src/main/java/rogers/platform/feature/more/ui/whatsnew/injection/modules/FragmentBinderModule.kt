/*
 * Generates an injector for WhatsNewFragment. WhatsNewActivityModule includes this module, so the
 * fragment's subcomponent is a child of the activity's and sees its bindings.
 */
package rogers.platform.feature.more.ui.whatsnew.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.more.ui.whatsnew.WhatsNewFragment

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [WhatsNewFragmentModule::class])
    abstract fun contributeWhatsNewFragment(): WhatsNewFragment
}
