/*
 * Declares a Dagger subcomponent that extends AndroidInjector<ManageDataFragment>, so its inject
 * call fills a ManageDataFragment's members from ManageDataFragmentModule's bindings.
 */
package rogers.platform.feature.topup.ui.manage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment;
import rogers.platform.feature.topup.ui.manage.manage.injection.modules.ManageDataFragmentModule;

@Subcomponent(modules = ManageDataFragmentModule.class)
public interface FragmentBinderModule_ContributeManageDataFragment$ManageDataFragmentSubcomponent extends AndroidInjector<ManageDataFragment> {
  /**
   * The dagger.android builder seeds the subcomponent with the fragment instance before building
   * it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ManageDataFragment> { }
}
