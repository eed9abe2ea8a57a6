/*
 * Through dagger-android, generates a subcomponent that injects TalkAndTextDetailsFragment with
 * TalkAndTextDetailsFragmentModule installed. That subcomponent is a child of whichever component
 * includes this module.
 */
package rogers.platform.feature.usage.ui.talkandtext.injection.modules

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragment
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules.TalkAndTextDetailsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    @ContributesAndroidInjector(modules = [TalkAndTextDetailsFragmentModule::class])
    abstract fun contributeTalkAndTextDetailsFragment(): TalkAndTextDetailsFragment
}
