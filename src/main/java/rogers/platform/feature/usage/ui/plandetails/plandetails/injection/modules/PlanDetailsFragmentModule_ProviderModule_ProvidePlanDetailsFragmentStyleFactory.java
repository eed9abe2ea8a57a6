/*
 * Supplies the plan details fragment style as a boxed Integer through Dagger's Factory interface
 * by passing a Delegate to ProviderModule.providePlanDetailsFragmentStyle. get forwards to the
 * static provideInstance, which asks the delegate provider for a value on every call. Nothing is
 * cached in this factory, and the module's primitive int is autoboxed on return.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailsFragmentModule_ProviderModule_ProvidePlanDetailsFragmentStyleFactory implements Factory<Integer> {
  public final PlanDetailsFragmentModule.ProviderModule module;

  public final Provider<PlanDetailsFragmentModule.Delegate> delegateProvider;

  public PlanDetailsFragmentModule_ProviderModule_ProvidePlanDetailsFragmentStyleFactory(
      PlanDetailsFragmentModule.ProviderModule module,
      Provider<PlanDetailsFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static PlanDetailsFragmentModule_ProviderModule_ProvidePlanDetailsFragmentStyleFactory create(
      PlanDetailsFragmentModule.ProviderModule module,
      Provider<PlanDetailsFragmentModule.Delegate> delegateProvider) {
    return new PlanDetailsFragmentModule_ProviderModule_ProvidePlanDetailsFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(PlanDetailsFragmentModule.ProviderModule module,
      Provider<PlanDetailsFragmentModule.Delegate> delegateProvider) {
    return providePlanDetailsFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, so no null check is needed, unlike the object-returning adapter
   * method next to it; the value is boxed to Integer only in provideInstance.
   */
  public static int providePlanDetailsFragmentStyle(PlanDetailsFragmentModule.ProviderModule instance,
      PlanDetailsFragmentModule.Delegate delegate) {
    return instance.providePlanDetailsFragmentStyle(delegate);
  }
}
