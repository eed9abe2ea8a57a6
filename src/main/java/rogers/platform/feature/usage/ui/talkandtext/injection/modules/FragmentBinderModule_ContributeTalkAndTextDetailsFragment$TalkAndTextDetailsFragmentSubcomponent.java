/*
 * Declares the Dagger subcomponent that injects a TalkAndTextDetailsFragment using bindings from
 * TalkAndTextDetailsFragmentModule. Its nested Builder, through AndroidInjector.Builder, takes the
 * fragment instance as its seed before building the injector.
 */
package rogers.platform.feature.usage.ui.talkandtext.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragment;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules.TalkAndTextDetailsFragmentModule;

@Subcomponent(
    modules = {TalkAndTextDetailsFragmentModule.class}
)
public interface FragmentBinderModule_ContributeTalkAndTextDetailsFragment$TalkAndTextDetailsFragmentSubcomponent extends AndroidInjector<TalkAndTextDetailsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TalkAndTextDetailsFragment> {
  }
}
