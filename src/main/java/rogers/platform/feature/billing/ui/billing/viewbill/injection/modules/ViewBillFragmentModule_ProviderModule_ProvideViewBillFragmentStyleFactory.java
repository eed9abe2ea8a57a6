/*
 * Supplies the view-bill fragment's style integer by asking the module's
 * provideViewBillFragmentStyle with a Delegate taken from its provider.
 */
package rogers.platform.feature.billing.ui.billing.viewbill.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewBillFragmentModule_ProviderModule_ProvideViewBillFragmentStyleFactory implements Factory<Integer> {
  public final ViewBillFragmentModule.ProviderModule module;

  public final Provider<ViewBillFragmentModule.Delegate> delegateProvider;

  public ViewBillFragmentModule_ProviderModule_ProvideViewBillFragmentStyleFactory(
      ViewBillFragmentModule.ProviderModule module, Provider<ViewBillFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static ViewBillFragmentModule_ProviderModule_ProvideViewBillFragmentStyleFactory create(
      ViewBillFragmentModule.ProviderModule module, Provider<ViewBillFragmentModule.Delegate> delegateProvider) {
    return new ViewBillFragmentModule_ProviderModule_ProvideViewBillFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(ViewBillFragmentModule.ProviderModule module,
      Provider<ViewBillFragmentModule.Delegate> delegateProvider) {
    // Resolves the delegate afresh on every get, then defers to the static method below.
    return provideViewBillFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, which provideInstance autoboxes into the Integer this factory
   * exposes.
   */
  public static int provideViewBillFragmentStyle(ViewBillFragmentModule.ProviderModule instance,
      ViewBillFragmentModule.Delegate delegate) {
    // The style value comes entirely from the module's method for the given delegate.
    return instance.provideViewBillFragmentStyle(delegate);
  }
}
