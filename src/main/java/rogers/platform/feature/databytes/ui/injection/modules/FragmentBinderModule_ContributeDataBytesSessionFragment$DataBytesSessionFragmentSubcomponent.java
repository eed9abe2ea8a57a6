/*
 * Declares the Dagger subcomponent that injects a DataBytesSessionFragment, with bindings from
 * DataBytesSessionFragmentModule.
 */
package rogers.platform.feature.databytes.ui.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment;
import rogers.platform.feature.databytes.ui.databytes.session.injection.modules.DataBytesSessionFragmentModule;

@Subcomponent(
    modules = DataBytesSessionFragmentModule.class
)
public interface FragmentBinderModule_ContributeDataBytesSessionFragment$DataBytesSessionFragmentSubcomponent extends AndroidInjector<DataBytesSessionFragment> {
  /**
   * Inherited create(fragment) runs seedInstance before build, making the fragment itself
   * available to the module.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DataBytesSessionFragment> {
  }
}
