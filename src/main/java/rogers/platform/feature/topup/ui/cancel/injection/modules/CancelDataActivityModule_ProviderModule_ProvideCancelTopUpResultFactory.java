/*
 * Supplies CancelConfirmationContract.CancelTopUpResult, taken from the CancelDataActivity through
 * the activity-level ProviderModule. Each get() fetches the current activity from its provider and
 * asks the module for the result object, which is returned without any wrapping.
 */
package rogers.platform.feature.topup.ui.cancel.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.cancel.CancelDataActivity;
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationContract;

public final class CancelDataActivityModule_ProviderModule_ProvideCancelTopUpResultFactory implements Factory<CancelConfirmationContract.CancelTopUpResult> {
  public final CancelDataActivityModule.ProviderModule module;

  public final Provider<CancelDataActivity> activityProvider;

  public CancelDataActivityModule_ProviderModule_ProvideCancelTopUpResultFactory(
      CancelDataActivityModule.ProviderModule module,
      Provider<CancelDataActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CancelConfirmationContract.CancelTopUpResult get() {
    // The activity provider is consulted on every call, so the result follows whichever activity
    // that provider currently returns.
    return provideInstance(module, activityProvider);
  }

  public static CancelDataActivityModule_ProviderModule_ProvideCancelTopUpResultFactory create(
      CancelDataActivityModule.ProviderModule module,
      Provider<CancelDataActivity> activityProvider) {
    return new CancelDataActivityModule_ProviderModule_ProvideCancelTopUpResultFactory(module, activityProvider);
  }

  public static CancelConfirmationContract.CancelTopUpResult provideInstance(
      CancelDataActivityModule.ProviderModule module,
      Provider<CancelDataActivity> activityProvider) {
    return provideCancelTopUpResult(module, activityProvider.get());
  }

  public static CancelConfirmationContract.CancelTopUpResult provideCancelTopUpResult(
      CancelDataActivityModule.ProviderModule instance, CancelDataActivity activity) {
    // The module's return value is passed straight through, with no Preconditions check around it
    // as there is in the fragment adapter factories.
    return instance.provideCancelTopUpResult(activity);
  }
}
