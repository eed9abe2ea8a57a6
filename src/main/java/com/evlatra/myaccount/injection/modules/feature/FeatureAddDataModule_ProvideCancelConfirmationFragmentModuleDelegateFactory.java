/*
 * Supplies CancelConfirmationFragmentModule.Delegate from
 * FeatureAddDataModule.provideCancelConfirmationFragmentModuleDelegate, which needs no other
 * bindings. get() forwards to provideInstance, which forwards to the static provide method; the
 * factory keeps only the module.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules.CancelConfirmationFragmentModule;

public final class FeatureAddDataModule_ProvideCancelConfirmationFragmentModuleDelegateFactory implements Factory<CancelConfirmationFragmentModule.Delegate> {
  public final FeatureAddDataModule module;

  public FeatureAddDataModule_ProvideCancelConfirmationFragmentModuleDelegateFactory(
      FeatureAddDataModule module) {
    this.module = module;
  }

  @Override
  public CancelConfirmationFragmentModule.Delegate get() {
    return provideInstance(module);
  }

  public static FeatureAddDataModule_ProvideCancelConfirmationFragmentModuleDelegateFactory create(
      FeatureAddDataModule module) {
    return new FeatureAddDataModule_ProvideCancelConfirmationFragmentModuleDelegateFactory(module);
  }

  public static CancelConfirmationFragmentModule.Delegate provideInstance(
      FeatureAddDataModule module) {
    // Kept as a separate step so callers that hold just the module can obtain the delegate through
    // the same path get() uses.
    return provideCancelConfirmationFragmentModuleDelegate(module);
  }

  public static CancelConfirmationFragmentModule.Delegate provideCancelConfirmationFragmentModuleDelegate(
      FeatureAddDataModule instance) {
    // A null delegate from the module is not passed on; checkNotNull throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(instance.provideCancelConfirmationFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
