/*
 * Supplies an EasStoreFacade to Dagger, built by CommonModule.provideEasStoreFacade from a
 * SchedulerFacade, a PreferenceFacade and a KeyProvider. The factory holds the module and the
 * three providers. get hands them to provideInstance, which resolves them and calls
 * proxyProvideEasStoreFacade. There the module method runs and a null result is rejected.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EasStoreFacade;
import rogers.platform.common.io.KeyProvider;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.PreferenceFacade;

public final class CommonModule_ProvideEasStoreFacadeFactory
    implements Factory<EasStoreFacade> {
  public final CommonModule module;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<PreferenceFacade> preferenceProvider;

  public final Provider<KeyProvider> keyProvider;

  public CommonModule_ProvideEasStoreFacadeFactory(
      CommonModule module,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<PreferenceFacade> preferenceProvider,
      Provider<KeyProvider> keyProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.preferenceProvider = preferenceProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public EasStoreFacade get() {
    return provideInstance(module, schedulerProvider, preferenceProvider, keyProvider);
  }

  public static CommonModule_ProvideEasStoreFacadeFactory create(
      CommonModule module,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<PreferenceFacade> preferenceProvider,
      Provider<KeyProvider> keyProvider) {
    return new CommonModule_ProvideEasStoreFacadeFactory(
        module, schedulerProvider, preferenceProvider, keyProvider);
  }

  public static EasStoreFacade provideInstance(
      CommonModule module,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<PreferenceFacade> preferenceProvider,
      Provider<KeyProvider> keyProvider) {
    // Java evaluates arguments left to right, so the scheduler is fetched first, then preferences,
    // then keys. If one provider throws, the later ones are not asked and no facade is built.
    return proxyProvideEasStoreFacade(
        module, schedulerProvider.get(), preferenceProvider.get(), keyProvider.get());
  }

  public static EasStoreFacade proxyProvideEasStoreFacade(
      CommonModule instance,
      SchedulerFacade scheduler,
      PreferenceFacade preference,
      KeyProvider keys) {
    // The three resolved values pass through in the same order as the module method's parameters,
    // and a null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideEasStoreFacade(scheduler, preference, keys),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
