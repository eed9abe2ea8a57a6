/*
 * Dagger subcomponent that injects a WhatsNewFragment with bindings from WhatsNewFragmentModule;
 * its Builder, an AndroidInjector.Builder, takes the fragment instance and produces the
 * subcomponent.
 */
package rogers.platform.feature.more.ui.whatsnew.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.more.ui.whatsnew.WhatsNewFragment;

@Subcomponent(modules = WhatsNewFragmentModule.class)
public interface FragmentBinderModule_ContributeWhatsNewFragment$WhatsNewFragmentSubcomponent
    extends AndroidInjector<WhatsNewFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<WhatsNewFragment> {
  }
}
