/*
 * Builds a SubmitMultilineOrder from a SubmitMultilineOrder.Provider and a PpcApi by calling
 * PlanModule.provideSubmitMultilineOrder. get() uses the static provideInstance, which resolves
 * the two providers in order. It then calls the static provideSubmitMultilineOrder, which throws a
 * NullPointerException on a null result. Each get() repeats the whole lookup and module call. The
 * two inputs are the types made by PlanModule_ProvideSubmitMultilineOrderProviderFactory and
 * PpcModule_ProvidePpcApiFactory, so this factory links the plan module to the ppc module's API.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.SubmitMultilineOrder;
import rogers.platform.service.api.ppc.PpcApi;

public final class PlanModule_ProvideSubmitMultilineOrderFactory implements Factory<SubmitMultilineOrder> {
  public final PlanModule module;

  public final Provider<SubmitMultilineOrder.Provider> submitMultilineOrderProvider;

  public final Provider<PpcApi> ppcApi;

  public PlanModule_ProvideSubmitMultilineOrderFactory(PlanModule module,
      Provider<SubmitMultilineOrder.Provider> submitMultilineOrderProvider, Provider<PpcApi> ppcApi) {
    this.module = module;
    this.submitMultilineOrderProvider = submitMultilineOrderProvider;
    this.ppcApi = ppcApi;
  }

  @Override
  public SubmitMultilineOrder get() {
    return provideInstance(module, submitMultilineOrderProvider, ppcApi);
  }

  public static PlanModule_ProvideSubmitMultilineOrderFactory create(PlanModule module,
      Provider<SubmitMultilineOrder.Provider> submitMultilineOrderProvider, Provider<PpcApi> ppcApi) {
    return new PlanModule_ProvideSubmitMultilineOrderFactory(module, submitMultilineOrderProvider, ppcApi);
  }

  public static SubmitMultilineOrder provideInstance(PlanModule module,
      Provider<SubmitMultilineOrder.Provider> submitMultilineOrderProvider, Provider<PpcApi> ppcApi) {
    // If the first provider throws, ppcApi is never resolved and the module is not called.
    return provideSubmitMultilineOrder(module, submitMultilineOrderProvider.get(), ppcApi.get());
  }

  public static SubmitMultilineOrder provideSubmitMultilineOrder(PlanModule instance,
      SubmitMultilineOrder.Provider submitMultilineOrderProvider, PpcApi ppcApi) {
    return Preconditions.checkNotNull(instance.provideSubmitMultilineOrder(submitMultilineOrderProvider, ppcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
