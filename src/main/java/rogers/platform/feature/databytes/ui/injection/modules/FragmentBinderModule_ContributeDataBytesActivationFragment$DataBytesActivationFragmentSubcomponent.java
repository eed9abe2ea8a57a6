/*
 * Declares the Dagger subcomponent that injects a DataBytesActivationFragment, taking its bindings
 * from DataBytesActivationFragmentModule alone.
 */
package rogers.platform.feature.databytes.ui.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment;
import rogers.platform.feature.databytes.ui.databytes.activation.injection.modules.DataBytesActivationFragmentModule;

@Subcomponent(
    modules = DataBytesActivationFragmentModule.class
)
public interface FragmentBinderModule_ContributeDataBytesActivationFragment$DataBytesActivationFragmentSubcomponent extends AndroidInjector<DataBytesActivationFragment> {
  /**
   * Inherited create(fragment) calls seedInstance then build, so the fragment is bound before its
   * injector exists.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DataBytesActivationFragment> {
  }
}
