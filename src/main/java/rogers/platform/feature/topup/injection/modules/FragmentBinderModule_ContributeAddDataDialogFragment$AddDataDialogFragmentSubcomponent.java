/*
 * Declares the Dagger subcomponent that injects an AddDataDialogFragment from the bindings in
 * AddDataDialogFragmentModule; the parent graph uses its nested AndroidInjector.Builder to get an
 * injector for a given fragment.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.dialog.AddDataDialogFragment;
import rogers.platform.feature.topup.dialog.injection.AddDataDialogFragmentModule;

@Subcomponent(
    modules = {
        AddDataDialogFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeAddDataDialogFragment$AddDataDialogFragmentSubcomponent extends AndroidInjector<AddDataDialogFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AddDataDialogFragment> {
  }
}
