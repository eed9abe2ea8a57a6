/*
 * Supplies a TelephoneNumberChangeDelegate by calling
 * TelephoneNumberChangeModule.telephoneNumberChangeDelegates, which takes no inputs, so the module
 * is the only state this factory holds. get(), provideInstance and the static
 * telephoneNumberChangeDelegates form one chain that ends in a null check.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeDelegate;

public final class TelephoneNumberChangeModule_TelephoneNumberChangeDelegatesFactory implements Factory<TelephoneNumberChangeDelegate> {
  public final TelephoneNumberChangeModule module;

  public TelephoneNumberChangeModule_TelephoneNumberChangeDelegatesFactory(
      TelephoneNumberChangeModule module) {
    this.module = module;
  }

  @Override
  public TelephoneNumberChangeDelegate get() {
    return provideInstance(module);
  }

  public static TelephoneNumberChangeModule_TelephoneNumberChangeDelegatesFactory create(
      TelephoneNumberChangeModule module) {
    return new TelephoneNumberChangeModule_TelephoneNumberChangeDelegatesFactory(module);
  }

  public static TelephoneNumberChangeDelegate provideInstance(TelephoneNumberChangeModule module) {
    return telephoneNumberChangeDelegates(module);
  }

  public static TelephoneNumberChangeDelegate telephoneNumberChangeDelegates(
      TelephoneNumberChangeModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller; the module is called again on every get(), and this class keeps no delegate.
    return Preconditions.checkNotNull(instance.telephoneNumberChangeDelegates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
