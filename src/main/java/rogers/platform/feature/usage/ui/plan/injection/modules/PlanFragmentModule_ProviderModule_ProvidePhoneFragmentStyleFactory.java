/*
 * Supplies the phone fragment style as an Integer by resolving the Delegate and passing it to
 * ProviderModule.providePhoneFragmentStyle; get() forwards to provideInstance, which queries the
 * Delegate provider once per call.
 */
package rogers.platform.feature.usage.ui.plan.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule.Delegate;
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule.ProviderModule;

public final class PlanFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory implements Factory<Integer> {
  public final ProviderModule module;

  public final Provider<Delegate> delegateProvider;

  public PlanFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory(
      ProviderModule module, Provider<Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static PlanFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory create(
      ProviderModule module, Provider<Delegate> delegateProvider) {
    return new PlanFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(
      ProviderModule module, Provider<Delegate> delegateProvider) {
    // The int returned by providePhoneFragmentStyle is autoboxed to Integer here. No null check is
    // needed because a primitive value can never be null.
    return providePhoneFragmentStyle(module, delegateProvider.get());
  }

  public static int providePhoneFragmentStyle(
      ProviderModule instance, Delegate delegate) {
    // The result is a primitive int, which is why the Factory<Integer> path above has to box it.
    return instance.providePhoneFragmentStyle(delegate);
  }
}
