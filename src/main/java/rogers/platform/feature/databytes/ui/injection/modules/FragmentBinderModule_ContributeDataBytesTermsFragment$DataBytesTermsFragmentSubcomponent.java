/*
 * Declares the Dagger subcomponent that injects a DataBytesTermsFragment, whose bindings come from
 * DataBytesTermsFragmentModule.
 */
package rogers.platform.feature.databytes.ui.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragment;
import rogers.platform.feature.databytes.ui.databytes.terms.injection.modules.DataBytesTermsFragmentModule;

@Subcomponent(
    modules = DataBytesTermsFragmentModule.class
)
public interface FragmentBinderModule_ContributeDataBytesTermsFragment$DataBytesTermsFragmentSubcomponent extends AndroidInjector<DataBytesTermsFragment> {
  /**
   * The fragment seeded through the inherited create can satisfy a
   * Provider<DataBytesTermsFragment> such as the adapter factory's.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DataBytesTermsFragment> {
  }
}
