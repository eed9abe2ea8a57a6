/*
 * Supplies a boxed Boolean plan-details result by asking PlanDetailsActivityModule.ProviderModule
 * to derive it from the current PlanDetailsActivity. get goes through provideInstance, which pulls
 * the activity from its provider and hands it to the module through the static
 * providePlanDetailsResult. Nothing is cached, so every get reads the activity again and
 * recomputes the value.
 */
package rogers.platform.feature.usage.ui.plandetails.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity;

public final class PlanDetailsActivityModule_ProviderModule_ProvidePlanDetailsResultFactory implements Factory<Boolean> {
  public final PlanDetailsActivityModule.ProviderModule module;

  public final Provider<PlanDetailsActivity> activityProvider;

  public PlanDetailsActivityModule_ProviderModule_ProvidePlanDetailsResultFactory(
      PlanDetailsActivityModule.ProviderModule module, Provider<PlanDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, activityProvider);
  }

  public static Boolean provideInstance(PlanDetailsActivityModule.ProviderModule module,
      Provider<PlanDetailsActivity> activityProvider) {
    return providePlanDetailsResult(module, activityProvider.get());
  }

  public static PlanDetailsActivityModule_ProviderModule_ProvidePlanDetailsResultFactory create(
      PlanDetailsActivityModule.ProviderModule module, Provider<PlanDetailsActivity> activityProvider) {
    return new PlanDetailsActivityModule_ProviderModule_ProvidePlanDetailsResultFactory(module, activityProvider);
  }

  /**
   * Static form that takes an already-resolved activity and needs no provider; whatever the module
   * returns, including null, is returned unchanged because the Boolean is never unboxed here.
   */
  public static Boolean providePlanDetailsResult(PlanDetailsActivityModule.ProviderModule instance,
      PlanDetailsActivity activity) {
    return instance.providePlanDetailsResult(activity);
  }
}
