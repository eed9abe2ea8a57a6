/*
 * Declares the Dagger subcomponent that injects a CancelConfirmationFragment, scoped to the
 * modules listed in its annotation.
 */
package rogers.platform.feature.topup.ui.cancel.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragment;
import rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules.CancelConfirmationFragmentModule;

/**
 * The bindings from CancelConfirmationFragmentModule exist only inside this subcomponent.
 */
@Subcomponent(
    modules = CancelConfirmationFragmentModule.class
)
public interface FragmentBinderModule_ContributeCancelConfirmationFragment$CancelConfirmationFragmentSubcomponent extends AndroidInjector<CancelConfirmationFragment> {
  /**
   * The builder receives the fragment instance before the subcomponent is built.
   */
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<CancelConfirmationFragment> {
  }
}
