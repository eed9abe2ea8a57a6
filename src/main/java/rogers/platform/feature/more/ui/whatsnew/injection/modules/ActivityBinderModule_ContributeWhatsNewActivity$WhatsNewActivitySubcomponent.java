/*
 * Dagger subcomponent that injects a WhatsNewActivity with bindings from WhatsNewActivityModule;
 * its Builder, an AndroidInjector.Builder, takes the activity instance and produces the
 * subcomponent.
 */
package rogers.platform.feature.more.ui.whatsnew.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.more.ui.whatsnew.WhatsNewActivity;

@Subcomponent(modules = WhatsNewActivityModule.class)
public interface ActivityBinderModule_ContributeWhatsNewActivity$WhatsNewActivitySubcomponent
    extends AndroidInjector<WhatsNewActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<WhatsNewActivity> {
  }
}
